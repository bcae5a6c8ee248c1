/*
 * Implements the activity requests by forwarding each to the matching TradeApiService call with
 * mContext and a response handler that getResponseHandler builds from the caller's HttpCallback.
 * Neither method does any work of its own, so the requests themselves are made by TradeApiService.
 */
package com.melvovo.wcjs.view.promotion.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.model.ActivityOrderModel;
import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.promotion.model.IPromotionOrderModel;

public class PromotionOrderModelImpl extends BaseModelImpl implements IPromotionOrderModel {

    public PromotionOrderModelImpl(Context context) {
        super(context);
    }

    /**
     * 获取活动数据
     */
    @Override
    public void activityDataRequest(String activityId, HttpCallback callback) {
        TradeApiService.getActivityDataRequest(mContext, activityId, getResponseHandler(callback));
    }

    /**
     * 提交订单
     */
    @Override
    public void submitOrderRequest(ActivityOrderModel activityOrderModel, HttpCallback callback) {
        TradeApiService.submitActivityOrderRequest(mContext, activityOrderModel, getResponseHandler(callback));
    }

}
