package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeSmllHomeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IVehicleStylesYearModel;

public class VehicleStylesYearModelImpl extends BaseModelImpl implements IVehicleStylesYearModel {
    public VehicleStylesYearModelImpl(Context context) {
        super(context);
    }

    @Override
    public void stylesYearRequest(String brandId, HttpCallback httpCallback) {
        TradeSmllHomeApiService.stylesYearRequest(mContext, brandId, getResponseHandler(httpCallback));
    }

    /**
     * All six values go to yearsStyleProRequest in the same order. lat and lng are strings, and
     * lastId is passed unchanged.
     */
    @Override
    public void yearsStyleProRequest(String carSeriesId, String dt, String lat, String lng,String pricesort, String lastId, HttpCallback httpCallback) {
        TradeSmllHomeApiService.yearsStyleProRequest(mContext,carSeriesId,dt,lat,lng,pricesort,lastId,getResponseHandler(httpCallback));
    }
}
