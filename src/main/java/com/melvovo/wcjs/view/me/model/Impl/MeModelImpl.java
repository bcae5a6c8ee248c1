/*
 * Implements IMeModel by passing the user id and token to NewsApiService.getUserInfoRequest. It
 * uses the inherited context, with the callback adapted by the base class's getResponseHandler.
 */
package com.melvovo.wcjs.view.me.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.me.model.IMeModel;

public class MeModelImpl extends BaseModelImpl implements IMeModel {

    public MeModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getUserInfoRequest(String userId, String tokenMsg, HttpCallback callback) {
        NewsApiService.getUserInfoRequest(mContext, userId, tokenMsg, getResponseHandler(callback));
    }
}
