/*
 * Fetches configuration, detail, dealer-list and comparison data from TradeApiService, passing
 * mContext and a handler that getResponseHandler builds from the caller's HttpCallback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IConfigModel;

public class VehicleConfigModelImpl extends BaseModelImpl implements IConfigModel {
    public VehicleConfigModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vehicleConfigRequest(String styleIds, String modelId, String isSell, String year,HttpCallback httpCallback) {
        TradeApiService.vehicleConfigRequest(mContext,styleIds,modelId,isSell,year, getResponseHandler(httpCallback));
    }

    @Override
    public void vehicleDetailRequest(String type, String styleId, String styleIds, String cityName,HttpCallback httpCallback) {
        // This vehicleDetailRequest takes String ids and a cityName, unlike the int-styleId
        // version in VehicleDetailModelImpl, and so reaches a different TradeApiService overload.
        TradeApiService.vehicleDetailRequest(mContext,type,styleId,styleIds,cityName,getResponseHandler(httpCallback));
    }



    public void newDealerListRequest(String latitude, String longitude, String modelId, String styleId, String cityName,HttpCallback httpCallback) {
        TradeApiService.newDealerList(mContext,latitude,longitude,modelId,styleId,cityName,getResponseHandler(httpCallback));
    }

    public void carPKRequest(String styleIds, String cityName,HttpCallback httpCallback) {
        TradeApiService.carPK(mContext,styleIds,cityName,getResponseHandler(httpCallback));
    }
}
