/*
 * Loads one page of a user's threads from NewsApiService, passing the inherited mContext and a
 * handler wrapping the caller's HttpCallback.
 */
package com.melvovo.wcjs.view.user.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.user.model.IRecentModel;

public class RecentModelImpl extends BaseModelImpl implements IRecentModel {

    public RecentModelImpl(Context context){
        super(context);
    }

    @Override
    public void userThreadRequest(String uid, int page, HttpCallback callback) {
        // The interface's targetId arrives here as uid and is sent on unchanged.
        NewsApiService.getUserThreadsRequest(mContext, uid, page, getResponseHandler(callback));
    }
}
