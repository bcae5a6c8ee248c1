/*
 * First step of password recovery: the parent verify screen collects a mobile number and an SMS
 * code and calls onSubmit. onSubmit checks both, builds a RegisterEntity and posts it with a
 * VerifyResponseHandler, and responses come back through handleResponse, sorted by request type. A
 * successful ForgetPswd response forwards the entity, now carrying authstr, to
 * ForgetStep2Activity.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.RegisterEntity;
import com.melvovo.wcjs.net.AccountApi;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.base.BaseVerifyActivity;

/**
 * 忘记密码-步骤1
 */
public class ForgetStep1Activity extends BaseVerifyActivity {

    @Bind(R.id.et_pswd)
    protected EditText etPswd;

    /**
     * Set by onSubmit and read again when the ForgetPswd response arrives, so onSubmit must run
     * before that response is handled.
     */
    private RegisterEntity registerEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_forget1;
    }

    @Override
    protected void initVerifyView() {
        super.initVerifyView();
        // The password box in the layout is hidden; this step asks only for the number and the
        // code.
        etPswd.setVisibility(View.GONE);
    }

    @Override
    protected String getSubmitText() {
        return "下一步";
    }

    @Override
    public void onSubmit(String mobile, String checkcode) {
        // 输入验证
        if (!mobile.matches("^[1][34578][0-9]{9}$")) {
            // The number must be 11 digits, start with 1 and have 3, 4, 5, 7 or 8 as its second
            // digit: "13900000000" passes, "12900000000" fails.
            ToastUtil.show(ForgetStep1Activity.this, "请输入正确的手机号码");
        } else if (checkcode.length() == 0) {
            ToastUtil.show(ForgetStep1Activity.this, "请输入短信验证码");
        } else {
            showProgressDialog("验证授权", false);

            registerEntity = new RegisterEntity();
            registerEntity.token = UserSession.getToken();
            registerEntity.username = mobile;
            registerEntity.checkcode = checkcode;

            requestForgetPassword(registerEntity);
        }
    }

    @Override
    protected void handleResponse(ApiResponse response, RequestType requestType) {
        // The parent's handling runs first for every type, then the cases below.
        super.handleResponse(response, requestType);
        switch (requestType) {
            case GetToken:
                // 保存token后请求验证码
                getTokenHolder().setToken(response.getString("token"));
                // The code is requested only after the new token has been stored.
                requestVerifyCode();
                break;
            case VerifyCode:
                // 验证码校验
                if (response.isResultOk()) {
                    onVerifySuccess();
                } else {
                    ToastUtil.show(ForgetStep1Activity.this, response.getString("info"));
                }
                break;
            case ForgetPswd:
                // 忘记密码
                if (response.isSuccess()) {
                    // The step-two screen receives the entity with checkcode cleared and the
                    // response's authstr in its place.
                    registerEntity.checkcode = null;
                    registerEntity.authstr = response.getString("authstr");
                    ActivityNavigator.startActivityWithExtra(this, ForgetStep2Activity.class,
                            "Key_RegisterEntity", registerEntity);
                } else {
                    ToastUtil.show(ForgetStep1Activity.this, response.getMessage());
                }
                break;
            default:
                break;
        }
    }

    private void requestForgetPassword(RegisterEntity registerEntity) {
        AccountApi.forgetPassword(this, registerEntity,
                new VerifyResponseHandler(RequestType.ForgetPswd));
    }

    @Override
    public String getLeaveMessage() {
        return getString(R.string.msg_cancel_forget);
    }
}
