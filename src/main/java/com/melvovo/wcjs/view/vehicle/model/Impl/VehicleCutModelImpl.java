/*
 * Requests sale cars for a model level: saleCarRequest passes modelLevel, the token and a handler
 * built from the caller's HttpCallback to TradeSmllHomeApiService, the same call that
 * VehicleSmallHomeModelImpl.saleCarRequest makes.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeSmllHomeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IVehicleCutModel;

public class VehicleCutModelImpl extends BaseModelImpl implements IVehicleCutModel{
    public VehicleCutModelImpl(Context context) {
        super(context);
    }


    @Override
    public void saleCarRequest(String modelLevel, String token, HttpCallback httpCallback) {
        TradeSmllHomeApiService.saleCarRequest(mContext, modelLevel, token, getResponseHandler(httpCallback));
    }
}
