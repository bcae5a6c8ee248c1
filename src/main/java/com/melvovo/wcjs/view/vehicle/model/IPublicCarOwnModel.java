package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * Dealer, style, long comment and area requests. The area list is keyed only by a pid string, and
 * all results go to the callback.
 */
public interface IPublicCarOwnModel {
    /**
     * 获取车款经销商列表
     */
    void getDealersData(String style_id, String city_id, String province_id, HttpCallback httpCallback);

    /**
     * 获取车款
     */
    void getCarStyles(String isSell, String type, String id, HttpCallback httpCallback);

    /**
     * 新增长评
     */
    void vehicleAddLong_comment(String type, String token, String data, HttpCallback httpCallback);

    /**
     * 城市列表
     */
    void getAreaData(String pid, HttpCallback httpCallback);

}
