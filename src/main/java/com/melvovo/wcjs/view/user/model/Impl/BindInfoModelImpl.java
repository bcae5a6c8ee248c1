/*
 * Binds account info by handing each call to a static UserApiService method, with the Context kept
 * by BaseModelImpl and a handler that getResponseHandler builds around the caller's HttpCallback.
 */
package com.melvovo.wcjs.view.user.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.model.RegisterModel;
import com.melvovo.wcjs.net.UserApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.user.model.IBindInfoModel;

public class BindInfoModelImpl extends BaseModelImpl implements IBindInfoModel {

    public BindInfoModelImpl(Context context){
        super(context);
    }

    @Override
    public void bindInfoRequest(RegisterModel info, HttpCallback callback) {
        UserApiService.bindInfoRequest(mContext, info, getResponseHandler(callback));
    }

    @Override
    public void checkCodeRequest(String token, String mobile, String captcha, HttpCallback callback) {
        // The code check goes through the four-argument UserApiService.smsCodeRequest, which also
        // carries the captcha.
        UserApiService.smsCodeRequest(mContext, token, mobile, captcha, getResponseHandler(callback));
    }
}
