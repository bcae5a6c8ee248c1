/*
 * Second password-reset screen: it supplies the new password twice and receives the raw response
 * when the step succeeds.
 */
package com.melvovo.wcjs.view.user.view;

import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.view.IBaseView;

/**
 * 忘记密码第二步
 */
public interface IForgetStep2View extends IBaseView {
    String getUserPassword();

    String getUserPasswordConfirm();

    void findPswStep2Succeed(HttpResponseUtil responseUtil);
}
