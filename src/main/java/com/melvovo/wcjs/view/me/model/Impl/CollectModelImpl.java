/*
 * Implements ICollectModel by passing the inherited context and the token to
 * NewsApiService.getCollectionsRequest. The base class's getResponseHandler adapts the
 * HttpCallback into the handler that request expects.
 */
package com.melvovo.wcjs.view.me.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.me.model.ICollectModel;

public class CollectModelImpl extends BaseModelImpl implements ICollectModel {

    /**
     * The context is handed to the base class, which is where mContext comes from.
     */
    public CollectModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getCollections(String tokenMsg, HttpCallback callback) {
        NewsApiService.getCollectionsRequest(mContext, tokenMsg, getResponseHandler(callback));
    }
}
