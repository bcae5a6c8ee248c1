package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * <p/>
 * 品牌
 */
public interface IBrandModel {

    /**
     * 请求品牌类型数据请求接口
     *
     * @param index             查询条件拼接字符串
     * @param httpCallback
     */
    void vehicleTypeDataRequest(String index, HttpCallback httpCallback);

    /**
     * 品牌接口
     *
     * @param cridx              品牌搜索接口str
     * @param HttpCallback
     */
    void brandDataRequest(String cridx, HttpCallback HttpCallback);

    /**
     * 获取品牌
     *
     * @param vehicleId
     * @param httpCallback
     */
    void getVehicleCatIndex(String vehicleId, HttpCallback httpCallback);
}
