/*
 * Loads the car models for one brand: vehicleStyleDataRequest passes brandId, mContext and a
 * handler built from the caller's HttpCallback to TradeApiService.getCarModelsRequest, and the
 * reply reaches the caller only through that callback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IStyleModel;

public class StyleModelImpl extends BaseModelImpl implements IStyleModel {
    public StyleModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vehicleStyleDataRequest(String brandId, HttpCallback httpCallback) {
        TradeApiService.getCarModelsRequest(mContext, brandId, getResponseHandler(httpCallback));
    }
}
