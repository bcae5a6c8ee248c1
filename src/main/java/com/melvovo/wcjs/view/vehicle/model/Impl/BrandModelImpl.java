/*
 * Backs IBrandModel by passing each request to a static API service. Each call uses the inherited
 * context and the handler that getResponseHandler builds from the caller's callback, so results
 * come back through that callback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TopicApiService;
import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IBrandModel;

public class BrandModelImpl extends BaseModelImpl implements IBrandModel {
    public BrandModelImpl(Context context) {
        super(context);
    }

    @Override
    public void brandDataRequest(String type, HttpCallback callback) {
        TradeApiService.getCarBrandsRequest(mContext, type, getResponseHandler(callback));
    }

    @Override
    public void vehicleTypeDataRequest(String brandId, HttpCallback callback) {
        TradeApiService.getCarTypesRequest(mContext, brandId, getResponseHandler(callback));
    }

    @Override
    public void getVehicleCatIndex(String type, HttpCallback callback) {
        // The brand and type lookups above go to TradeApiService, but the category index goes to
        // TopicApiService.
        TopicApiService.getVehicleCatIndex(mContext,type,getResponseHandler(callback));
    }
}
