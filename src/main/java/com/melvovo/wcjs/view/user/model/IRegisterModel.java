/*
 * Declares the registration flow's calls: registering, SMS login, sending and checking an SMS
 * code, and fetching a token, all answered through an HttpCallback.
 */
package com.melvovo.wcjs.view.user.model;

import android.content.Context;

import com.melvovo.wcjs.model.RegisterModel;
import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IRegisterModel {

    void registerRequest(final RegisterModel info, HttpCallback callback);
    /**
     * This is the only call here that takes a Context from the caller.
     */
    void smsLogin(Context context, String phone, String code, HttpCallback callback);
    void smsCodeRequest(String token, String mobile, HttpCallback callback);
    void checkCodeRequest(String token, String mobile, String captcha, HttpCallback callback);
    void tokenRequest(HttpCallback callback);

}
