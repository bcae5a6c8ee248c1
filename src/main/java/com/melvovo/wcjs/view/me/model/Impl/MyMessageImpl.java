/*
 * Implements IMyMessageModel by passing the token and page to
 * UserApiService.getUserMessageRequest. It uses the inherited context, and the base class's
 * getResponseHandler adapts the HttpCallback.
 */
package com.melvovo.wcjs.view.me.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.UserApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.me.model.IMyMessageModel;

public class MyMessageImpl extends BaseModelImpl implements IMyMessageModel {

    public MyMessageImpl(Context context) {
        super(context);
    }

    @Override
    public void getMyMessage(String token, int page, HttpCallback callback) {
        UserApiService.getUserMessageRequest(mContext, token, page, getResponseHandler(callback));
    }
}
