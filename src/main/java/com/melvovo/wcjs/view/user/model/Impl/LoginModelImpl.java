/*
 * Handles login by forwarding each call to a static UserApiService method, with the inherited
 * mContext and a handler that getResponseHandler builds from the caller's HttpCallback.
 */
package com.melvovo.wcjs.view.user.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.model.LoginModel;
import com.melvovo.wcjs.net.UserApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.user.model.ILoginModel;

public class LoginModelImpl extends BaseModelImpl implements ILoginModel {
    public LoginModelImpl(Context context){
        super(context);
    }

    @Override
    public void loginRequest(LoginModel info, HttpCallback callback) {
        UserApiService.userLoginRequest(mContext, info, getResponseHandler(callback));
    }

    @Override
    public void authLoginRequest(LoginModel info, HttpCallback callback) {
        // Authorized login takes the same LoginModel type but goes to
        // UserApiService.oauthLoginRequest instead of userLoginRequest.
        UserApiService.oauthLoginRequest(mContext, info, getResponseHandler(callback));
    }

    @Override
    public void tokenRequest(HttpCallback callback) {
        UserApiService.getTokenRequest(mContext, getResponseHandler(callback));
    }

}
