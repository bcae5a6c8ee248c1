/*
 * Runs keyword searches through TradeApiService, with mContext and a handler built from the
 * caller's HttpCallback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IVehicleSearchModel;

public class VehicleSearchModelImpl extends BaseModelImpl implements IVehicleSearchModel {

    public VehicleSearchModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vehicleSearchRequest(String keyword, HttpCallback httpCallback) {
        TradeApiService.searchVehicleRequest(mContext, keyword, getResponseHandler(httpCallback));
    }

    @Override
    public void searchAllRequest(String p, String page_size, String keyword, String type, HttpCallback httpCallback) {
        TradeApiService.searchAllRequest(mContext,p,page_size,keyword,type,getResponseHandler(httpCallback));
    }

}
