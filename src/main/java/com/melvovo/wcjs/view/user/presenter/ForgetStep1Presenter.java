/*
 * Runs the first step of password recovery and prepares the request for the second. smsCodeRequest
 * sends a verification code, fetching a token first when none is stored. doFindPswRequest
 * validates the phone and code and stores them with the token in the static mRequestEntity; on
 * success it saves the returned uid and the phone. next then swaps the code for the server's
 * authstr, and ForgetStep2Presenter reads the same static entity to finish the reset, so the calls
 * must come in that order.
 */
package com.melvovo.wcjs.view.user.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.model.RegisterModel;
import com.melvovo.wcjs.model.TokenModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.user.model.IForgetStep1Model;
import com.melvovo.wcjs.view.user.model.Impl.ForgetStep1ModelImpl;
import com.melvovo.wcjs.view.user.view.IForgetStep1View;

import cz.msebera.android.httpclient.util.TextUtils;

public class ForgetStep1Presenter extends BasePresenter {

    /**
     * Static so that the step 2 presenter can read it. It is null until doFindPswRequest passes
     * validation, and each later call replaces it.
     */
    public static RegisterModel mRequestEntity;

    private IForgetStep1View mForgetStep1View;
    private IForgetStep1Model mForgetStep1Model;

    public ForgetStep1Presenter(Context context, IForgetStep1View view) {
        super(context);
        mForgetStep1View = view;
        mForgetStep1Model = new ForgetStep1ModelImpl(context);
    }

    /**
     * 请求短信验证码
     */
    public void smsCodeRequest(final String phone, final String authCode) {

        mForgetStep1View.showWaitingDialog("获取短信验证码", true);

        // With no token, a token is fetched first and the code request is sent once it is stored.
        if (TextUtils.isEmpty(mShareSetting.getToken())) {
            // 当前无Token
            getToken(() -> smsCodeRequest(phone, authCode));
            return;
        }
        mForgetStep1Model.checkCodeRequest(mShareSetting.getToken(), phone, authCode, new HttpCallback() {
            @Override public void onSuccess(HttpResponseUtil responseUtil) {
                mForgetStep1View.hideWaitingDialog();
                if (responseUtil.isStatusOk()) {
                    mForgetStep1View.getCodeSucceed();
                } else {
                    DialogUtil.showShortToast(mAppContext, responseUtil.getStringFrom("info"));
                }
            }

            @Override public void onFailure(String s) {
                mForgetStep1View.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, s);
            }
        });
    }

    /**
     * 找回密码 step 1
     */
    public void doFindPswRequest() {

        final String temp_phone = mForgetStep1View.getUserAccount();
        String authCode = mForgetStep1View.getCheckCode();

        // The phone must be 11 digits starting with 1 whose second digit is 3, 4, 5, 7 or 8, and
        // the code must be exactly four digits. The first failure toasts and returns before any
        // dialog shows.
        if (!temp_phone.matches("^[1][34578][0-9]{9}$")) {
            DialogUtil.showShortToast(mAppContext, "请输入正确的手机号码");
            return;
        }
        if (!authCode.matches("^[0-9]{4}$")) {
            DialogUtil.showShortToast(mAppContext, "请输入正确的短信验证码");
            return;
        }

        mForgetStep1View.showWaitingDialog("验证授权", false);

        mRequestEntity = new RegisterModel();
        mRequestEntity.username = temp_phone;
        mRequestEntity.checkcode = authCode;
        mRequestEntity.token = mShareSetting.getToken();

        mForgetStep1Model.ForgetStep1Request(mRequestEntity, new HttpCallback() {
            @Override public void onSuccess(HttpResponseUtil responseUtil) {
                mForgetStep1View.hideWaitingDialog();
                // Success here is judged by isResultOk, whereas smsCodeRequest uses isStatusOk.
                if (responseUtil.isResultOk()) {

                    // The uid and phone are stored for later steps. temp_phone is final so that
                    // this callback can read it.
                    mShareSetting.setLoginUserId(responseUtil.getStringFrom("uid"));
                    mShareSetting.setLoginUserPhone(temp_phone);

                    mForgetStep1View.findPswStep1Succeed(responseUtil);
                } else {
                    DialogUtil.showShortToast(mAppContext, responseUtil.getErrorMsg());
                }
            }

            @Override public void onFailure(String s) {
                mForgetStep1View.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, s);
            }
        });
    }

    /**
     * Stores the fetched token, hides the waiting dialog and, with a token stored, runs the
     * pending request.
     */
    public void getToken(final Runnable pending) {
        mForgetStep1Model.tokenRequest(new HttpCallback() {
            @Override public void onSuccess(HttpResponseUtil responseUtil) {
                TokenModel tokenModel = responseUtil.modelFrom(TokenModel.class);
                mShareSetting.setToken(tokenModel.token);
                mForgetStep1View.hideWaitingDialog();
                if (!TextUtils.isEmpty(tokenModel.token)) {
                    pending.run();
                }
            }

            @Override public void onFailure(String s) {
                mForgetStep1View.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, "获取Token失败");
            }
        });
    }

    public void next(HttpResponseUtil result) {

        // 用获取到的 authstr 替换 checkcode 字段
        mRequestEntity.checkcode = null;
        mRequestEntity.authstr = result.getStringFrom("authstr");
    }
}
