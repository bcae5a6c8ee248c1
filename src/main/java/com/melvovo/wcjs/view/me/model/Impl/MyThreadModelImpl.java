/*
 * Implements IMyThreadModel over NewsApiService. threadDataRequest sends a user id and page for
 * that user's threads. circleDataRequest sends no parameters. Each call wraps its HttpCallback
 * with the inherited getResponseHandler.
 */
package com.melvovo.wcjs.view.me.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.me.model.IMyThreadModel;

public class MyThreadModelImpl extends BaseModelImpl implements IMyThreadModel {

    public MyThreadModelImpl(Context context) {
        super(context);
    }


    @Override
    public void threadDataRequest(String userId, int page, HttpCallback callback) {
        NewsApiService.getUserThreadsRequest(mContext, userId, page, getResponseHandler(callback));
    }

    /**
     * Issues the same circles request that MyDraftModelImpl and SettingModelImpl use for
     * getCircleData.
     */
    @Override
    public void circleDataRequest(HttpCallback callback) {
        NewsApiService.getCirclesRequest(mContext, getResponseHandler(callback));
    }
}
