/*
 * Drives the registration screen: it reads the entered fields from the view, checks them locally,
 * and sends SMS-code, SMS-login and registration requests through the register model, reporting
 * results to the view or as short toasts. Three of the request methods share one token rule: when
 * the stored token is empty, getToken fetches one, stores it in the shared settings and then calls
 * the same method again, which now finds the token and sends its request. Each of those three
 * shows the waiting dialog before the token check and hides it in both callback branches.
 */
package com.melvovo.wcjs.view.user.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.RegisterModel;
import com.melvovo.wcjs.model.TokenModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.user.model.IRegisterModel;
import com.melvovo.wcjs.view.user.model.Impl.RegisterModelImpl;
import com.melvovo.wcjs.view.user.view.IRegisterView;

import cz.msebera.android.httpclient.util.TextUtils;

/**
 * 用户注册
 */
public class RegisterPresenter extends BasePresenter {
    /**
     * Supplies the form fields and receives the results; it is set once in the constructor and
     * used by every request method.
     */
    private IRegisterView mRegisterView;
    private IRegisterModel mRegisterModel;

    public RegisterPresenter(Context context, IRegisterView view) {
        super(context);
        mRegisterView = view;
        // The model is built from the same context, so each presenter works with its own model
        // instance.
        mRegisterModel = new RegisterModelImpl(context);
    }

    /**
     * 获取短信验证码
     */
    public void smsCodeRequest(final String phone, final String captcha) {
        // A retry after getToken passes through this line again; getToken hides the dialog when
        // the token reply arrives.
        mRegisterView.showWaitingDialog("获取短信验证码", true);
        // With no stored token one is fetched first; the code request goes out once it is stored.
        if (TextUtils.isEmpty(mShareSetting.getToken()))
            getToken(() -> smsCodeRequest(phone, captcha));
        else
            mRegisterModel.checkCodeRequest(mShareSetting.getToken(), phone, captcha, new HttpCallback() {
                @Override
                public void onSuccess(HttpResponseUtil httpResponse) {
                    mRegisterView.hideWaitingDialog();
                    // Success here is judged by isStatusOk, while registration checks isResultOk;
                    // on refusal the server's "info" field becomes the toast text.
                    if (httpResponse.isStatusOk()) {
                        mRegisterView.getCodeSucceed();
                    } else {
                        DialogUtil.showShortToast(mAppContext, httpResponse.getStringFrom("info"));
                    }
                }

                @Override
                public void onFailure(String error) {
                    mRegisterView.hideWaitingDialog();
                    DialogUtil.showShortToast(mAppContext, error);
                }
            });
    }

    /**
     * SMS login reports success to the view through registerSucceed, passing the raw response; a
     * refusal shows the server's message.
     */
    public void smsLogin(String phone ,String code){
        LogUtil.e("------调用111------");
        // No waiting dialog is shown and no token is sent; the model receives the context, the
        // phone and the code.
        mRegisterModel.smsLogin(mContext,phone,code , new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil httpResponse) {
                LogUtil.e(" 短信登录信息 "+httpResponse.getJson().toString());
                // a wrong code comes back with no user: its message shows, as the other requests do
                if (!httpResponse.isResultOk()) {
                    DialogUtil.showShortToast(mAppContext, httpResponse.getErrorMsg());
                    return;
                }
                mRegisterView.registerSucceed(httpResponse);
                LogUtil.e("------调用222------");
            }

            @Override
            public void onFailure(String error) {
                LogUtil.e("------调用3333------");
            }
        });
    }

    /**
     * 获取短信验证码
     */
    public void smsRequest(final String phone) {
        mRegisterView.showWaitingDialog("获取短信验证码", true);
        // Same token rule as above: an empty token is fetched first, then the request is sent.
        if (TextUtils.isEmpty(mShareSetting.getToken()))
            getToken(() -> smsRequest(phone));
        else
            mRegisterModel.smsCodeRequest(mShareSetting.getToken(), phone, new HttpCallback() {
                @Override
                public void onSuccess(HttpResponseUtil httpResponse) {
                    mRegisterView.hideWaitingDialog();
                    if (httpResponse.isStatusOk()) {
                        mRegisterView.getCodeSucceed();
                    } else {
                        DialogUtil.showShortToast(mAppContext, httpResponse.getStringFrom("info"));
                    }
                }

                @Override
                public void onFailure(String error) {
                    mRegisterView.hideWaitingDialog();
                    DialogUtil.showShortToast(mAppContext, error);
                }
            });
    }

    /**
     * 注册账号
     */
    public void doRegisterRequest() {
        // All four fields are read before any check; the checks below run in order and stop at the
        // first failure with a toast.
        String nickname = mRegisterView.getNickname();
        final String temp_phone = mRegisterView.getUserAccount();
        String checkCode = mRegisterView.getCheckCode();
        String userPassword = mRegisterView.getUserPassword();
        if (TextUtils.isEmpty(nickname)) {
            DialogUtil.showShortToast(mAppContext, "请填写昵称");
            return;
        }
        // Accepts exactly 11 digits starting with 1 and a second digit of 3, 4, 5, 7 or 8:
        // 13812345678 passes, while 12812345678 and 1381234567 fail.
        if (!temp_phone.matches("^[1][34578][0-9]{9}$")) {
            DialogUtil.showShortToast(mAppContext, "请输入正确的手机号码");
            return;
        }
        // Exactly four digits: 0123 passes, 123 and 12345 fail.
        if (!checkCode.matches("^[0-9]{4}$")) {
            DialogUtil.showShortToast(mAppContext, "请输入正确的短信验证码");
            return;
        }
        // Only emptiness is checked here; no length or strength rule applies to the password.
        if (userPassword.length() == 0) {
            DialogUtil.showShortToast(mAppContext, "密码不能为空");
            return;
        }
        // On the token path this whole method runs again from the top, so the fields are read and
        // validated once more before sending.
        mRegisterView.showWaitingDialog("正在注册", false);
        // Without a token one is fetched first; registration is sent once it is stored.
        if (TextUtils.isEmpty(mShareSetting.getToken()))
            getToken(this::doRegisterRequest);
        else {
            // Field names follow the request model: the phone goes into username and the nickname
            // into nicename.
            RegisterModel model = new RegisterModel();
            model.username = temp_phone;
            model.password = userPassword;
            model.nicename = nickname;
            model.checkcode = checkCode;
            model.token = mShareSetting.getToken();
            mRegisterModel.registerRequest(model, new HttpCallback() {
                @Override
                public void onSuccess(HttpResponseUtil httpResponse) {
                    mRegisterView.hideWaitingDialog();
                    // The uid from the response and the entered phone are saved in the shared
                    // settings before the view is told, so they are stored by the time
                    // registerSucceed runs.
                    if (httpResponse.isResultOk()) {
                        mShareSetting.setLoginUserId(httpResponse.getStringFrom("uid"));
                        mShareSetting.setLoginUserPhone(temp_phone);
                        mRegisterView.registerSucceed(httpResponse);
                    } else {
                        DialogUtil.showShortToast(mAppContext, httpResponse.getErrorMsg());
                    }
                }

                @Override
                public void onFailure(String error) {
                    mRegisterView.hideWaitingDialog();
                    DialogUtil.showShortToast(mAppContext, error);
                }
            });
        }
    }

    /**
     * Stores the new token, hides the waiting dialog and, with a token stored, runs the pending
     * request.
     */
    public void getToken(final Runnable pending) {
        mRegisterModel.tokenRequest(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil httpResponse) {
                // The token is stored even when empty, but only a non-empty one runs the pending
                // request, so an empty token ends the chain instead of fetching again.
                TokenModel model = httpResponse.modelFrom(TokenModel.class);
                mShareSetting.setToken(model.token);
                mRegisterView.hideWaitingDialog();
                if (!TextUtils.isEmpty(model.token)) {
                    pending.run();
                }
            }

            @Override
            public void onFailure(String error) {
                // On failure the pending request is dropped; the user sees a generic token-failure
                // toast and must start the action again.
                mRegisterView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, "获取Token失败");
            }
        });
    }
}
