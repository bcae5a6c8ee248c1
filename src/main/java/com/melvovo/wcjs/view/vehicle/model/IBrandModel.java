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
     * @param brandId           查询条件拼接字符串
     * @param httpCallback
     */
    void vehicleTypeDataRequest(String brandId, HttpCallback httpCallback);

    /**
     * 品牌接口
     *
     * @param type               品牌搜索接口str
     * @param HttpCallback
     */
    void brandDataRequest(String type, HttpCallback HttpCallback);

    /**
     * 获取品牌
     *
     * @param type
     * @param httpCallback
     */
    void getVehicleCatIndex(String type, HttpCallback httpCallback);
}
