package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * orderPost takes cat_id first, unlike FreeModel.order_post, which starts with dealerId.
 */
public interface IDiscountModel {
    /**
     * 提交订单
     *
     * @param httpCallback
     */
    void orderPost(String cat_id, String cat_name, String dealer_id, String style_id, String style_name, HttpCallback httpCallback);

    void vehicleConRequest(String samId, String subId, String accId, HttpCallback httpCallback);
}
