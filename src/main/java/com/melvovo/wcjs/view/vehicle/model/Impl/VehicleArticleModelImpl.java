/*
 * Requests one article's detail: articleRequest forwards article_id, mContext and a handler built
 * from the caller's HttpCallback to NewsApiService.article_DetailRequest, and the caller sees the
 * result only through that callback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IVehicleArticleModel;

public class VehicleArticleModelImpl extends BaseModelImpl implements IVehicleArticleModel {
    public VehicleArticleModelImpl(Context context) {
        super(context);
    }

    @Override
    public void articleRequest(String article_id, HttpCallback httpCallback) {
        NewsApiService.article_DetailRequest(mContext, article_id, getResponseHandler(httpCallback));
    }

}
