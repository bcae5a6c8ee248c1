package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.model.Small_VehicleConditionReq;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.loopj.android.http.RequestParams;

/**
 * The three vehicleFilterDataRequest overloads differ only in their arguments: a condition object,
 * a refresh type and page plus a condition object, or prebuilt RequestParams. A literal null as
 * the first of two arguments is ambiguous between the first and third overloads and does not
 * compile.
 */
public interface ISmallConditionModel {
    /**
     * 明星车型筛选筛选数据请求
     *
     * @param vehicleConditionReq
     * @param httpCallback
     */
    void vehicleFilterDataRequest(Small_VehicleConditionReq vehicleConditionReq, HttpCallback httpCallback);

    /**
     * 明星车型筛选筛选下拉刷新和上拉加载数据请求
     *
     * @param vehicleConditionReq
     * @param httpCallback
     */
    void vehicleFilterDataRequest(int sort, int page, Small_VehicleConditionReq vehicleConditionReq, HttpCallback httpCallback);

    /**
     * 找车新车请求
     *
     * @param requestParams
     * @param httpCallback
     */
    void vehicleFilterDataRequest(RequestParams requestParams, HttpCallback httpCallback);

    /**
     * 找车图片广告接口请求
     *
     * @param httpCallback
     */
    void getHotImgRequest(Small_VehicleConditionReq vehicleConditionReq, HttpCallback httpCallback);

    /**
     * 找车热门搜索接口请求
     *
     * @param httpCallback
     */
    void getHotTagsRequest(HttpCallback httpCallback);

    /**
     * 新车经销商筛选列表加载品牌数据
     *
     * @param type
     * @param httpCallback
     */
    void brandDataRequest(String type, HttpCallback httpCallback);

    /**
     * 请求车型
     *
     * @param styleId
     * @param minPrice
     * @param maxPrice
     * @param httpCallback
     */
    void StyleCarRequest(String styleId, String minPrice, String maxPrice, String cc, HttpCallback httpCallback);
}
