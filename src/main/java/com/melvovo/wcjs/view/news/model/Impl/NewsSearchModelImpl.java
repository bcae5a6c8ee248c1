/*
 * Runs a paged keyword search for news: the keyword and page go to NewsApiService, and the reply
 * reaches the caller's HttpCallback through the getResponseHandler wrapper inherited from
 * BaseModelImpl.
 */
package com.melvovo.wcjs.view.news.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.news.model.INewsSearchModel;

public class NewsSearchModelImpl extends BaseModelImpl implements INewsSearchModel{

    public NewsSearchModelImpl(Context context) {
        super(context);
    }

    @Override
    public void newsSearchRequest(String keyword, int page, HttpCallback listener) {
       NewsApiService.doSearchRequest(mContext, keyword, page, getResponseHandler(listener));
    }

}
