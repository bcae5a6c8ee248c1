/*
 * Screen contract supplying real name, account, SMS code and password, told when a code is sent
 * and when binding ends.
 */
package com.melvovo.wcjs.view.user.view;

import com.melvovo.wcjs.view.base.view.IBaseView;

/**
 * 绑定用户信息
 */
public interface IBindInfoView extends IBaseView {
    String getRealName();

    String getUserAccount();

    String getCheckCode();

    String getUserPassword();

    void getCodeSucceed();

    /**
     * 绑定完成
     */
    void bindInfoFinished();
}
