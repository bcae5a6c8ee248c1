/*
 * Backs IRequirementModel with two TradeApiService requests. One is keyed by an int style id, and
 * the other submits an OrderModel with a token. Each call is given the inherited context and a
 * handler built from the callback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IRequirementModel;

public class RequirementModelImpl extends BaseModelImpl implements IRequirementModel {
    public RequirementModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vehicleRequirementRequest(int styleId, HttpCallback callback) {
        // styleId stays an int, unlike the string ids in most of these models.
        TradeApiService.getCarRequiredRequest(mContext, styleId, getResponseHandler(callback));
    }

    @Override
    public void submitOrderRequest(String token, OrderModel orderModel, HttpCallback callback) {
        // token comes before orderModel, matching the service's parameter order.
        TradeApiService.submitOrderRequest(mContext, token, orderModel, getResponseHandler(callback));
    }

}
