/*
 * Fetches a vehicle's detail by int styleId and a discount list, each through TradeApiService with
 * mContext and a handler that getResponseHandler builds from the caller's HttpCallback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IVehicleDetailModel;

public class VehicleDetailModelImpl extends BaseModelImpl implements IVehicleDetailModel {
    public VehicleDetailModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vehicleDetailRequest(int styleId, HttpCallback httpCallback) {
        TradeApiService.vehicleDetailRequest(mContext, styleId, getResponseHandler(httpCallback));
    }



    @Override
    public void vehicleDiscountRequest(HttpCallback httpCallback) {
        TradeApiService.vehicleDiscountRequest(mContext, getResponseHandler(httpCallback));
    }
}
