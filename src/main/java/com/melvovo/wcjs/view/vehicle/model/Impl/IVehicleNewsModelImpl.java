package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IVehicleNewsModel;

/**
 * Forwards news requests to NewsApiService; identifiers and paging values stay strings throughout.
 */
public class IVehicleNewsModelImpl extends BaseModelImpl implements IVehicleNewsModel {
    public IVehicleNewsModelImpl(Context context) {
        super(context);
    }


    @Override
    public void categoriesRequest(String systemId, String career_id, HttpCallback callBack) {
          NewsApiService.categoriesRequest(mContext,systemId,career_id,getResponseHandler(callBack));
    }

    @Override
    public void articlesRequest(String systemId, String career_id, String article_id, String limit, String page, HttpCallback callback) {
          NewsApiService.articlesRequest(mContext,systemId,career_id,article_id,limit,page,getResponseHandler(callback));
    }
    @Override
    public void articlesRequest2(String systemId, String career_id, String article_id, String limit, String page, HttpCallback callback) {
        // Takes the same six values as articlesRequest and forwards them in the same order. Only
        // the service method differs, and the same holds for articlesOtherRequest.
        NewsApiService.articlesRequest2(mContext,systemId,career_id,article_id,limit,page,getResponseHandler(callback));
    }

    @Override
    public void articlesOtherRequest(String systemId, String career_id, String article_id, String limit, String page, HttpCallback callback) {
        NewsApiService.articlesOtherRequest(mContext,systemId,career_id,article_id,limit,page,getResponseHandler(callback));
    }
}
