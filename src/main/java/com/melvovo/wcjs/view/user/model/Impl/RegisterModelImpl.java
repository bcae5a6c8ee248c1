/*
 * Backs the registration screens by forwarding each call to a static UserApiService method, along
 * with a handler that getResponseHandler builds around the caller's HttpCallback, so every outcome
 * arrives asynchronously through that callback.
 */
package com.melvovo.wcjs.view.user.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.model.RegisterModel;
import com.melvovo.wcjs.net.UserApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.user.model.IRegisterModel;

public class RegisterModelImpl extends BaseModelImpl implements IRegisterModel {
    public RegisterModelImpl(Context context){
        super(context);
    }

    @Override
    public void checkCodeRequest(String token, String mobile, String captcha, HttpCallback callback) {
        // The captcha is passed on through the four-argument UserApiService.smsCodeRequest, while
        // smsCodeRequest below maps to UserApiService.smsRequest instead.
        UserApiService.smsCodeRequest(mContext, token, mobile, captcha, getResponseHandler(callback));
    }

    @Override
    public void smsLogin(Context context, String phone, String code, HttpCallback callback){
        // Uses the Context passed in, not the inherited mContext.
        UserApiService.smsLogin(context, phone, code, getResponseHandler(callback));
    }

    @Override
    public void smsCodeRequest(String token, String mobile, HttpCallback callback){
        UserApiService.smsRequest(mContext, token, mobile, getResponseHandler(callback));
    }

    @Override
    public void registerRequest(RegisterModel info, HttpCallback callback) {
        UserApiService.userRegisterRequest(mContext, info, getResponseHandler(callback));
    }

    @Override
    public void tokenRequest(HttpCallback callback) {
        UserApiService.getTokenRequest(mContext, getResponseHandler(callback));
    }
}
