/*
 * Implements IMyDraftModel. getCircleData issues NewsApiService's circles request with the
 * inherited context and a handler that getResponseHandler builds from the callback.
 */
package com.melvovo.wcjs.view.me.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.me.model.IMyDraftModel;

public class MyDraftModelImpl extends BaseModelImpl implements IMyDraftModel {

    public MyDraftModelImpl(Context context) {
        super(context);
    }


    /**
     * Takes no request parameters, so every call sends the same request.
     */
    @Override
    public void getCircleData(HttpCallback callback) {
        NewsApiService.getCirclesRequest(mContext, getResponseHandler(callback));
    }
}
