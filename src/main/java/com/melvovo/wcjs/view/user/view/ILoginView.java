/*
 * Login screen contract: it supplies account and password and receives the logged-in user on
 * success.
 */
package com.melvovo.wcjs.view.user.view;

import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.view.base.view.IBaseView;

public interface ILoginView extends IBaseView {
    String getUserAccount();

    String getUserPassword();

    void loginSucceed(UsrModel user);
}
