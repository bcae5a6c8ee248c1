/*
 * Serves the first password-recovery step by forwarding each call to a static UserApiService
 * method, passing the inherited mContext and wrapping the caller's HttpCallback with
 * getResponseHandler, so results come back asynchronously rather than as return values.
 */
package com.melvovo.wcjs.view.user.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.model.RegisterModel;
import com.melvovo.wcjs.net.UserApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.user.model.IForgetStep1Model;

public class ForgetStep1ModelImpl extends BaseModelImpl implements IForgetStep1Model {

    public ForgetStep1ModelImpl(Context context){
        super(context);
    }

    @Override
    public void checkCodeRequest(String token, String mobile, String captcha, HttpCallback callback) {
        // The captcha is sent along with the token and mobile to UserApiService.smsCodeRequest.
        UserApiService.smsCodeRequest(mContext, token, mobile, captcha, getResponseHandler(callback));
    }

    @Override
    public void ForgetStep1Request(RegisterModel info, HttpCallback callback) {
        UserApiService.forgetPswdRequest(mContext, info, getResponseHandler(callback));
    }

    @Override
    public void tokenRequest(HttpCallback callback) {
        // Only the Context is needed; the fetched token comes back through the callback.
        UserApiService.getTokenRequest(mContext, getResponseHandler(callback));
    }
}
