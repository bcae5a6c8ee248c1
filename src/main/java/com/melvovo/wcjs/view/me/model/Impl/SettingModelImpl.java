/*
 * Implements ISettingModel by routing each action to one request. Logout and token fetch use
 * UserApiService, circle data uses NewsApiService, and the version check and update use
 * CommonApiService. Each call pairs the inherited context with a handler built from its
 * HttpCallback by getResponseHandler.
 */
package com.melvovo.wcjs.view.me.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.CommonApiService;
import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.net.UserApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.me.model.ISettingModel;

public class SettingModelImpl extends BaseModelImpl implements ISettingModel {

    public SettingModelImpl(Context context) {
        super(context);
    }

    @Override
    public void logoutRequest(String token, HttpCallback callback) {
        UserApiService.userLogoutRequest(mContext, token, getResponseHandler(callback));
    }


    @Override
    public void getCircleData(HttpCallback callback) {
        NewsApiService.getCirclesRequest(mContext, getResponseHandler(callback));
    }


    @Override
    public void versionCheck(HttpCallback callback) {
        CommonApiService.versionCheckRequest(mContext, getResponseHandler(callback));
    }

    /**
     * Sends only the context, so no credential from this class goes with the token request.
     */
    @Override
    public void getToken(HttpCallback callback) {
        UserApiService.getTokenRequest(mContext, getResponseHandler(callback));
    }


    /**
     * Not declared in ISettingModel, so only callers holding a SettingModelImpl reference can
     * reach it. The version code is forwarded as given.
     */
    public void versionUpdate(String versionCode, HttpCallback callback) {
        CommonApiService.versionUpdateRequest(mContext, versionCode, getResponseHandler(callback));
    }

}
