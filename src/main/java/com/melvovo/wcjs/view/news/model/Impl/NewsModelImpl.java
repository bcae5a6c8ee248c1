/*
 * Supplies data for the news list. newsDataRequest asks NewsApiService for one page of a category,
 * and adsDataRequest asks for ads; each wraps the listener with getResponseHandler from
 * BaseListModelImpl.
 */
package com.melvovo.wcjs.view.news.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseListModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.news.model.INewsModel;

/**
 * Description: 新闻列表
 */
public class NewsModelImpl extends BaseListModelImpl implements INewsModel {

    public NewsModelImpl(Context context) {
        super(context);
    }

    @Override
    public void newsDataRequest(int cat_id, int page, HttpCallback listener) {
        NewsApiService.getNewsListRequest(mContext, cat_id, page, getResponseHandler(listener));
    }

    @Override
    public void adsDataRequest(HttpCallback listener) {
        // The placement argument is fixed to "home", so callers cannot request any other placement
        // through this model.
        NewsApiService.getAdsRequest(mContext, "home", getResponseHandler(listener));
    }
}
