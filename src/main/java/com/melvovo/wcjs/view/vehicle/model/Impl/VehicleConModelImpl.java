package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.net.TradeSmllHomeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IVehicleConModel;

/**
 * Spreads its requests over TradeApiService and TradeSmllHomeApiService. Each method only forwards
 * its arguments along with a wrapped callback.
 */
public class VehicleConModelImpl extends BaseModelImpl implements IVehicleConModel {
    public VehicleConModelImpl(Context context) {
        super(context);
    }

    @Override
    public void favorites(String cityId, String categoryId, String styleId, String keyName, String monentary, HttpCallback httpCallback) {
        TradeSmllHomeApiService.favorites(mContext,cityId,categoryId,styleId,keyName,monentary,getResponseHandler(httpCallback));
    }

    @Override
    public void deleteFavorite(String userId, String keyId, String orderId, HttpCallback httpCallback) {
        TradeSmllHomeApiService.deleteFavorite(mContext, userId, keyId, orderId, getResponseHandler(httpCallback));
    }


    @Override
    public void vehicleConRequest(String cityId, String brandId, String seriesId, HttpCallback httpCallback) {
        TradeApiService.vehicleConRequest(mContext,cityId,getResponseHandler(httpCallback));
    }

    @Override
    public void vehicleConRequest2(String param, HttpCallback httpCallback) {
        TradeApiService.vehicleConRequest2(mContext,param,getResponseHandler(httpCallback));
    }

    /**
     * The city is not a parameter. AppContext.city is read at call time, so whatever city is set
     * at that moment is the one sent.
     */
    @Override
    public void vehicleStyleRequest(String lat, String lng, HttpCallback httpCallback) {
        // Reading the city here keeps the interface signature to lat and lng only.
        String cityId = AppContext.city;
        TradeSmllHomeApiService.vehicleStyleRequest(mContext,lat,lng,cityId,getResponseHandler(httpCallback));
    }

    @Override
    public void vehicleSimilarRequest(String param, String cityId, String brand, String id, String price, String backupOpt2, HttpCallback httpCallback) {
        TradeApiService.vehicleSimilarRequest(mContext,param,cityId,brand,id,price,backupOpt2,getResponseHandler(httpCallback));
    }

    @Override
    public void vehicleSimilar_StyleRequest(String id, String param, String cityId, HttpCallback httpCallback) {
        TradeApiService.vehicleSimilar_StyleRequest(mContext,id,param, cityId,getResponseHandler(httpCallback));
    }

    @Override
    public void vehicleShortComment(int styleId, String cityId, String content, HttpCallback httpCallback) {
        TradeSmllHomeApiService.vehicleShortComment(mContext,styleId,cityId,content,getResponseHandler(httpCallback));
    }

    /**
     * This service call takes no Context, unlike the other requests in this class.
     */
    @Override
    public void vehicleSelectTags(String cityId, HttpCallback httpCallback) {
        TradeSmllHomeApiService.vehicleSelectTags(cityId, getResponseHandler(httpCallback));
    }

    /**
     * This is the same like call as in UserInfoModelImpl, with topicId as an int.
     */
    @Override
    public void vechicleLikeRequest(int topicId,String type, HttpCallback httpCallback) {
        TradeSmllHomeApiService.vehicleCommentLike(mContext,topicId, type,getResponseHandler(httpCallback));
    }


}
