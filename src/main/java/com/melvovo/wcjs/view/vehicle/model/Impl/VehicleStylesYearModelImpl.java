/*
 * Requests the style years for a model and a page of styles for one year, both through
 * TradeSmllHomeApiService with mContext and a handler built from the caller's HttpCallback.
 */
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
    public void stylesYearRequest(String modelId, HttpCallback httpCallback) {
        TradeSmllHomeApiService.stylesYearRequest(mContext, modelId, getResponseHandler(httpCallback));
    }

    @Override
    public void yearsStyleProRequest(String model_id, String page_size, String type, String token,String p, String style_year, HttpCallback httpCallback) {
        TradeSmllHomeApiService.yearsStyleProRequest(mContext,model_id,page_size,type,token,p,style_year,getResponseHandler(httpCallback));
    }
}
