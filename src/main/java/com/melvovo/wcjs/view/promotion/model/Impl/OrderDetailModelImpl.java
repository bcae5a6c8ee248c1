/*
 * Implements the order-detail requests by passing each call straight to TradeApiService with the
 * base class's mContext, wrapping the caller's HttpCallback with getResponseHandler.
 */
package com.melvovo.wcjs.view.promotion.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.promotion.model.IOrderDetailModel;

public class OrderDetailModelImpl extends BaseModelImpl implements IOrderDetailModel {

    public OrderDetailModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getOrderSNRequest(Integer fkId, String tags, HttpCallback callback) {
        TradeApiService.getOrderSNRequest(mContext, fkId, tags, getResponseHandler(callback));
    }

    @Override
    public void payFinishNotifyRequest(String ocSceneOrderSn, String tags, HttpCallback callback) {
        TradeApiService.payFinishNotifyRequest(mContext, ocSceneOrderSn, tags, getResponseHandler(callback));
    }

}
