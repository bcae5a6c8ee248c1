/*
 * Loads car types for a brand and a paged, sorted filter result, both through TradeApiService with
 * mContext and a handler built from the caller's HttpCallback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.model.VehicleConditionReq;
import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IVehicleResultModel;

public class VehicleResultModelImpl extends BaseModelImpl implements IVehicleResultModel{
    public VehicleResultModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vehicleTypesResultRequest(String brandId, HttpCallback httpCallback) {
        TradeApiService.getCarTypesRequest(mContext,brandId, getResponseHandler(httpCallback));
    }

    @Override
    public void filterVehicleResultRequest(int pageIndex, VehicleConditionReq item, int sort, HttpCallback httpCallback) {
        TradeApiService.filterVehicleResultRequest(mContext,pageIndex,item , sort,getResponseHandler(httpCallback));
    }

}
