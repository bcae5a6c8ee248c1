/*
 * Logs a user in with a phone number and password. doLoginRequest validates the fields and builds
 * a LoginModel. When no token is stored, getToken fetches and saves one and then calls login;
 * otherwise login runs at once with the stored token. On success, login saves the user info, the
 * phone and the logged-in flag, then tells the view. The waiting dialog is hidden only in a
 * callback.
 */
package com.melvovo.wcjs.view.user.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.model.LoginModel;
import com.melvovo.wcjs.model.TokenModel;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.user.model.ILoginModel;
import com.melvovo.wcjs.view.user.model.Impl.LoginModelImpl;
import com.melvovo.wcjs.view.user.view.ILoginView;

import cz.msebera.android.httpclient.util.TextUtils;

public class LoginPresenter extends BasePresenter {

    private ILoginView mLoginView;
    private ILoginModel mLoginModel;

    public LoginPresenter(Context context, ILoginView view) {
        super(context);
        mLoginView = view;
        mLoginModel = new LoginModelImpl(context);
    }

    public void doLoginRequest() {

        String userAccount = mLoginView.getUserAccount();
        String userPassword = mLoginView.getUserPassword();

        // Checks run in order and stop at the first failure. An empty account gets its own message
        // before the pattern check, which needs 11 digits starting with 1 and a second digit of 3,
        // 4, 5, 7 or 8.
        if (userAccount.length() == 0) {
            DialogUtil.showShortToast(mAppContext, "手机号不能为空");
            return;
        }
        if (!userAccount.matches("^[1][34578][0-9]{9}$")) {
            DialogUtil.showShortToast(mAppContext, "请输入正确的手机号码");
            return;
        }
        if (userPassword.length() == 0) {
            DialogUtil.showShortToast(mAppContext, "密码不能为空");
            return;
        }

        mLoginView.showWaitingDialog("登录中", false);

        LoginModel loginEntity = new LoginModel();
        loginEntity.username = userAccount;
        loginEntity.password = userPassword;

        if (TextUtils.isEmpty(mShareSetting.getToken())) {
            // 当前无Token
            getToken(loginEntity);
            return;
        }
        loginEntity.token = mShareSetting.getToken();
        login(loginEntity);
    }

    private void login(final LoginModel loginEntity) {
        mLoginModel.loginRequest(loginEntity, new HttpCallback() {
            @Override public void onSuccess(HttpResponseUtil responseUtil) {
                mLoginView.hideWaitingDialog();
                if (responseUtil.isResultOk()) {
                    UsrModel userInfo = responseUtil.modelFrom(UsrModel.class);
                    // username is overwritten with user_nicename and type_login is set to 3 before
                    // saving, so the stored record carries these values.
                    userInfo.username = userInfo.user_nicename;
                    userInfo.type_login = 3;
                    mShareSetting.saveUserInfo(userInfo);
                    // user_login is stored as the login phone.
                    mShareSetting.setLoginUserPhone(userInfo.user_login);
                    mShareSetting.setLogin(true);
                    mLoginView.loginSucceed(userInfo);
                } else {
                    DialogUtil.showShortToast(mAppContext, responseUtil.getErrorMsg());
                }
            }

            @Override public void onFailure(String s) {
                mLoginView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, s);
            }
        });
    }

    private void getToken(final LoginModel loginEntity) {
        mLoginModel.tokenRequest(new HttpCallback() {
            @Override public void onSuccess(HttpResponseUtil responseUtil) {
                TokenModel tokenModel = responseUtil.modelFrom(TokenModel.class);
                // The fetched token is both saved and placed on the entity. login runs even if the
                // token is empty, and its callback hides the dialog.
                mShareSetting.setToken(tokenModel.token);
                loginEntity.token = tokenModel.token;
                login(loginEntity);
            }

            @Override public void onFailure(String s) {
                DialogUtil.showShortToast(mAppContext, "获取Token失败");
                mLoginView.hideWaitingDialog();
            }
        });
    }
}
