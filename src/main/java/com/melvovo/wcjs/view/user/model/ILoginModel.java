/*
 * Declares plain login, authorized login and a token fetch; each result arrives through the
 * HttpCallback passed in.
 */
package com.melvovo.wcjs.view.user.model;

import com.melvovo.wcjs.model.LoginModel;
import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface ILoginModel {

    void loginRequest(final LoginModel info, HttpCallback callback);
    void authLoginRequest(final LoginModel info, HttpCallback callback);
    void tokenRequest(HttpCallback callback);

}
