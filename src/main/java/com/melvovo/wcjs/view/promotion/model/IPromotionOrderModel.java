/*
 * Declares the two activity requests, loading an activity's data by id and submitting an order,
 * each answered through an HttpCallback.
 */
package com.melvovo.wcjs.view.promotion.model;

import com.melvovo.wcjs.model.ActivityOrderModel;
import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IPromotionOrderModel {

    /**
     * 获取活动数据
     */
    void activityDataRequest(String activityId, HttpCallback callback);

    /**
     * 提交订单
     */
    void submitOrderRequest(ActivityOrderModel activityOrderModel, HttpCallback callback);

}
