/*
 * Implements IVehicleHomeModel. Here, vehicleHomeRequest and adsDataRequest send requests, to
 * TradeApiService and NewsApiService, each with mContext and a handler built from the caller's
 * HttpCallback. VehicleSmallHomeModelImpl implements the same interface, so a caller holding an
 * IVehicleHomeModel gets different requests depending on which class it was given.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IVehicleHomeModel;

public class VehicleHomeModelImpl extends BaseModelImpl implements IVehicleHomeModel {
    public VehicleHomeModelImpl(Context context) {
        super(context);
    }


    @Override
    public void vechicleTopicRequest(HttpCallback httpCallback) {

    }

    @Override
    public void vechicleNewCarRequest(HttpCallback httpCallback) {

    }

    @Override
    public void vechicleLackRequest(HttpCallback httpCallback) {

    }

    @Override
    public void vechicleUsefulRequest(HttpCallback httpCallback) {

    }

    @Override
    public void vechicleCommentRequest(HttpCallback httpCallback) {

    }

    @Override
    public void saleCarRequest(String modelLevel, String token, HttpCallback httpCallback) {

    }

    @Override
    public void getTopicArticle(String topicId, String page, String pageSize, HttpCallback httpCallback) {

    }

    @Override
    public void vehicleHomeRequest(HttpCallback httpCallback) {
        TradeApiService.getVehicleHomeRequest(mContext, getResponseHandler(httpCallback));
    }

    @Override
    public void vechicleLikeRequest(int type,String id, HttpCallback httpCallback) {

    }

    @Override
    public void adsDataRequest(HttpCallback httpCallback) {
        // The literal "trade" is the only difference from
        // VehicleSmallHomeModelImpl.adsDataRequest, which passes "home" to the same getAdsRequest.
        NewsApiService.getAdsRequest(mContext, "trade", getResponseHandler(httpCallback));
    }


}
