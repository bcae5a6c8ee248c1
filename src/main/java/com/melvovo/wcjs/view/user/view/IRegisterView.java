/*
 * Registration screen contract read by RegisterPresenter for nickname, phone, captcha, SMS code
 * and password; it receives code-sent and registration-success callbacks.
 */
package com.melvovo.wcjs.view.user.view;

import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.view.IBaseView;

/**
 * 注册界面
 */
public interface IRegisterView extends IBaseView {
    String getNickname();

    String getUserAccount();

    String getCaptcha();

    String getCheckCode();

    String getUserPassword();

    void getCodeSucceed();

    void registerSucceed(HttpResponseUtil responseUtil);
}
