/*
 * Forwards the article detail screen's requests to NewsApiService. Each method passes its
 * arguments, the mContext field held by the BaseModelImpl superclass, and the caller's
 * HttpCallback wrapped by getResponseHandler, so the reply reaches the listener through the base
 * class's handling. The class keeps no state of its own.
 */
package com.melvovo.wcjs.view.news.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.model.CollectRequestModel;
import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.news.model.INewsDetailModel;

/**
 * Description: 文章详情Model
 */
public class NewsDetailModelImpl extends BaseModelImpl implements INewsDetailModel {

    public NewsDetailModelImpl(Context context) {
        super(context);
    }

    @Override
    public void newsDetailRequest(String id, int id_type, HttpCallback listener) {
        NewsApiService.getNewsDetailRequest(mContext, id, id_type, getResponseHandler(listener));
    }

    @Override
    public void replyDataRequest(int id, int id_type, HttpCallback listener) {
        // The comment list and related-news requests take an int id, while the detail and
        // cancel-collect requests take the id as a String, so callers must convert to match each
        // signature.
        NewsApiService.getCommentsListRequest(mContext, id, id_type, getResponseHandler(listener));
    }

    @Override
    public void collectRequest(CollectRequestModel collectRequestModel, HttpCallback listener) {
        NewsApiService.doCollectRequest(mContext, collectRequestModel, getResponseHandler(listener));
    }

    @Override
    public void cancelCollectRequest(String id, int id_type, HttpCallback listener) {
        NewsApiService.cancelCollectRequest(mContext, id, id_type, getResponseHandler(listener));
    }

    @Override
    public void relativeNewsRequest(int id, HttpCallback listener) {
        NewsApiService.getRelativeListRequest(mContext, id, getResponseHandler(listener));
    }

    @Override
    public void doLikeRequest(int commentId, HttpCallback listener) {
        NewsApiService.doLikeRequest(mContext, commentId, getResponseHandler(listener));
    }
}
