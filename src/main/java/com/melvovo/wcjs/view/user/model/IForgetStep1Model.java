/*
 * Declares the first password-recovery step's calls: the recovery request, the code check and a
 * token fetch, each answered through an HttpCallback.
 */
package com.melvovo.wcjs.view.user.model;

import com.melvovo.wcjs.model.RegisterModel;
import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IForgetStep1Model {

    void ForgetStep1Request(final RegisterModel info, HttpCallback callback);
    void checkCodeRequest(String token, String mobile, String captcha, HttpCallback callback);
    void tokenRequest(HttpCallback callback);

}
