/*
 * Implements IVehicleHomeModel, and each of its methods sends a request. Topic lists go through
 * TopicApiService; home, useful, comment, sale and like data go through TradeSmllHomeApiService;
 * and ads go through NewsApiService. Each call passes mContext and a handler that
 * getResponseHandler builds from the caller's HttpCallback, and the class keeps no state of its
 * own. VehicleHomeModelImpl implements the same interface, so which requests go out depends on
 * which instance a caller holds.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.net.TopicApiService;
import com.melvovo.wcjs.net.TradeSmllHomeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IVehicleHomeModel;

public class VehicleSmallHomeModelImpl extends BaseModelImpl implements IVehicleHomeModel {
    public VehicleSmallHomeModelImpl(Context context) {
        super(context);
    }


    @Override
    public void vechicleTopicRequest(HttpCallback httpCallback) {
        // vechicleTopicRequest, vechicleNewCarRequest and vechicleLackRequest share
        // getVehicleTopicRequest and the same second argument; only the integer differs, 4, 8 and
        // 5 in that order.
        TopicApiService.getVehicleTopicRequest(mContext, 4, "", getResponseHandler(httpCallback));
    }

    @Override
    public void vechicleNewCarRequest(HttpCallback httpCallback) {
        TopicApiService.getVehicleTopicRequest(mContext, 8, "", getResponseHandler(httpCallback));
    }

    @Override
    public void vechicleLackRequest(HttpCallback httpCallback) {
        TopicApiService.getVehicleTopicRequest(mContext, 5, "", getResponseHandler(httpCallback));
    }

    @Override
    public void vechicleUsefulRequest(HttpCallback httpCallback) {
        TradeSmllHomeApiService.getVehicleUsefulRequest(mContext, getResponseHandler(httpCallback));
    }

    @Override
    public void vechicleCommentRequest(HttpCallback httpCallback) {
        TradeSmllHomeApiService.getVehicleConmmentRequest(mContext,getResponseHandler(httpCallback));
    }

    @Override
    public void saleCarRequest(String modelLevel, String token, HttpCallback httpCallback) {
        TradeSmllHomeApiService.saleCarRequest(mContext,modelLevel,token,getResponseHandler(httpCallback));
    }

    @Override
    public void getTopicArticle(String topicId, String page, String pageSize, HttpCallback httpCallback) {
        TopicApiService.getTopicArticle(mContext, topicId,page, pageSize, getResponseHandler(httpCallback));
    }

    @Override
    public void vehicleHomeRequest(HttpCallback httpCallback) {
        // Uses getVehicleSmallHomeRequest, whereas VehicleHomeModelImpl.vehicleHomeRequest calls
        // TradeApiService.getVehicleHomeRequest.
        TradeSmllHomeApiService.getVehicleSmallHomeRequest(mContext, getResponseHandler(httpCallback));
    }

    @Override
    public void vechicleLikeRequest(int type,String id, HttpCallback httpCallback) {
        TradeSmllHomeApiService.vehicleCommentLike(mContext,type, id,getResponseHandler(httpCallback));
    }

    @Override
    public void adsDataRequest(HttpCallback httpCallback) {
        // Passes "home" where VehicleHomeModelImpl passes "trade".
        NewsApiService.getAdsRequest(mContext, "home", getResponseHandler(httpCallback));
    }
}
