package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * Dealer, style, long comment and area requests. The area list is keyed only by a year string, and
 * all results go to the callback.
 */
public interface IPublicCarOwnModel {
    /**
     * 获取车款经销商列表
     */
    void getDealersData(String id, String caInfo, String city_id, HttpCallback httpCallback);

    /**
     * 获取车款
     */
    void getCarStyles(String type, String id, String where, HttpCallback httpCallback);

    /**
     * 新增长评
     */
    void vehicleAddLong_comment(String title, String openId, String sourceID, HttpCallback httpCallback);

    /**
     * 城市列表
     */
    void getAreaData(String year, HttpCallback httpCallback);

}
