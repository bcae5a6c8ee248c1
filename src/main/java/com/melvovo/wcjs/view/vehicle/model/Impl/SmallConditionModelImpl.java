/*
 * Sends filter, brand, style, hot-tag and hot-image requests, each passed straight to
 * TradeApiService or TopicApiService with mContext and a handler that getResponseHandler wraps
 * around the given HttpCallback. Nothing is returned, so results reach the caller only through
 * that callback. The three vehicleFilterDataRequest overloads let a caller send a filter as a
 * Small_VehicleConditionReq, with or without sort and page, or as ready-built RequestParams.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.model.Small_VehicleConditionReq;
import com.melvovo.wcjs.net.TopicApiService;
import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.ISmallConditionModel;
import com.loopj.android.http.RequestParams;

public class SmallConditionModelImpl extends BaseModelImpl implements ISmallConditionModel{

    public SmallConditionModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vehicleFilterDataRequest(int sort,int page,Small_VehicleConditionReq item, HttpCallback httpCallback) {
        TradeApiService.filterResultRequest(mContext, sort,page,item, getResponseHandler(httpCallback));

    }

    @Override
    public void vehicleFilterDataRequest(Small_VehicleConditionReq item, HttpCallback httpCallback) {
        TradeApiService.filterResultRequest(mContext,item, getResponseHandler(httpCallback));
    }

    @Override
    public void vehicleFilterDataRequest(RequestParams params, HttpCallback httpCallback) {
        TradeApiService.filterResultRequest(mContext,params, getResponseHandler(httpCallback));
    }


    @Override
    public void brandDataRequest(String type, HttpCallback httpCallback) {
        TradeApiService.getCarBrandsRequest(mContext, type, getResponseHandler(httpCallback));
    }

    @Override
    public void StyleCarRequest(String styleId, String minPrice, String maxPrice, String cc, HttpCallback httpCallback) {
        TradeApiService.getStyleCarRequest(mContext,styleId,minPrice,maxPrice,cc,getResponseHandler(httpCallback));
    }

    @Override
    public void getHotTagsRequest(HttpCallback httpCallback) {
        TopicApiService.getHotTagsRequest(mContext,getResponseHandler(httpCallback));
    }

    @Override
    public void getHotImgRequest(Small_VehicleConditionReq item, HttpCallback httpCallback) {
        TradeApiService.getHotCarImgRequest(mContext, item, getResponseHandler(httpCallback));
    }


}
