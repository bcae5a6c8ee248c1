/*
 * Implements IMyReplyModel by passing the user id and page to
 * NewsApiService.getUserRepliesRequest. It uses the inherited context, and getResponseHandler
 * wraps the HttpCallback.
 */
package com.melvovo.wcjs.view.me.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.me.model.IMyReplyModel;

public class MyReplyModelImpl extends BaseModelImpl implements IMyReplyModel {

    public MyReplyModelImpl(Context context) {
        super(context);
    }

    @Override
    public void replyDataRequest(String userId, int page, HttpCallback callback) {
        NewsApiService.getUserRepliesRequest(mContext, userId, page, getResponseHandler(callback));
    }
}
