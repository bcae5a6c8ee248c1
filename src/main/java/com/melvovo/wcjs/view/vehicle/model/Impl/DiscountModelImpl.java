package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IDiscountModel;

public class DiscountModelImpl extends BaseModelImpl implements IDiscountModel {
    public DiscountModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vehicleConRequest(String carId, String modelId, String areaId, HttpCallback callback) {
        TradeApiService.vehicleConRequest(mContext, carId, getResponseHandler(callback));
    }

    @Override
    public void orderPost(String dealer_id, String style_id, String area_id, String type, String age, HttpCallback callback) {
        // All order fields, age included, are strings and pass through in declared order.
        TradeApiService.orderPost(mContext, dealer_id, style_id, area_id, type, age, getResponseHandler(callback));
    }
}
