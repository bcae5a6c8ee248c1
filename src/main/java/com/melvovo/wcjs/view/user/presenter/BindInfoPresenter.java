/*
 * Drives an info-binding screen. smsCodeRequest asks the model to send a verification code using
 * the stored token. bindInfo validates the view's fields, sends them as a RegisterModel and, on
 * success, marks the stored user as formal. Both methods show a waiting dialog before the request
 * and hide it in either callback, and both report failures with short toasts.
 */
package com.melvovo.wcjs.view.user.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.model.RegisterModel;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.user.model.IBindInfoModel;
import com.melvovo.wcjs.view.user.model.Impl.BindInfoModelImpl;
import com.melvovo.wcjs.view.user.view.IBindInfoView;

public class BindInfoPresenter extends BasePresenter {

    private IBindInfoView mView;
    private IBindInfoModel mModel;

    public BindInfoPresenter(Context context, IBindInfoView view) {
        super(context);
        mView = view;
        mModel = new BindInfoModelImpl(context);
    }

    /**
     * 请求短信验证码
     */
    public void smsCodeRequest(String phone, String authCode) {

        mView.showWaitingDialog("获取短信验证码");

        // On a non-OK status the server's "info" field is shown; on a transport failure the
        // callback's message is shown.
        mModel.checkCodeRequest(mShareSetting.getToken(), phone, authCode, new HttpCallback() {
            @Override public void onSuccess(HttpResponseUtil responseUtil) {
                mView.hideWaitingDialog();
                if (responseUtil.isStatusOk()) {
                    mView.getCodeSucceed();
                } else {
                    DialogUtil.showShortToast(mAppContext, responseUtil.getStringFrom("info"));
                }
            }

            @Override public void onFailure(String s) {
                mView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, s);
            }
        });
    }

    /**
     * 绑定信息
     */
    public void bindInfo() {
        String realName = mView.getRealName();
        String userAccount = mView.getUserAccount();
        String smsCode = mView.getCheckCode();
        String passWord = mView.getUserPassword();

        // Checks run in order, and the first failure toasts and returns. realName goes through
        // TextUtils.isEmpty, which accepts null, but the later fields call matches and length
        // directly, so the view must return non-null strings for them.
        if (TextUtils.isEmpty(realName)) {
            DialogUtil.showShortToast(mAppContext, "请填写真实姓名");
            return;
        }
        // Accepts exactly 11 digits, with 1 first and a second digit of 3, 4, 5, 7 or 8:
        // 13812345678 passes, while 12812345678 fails at the second digit.
        if (!userAccount.matches("^[1][34578][0-9]{9}$")) {
            DialogUtil.showShortToast(mAppContext, "请输入正确的手机号码");
            return;
        }
        // Requires exactly four digits: 0123 passes, while 012 and 01234 fail.
        if (!smsCode.matches("^[0-9]{4}$")) {
            DialogUtil.showShortToast(mAppContext, "请输入正确的短信验证码");
            return;
        }
        if (passWord.length() == 0) {
            DialogUtil.showShortToast(mAppContext, "密码不能为空");
            return;
        }

        mView.showWaitingDialog("正在绑定信息", false);

        RegisterModel bindInfo = new RegisterModel();
        // 用户手机号就是用户登录名
        bindInfo.username = userAccount;
        bindInfo.password = passWord;
        bindInfo.truename = realName;
        bindInfo.checkcode = smsCode;
        bindInfo.token = mShareSetting.getToken();

        mModel.bindInfoRequest(bindInfo, new HttpCallback() {
            @Override public void onSuccess(HttpResponseUtil responseUtil) {
                mView.hideWaitingDialog();
                if (responseUtil.isStatusOk()) {
                    DialogUtil.showShortToast(mAppContext, "绑定成功");
                    // 修改formal字段值
                    UsrModel userInfo = mShareSetting.getUserInfo();
                    userInfo.is_formal = 1;
                    mShareSetting.saveUserInfo(userInfo);

                    mView.bindInfoFinished();

                } else {
                    DialogUtil.showShortToast(mAppContext, responseUtil.getErrorMsg());
                }
            }

            @Override public void onFailure(String s) {
                mView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, s);
            }
        });
    }
}
