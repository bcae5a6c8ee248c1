/*
 * Backs IVehicleNewsModel by handing each request to the NewsApiService method of the same name.
 * The inherited context goes first and the handler that getResponseHandler builds from the
 * callback goes last. Every argument is a string and is forwarded unchanged in its declared order,
 * so a caller's paging values reach the service exactly as given.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IVehicleNewsModel;

public class IVehicleNewsModelImpl extends BaseModelImpl implements IVehicleNewsModel {
    public IVehicleNewsModelImpl(Context context) {
        super(context);
    }


    @Override
    public void categoriesRequest(String model_id, String from_app, HttpCallback callBack) {
          NewsApiService.categoriesRequest(mContext,model_id,from_app,getResponseHandler(callBack));
    }

    @Override
    public void articlesRequest(String page_number, String page_size, String tag, String token, String model_id, HttpCallback callback) {
          // tag and token sit third and fourth here, where articlesRequest2 has category and type.
          NewsApiService.articlesRequest(mContext,page_number,page_size,tag,token,model_id,getResponseHandler(callback));
    }
    @Override
    public void articlesRequest2(String page_number, String page_size, String category, String type, String model_id, HttpCallback callback) {
        // Forwards its six values in order, as articlesRequest does; the service sends the third
        // and fourth as category and type. articlesOtherRequest sends its third as category.
        NewsApiService.articlesRequest2(mContext,page_number,page_size,category,type,model_id,getResponseHandler(callback));
    }

    @Override
    public void articlesOtherRequest(String page_number, String page_size, String category, String token, String model_id, HttpCallback callback) {
        // Keeps the articlesRequest order, but the third value is sent as category instead of tag.
        NewsApiService.articlesOtherRequest(mContext,page_number,page_size,category,token,model_id,getResponseHandler(callback));
    }
}
