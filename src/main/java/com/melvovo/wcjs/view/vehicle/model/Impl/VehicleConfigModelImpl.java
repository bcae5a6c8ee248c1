package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IConfigModel;

/**
 * Config and detail requests for a style within a city. Every id is passed as a string.
 */
public class VehicleConfigModelImpl extends BaseModelImpl implements IConfigModel {
    public VehicleConfigModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vehicleConfigRequest(String cityId, String brandId, String carId, String yearId,HttpCallback httpCallback) {
        TradeApiService.vehicleConfigRequest(mContext,cityId,brandId,carId,yearId, getResponseHandler(httpCallback));
    }

    @Override
    public void vehicleDetailRequest(String cityId, String categoryId, String styleId, String monentary,HttpCallback httpCallback) {
        TradeApiService.vehicleDetailRequest(mContext,cityId,categoryId,styleId,monentary,getResponseHandler(httpCallback));
    }



    /**
     * Arguments go to newDealerList in the order brand, category, style, city, lat.
     */
    public void newDealerListRequest(String brandId, String categoryId, String styleId, String cityId, String lat,HttpCallback httpCallback) {
        TradeApiService.newDealerList(mContext,brandId,categoryId,styleId,cityId,lat,getResponseHandler(httpCallback));
    }

    /**
     * carPK takes the city id before the style id.
     */
    public void carPKRequest(String cityId, String styleId,HttpCallback httpCallback) {
        TradeApiService.carPK(mContext,cityId,styleId,getResponseHandler(httpCallback));
    }
}
