/*
 * Implements the order-list request by forwarding the tags and mContext to
 * TradeApiService.getOrderDataRequest, with the callback wrapped by the base class's
 * getResponseHandler so the result returns through HttpCallback.
 */
package com.melvovo.wcjs.view.promotion.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.promotion.model.IOrderListModel;

public class OrderListModelImpl extends BaseModelImpl implements IOrderListModel {

    public OrderListModelImpl(Context context) {
        super(context);
    }

    @Override
    public void orderListRequest(String tags, HttpCallback callback) {
        TradeApiService.getOrderDataRequest(mContext, tags, getResponseHandler(callback));
    }

}
