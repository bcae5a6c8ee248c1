package com.melvovo.wcjs.view.user.model;

import android.content.Context;

import com.melvovo.wcjs.model.RegisterModel;
import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IRegisterModel {

    void registerRequest(final RegisterModel info, HttpCallback callback);
    /**
     * Unlike the other calls, smsLogin takes its own Context, and the implementation sends the
     * request with it instead of the model's.
     */
    void smsLogin(Context context, String phone, String uid, HttpCallback callback);
    void smsCodeRequest(String phone, String uid, HttpCallback callback);
    void checkCodeRequest(String phone, String code, String uid, HttpCallback callback);
    void tokenRequest(HttpCallback callback);

}
