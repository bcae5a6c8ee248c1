/*
 * Provides favorites, detail, style, similar-car, short-comment, tag and like requests for a
 * vehicle. Each method forwards its arguments, plus a handler that getResponseHandler builds
 * around the caller's HttpCallback, to TradeApiService or TradeSmllHomeApiService, so results come
 * back only through that callback. The class keeps no state of its own beyond the inherited
 * mContext.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.net.TradeSmllHomeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IVehicleConModel;

public class VehicleConModelImpl extends BaseModelImpl implements IVehicleConModel {
    public VehicleConModelImpl(Context context) {
        super(context);
    }

    @Override
    public void favorites(String token, String tid, String table, String thumb, String title, HttpCallback httpCallback) {
        TradeSmllHomeApiService.favorites(mContext,token,tid,table,thumb,title,getResponseHandler(httpCallback));
    }

    @Override
    public void deleteFavorite(String token, String tid, String table, HttpCallback httpCallback) {
        TradeSmllHomeApiService.deleteFavorite(mContext, token, tid, table, getResponseHandler(httpCallback));
    }


    @Override
    public void vehicleConRequest(String id, String brandId, String seriesId, HttpCallback httpCallback) {
        TradeApiService.vehicleConRequest(mContext,id,getResponseHandler(httpCallback));
    }

    @Override
    public void vehicleConRequest2(String styleId, HttpCallback httpCallback) {
        TradeApiService.vehicleConRequest2(mContext,styleId,getResponseHandler(httpCallback));
    }

    @Override
    public void vehicleStyleRequest(String modelId, String isSell, HttpCallback httpCallback) {
        // Reading the city here keeps the interface signature to modelId and isSell only.
        String cityId = AppContext.city;
        // AppContext.city is read on every call, so a city change applies to the next style
        // request without rebuilding this model.
        TradeSmllHomeApiService.vehicleStyleRequest(mContext,modelId,isSell,cityId,getResponseHandler(httpCallback));
    }

    @Override
    public void vehicleSimilarRequest(String page, String page_size, String model_level, String model_id, String min, String max, HttpCallback httpCallback) {
        TradeApiService.vehicleSimilarRequest(mContext,page,page_size,model_level,model_id,min,max,getResponseHandler(httpCallback));
    }

    @Override
    public void vehicleSimilar_StyleRequest(String page, String page_size, String model_level, HttpCallback httpCallback) {
        TradeApiService.vehicleSimilar_StyleRequest(mContext,page,page_size, model_level,getResponseHandler(httpCallback));
    }

    @Override
    public void vehicleShortComment(int type, String model_id, String page_size, HttpCallback httpCallback) {
        TradeSmllHomeApiService.vehicleShortComment(mContext,type,model_id,page_size,getResponseHandler(httpCallback));
    }

    @Override
    public void vehicleSelectTags(String modelId, HttpCallback httpCallback) {
        TradeSmllHomeApiService.vehicleSelectTags(modelId, getResponseHandler(httpCallback));
    }

    @Override
    public void vechicleLikeRequest(int type,String id, HttpCallback httpCallback) {
        TradeSmllHomeApiService.vehicleCommentLike(mContext,type, id,getResponseHandler(httpCallback));
    }


}
