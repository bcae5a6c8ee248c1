package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * orderPost takes the same fields in the same order as FreeModel.order_post, token first.
 */
public interface IDiscountModel {
    /**
     * 提交订单
     *
     * @param httpCallback
     */
    void orderPost(String token, String style_id, String order_name, String order_mobile, String city, HttpCallback httpCallback);

    void vehicleConRequest(String id, String modelId, String areaId, HttpCallback httpCallback);
}
