/*
 * First password-reset screen: it supplies captcha, account and SMS code, and receives code-sent
 * and step-success callbacks with the raw response.
 */
package com.melvovo.wcjs.view.user.view;

import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.view.IBaseView;

/**
 * 忘记密码第一步
 */
public interface IForgetStep1View extends IBaseView {
    String getCaptcha();

    String getUserAccount();

    String getCheckCode();

    void getCodeSucceed();

    void findPswStep1Succeed(HttpResponseUtil responseUtil);
}
