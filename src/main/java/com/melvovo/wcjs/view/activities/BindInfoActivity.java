/*
 * Binds the current account to a real name, phone number and password after SMS verification.
 * onSubmit, called by the base verify activity with the phone and code, checks the inputs in a
 * fixed order and shows a toast for the first one that fails. Valid input builds a RegisterEntity
 * with the stored token and sends it through AccountApi. The reply goes back into handleResponse,
 * which starts the countdown after a verify-code success, or on a bind success marks the saved
 * user as formal and finishes with RESULT_OK.
 */
package com.melvovo.wcjs.view.activities;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.net.AccountApi;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.entity.RegisterEntity;
import com.melvovo.wcjs.entity.UsrEntity;
import com.melvovo.wcjs.view.base.BaseVerifyActivity;

public class BindInfoActivity extends BaseVerifyActivity {

    @Bind(R.id.et_bind_username)
    EditText etRealName;

    @Bind(R.id.et_pswd)
    EditText etPswd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_bind_info;
    }

    @Override
    public String getLeaveMessage() {
        return getString(R.string.msg_cancel_bind);
    }

    @Override
    public String getExitMessage() {
        return getString(R.string.msg_exit_bind);
    }

    @Override
    public void onSubmit(String phone, String checkCode) {
        String realName = etRealName.getText().toString();
        String pswd = etPswd.getText().toString();

        // The order matters: only the first failing check shows a toast. Example: "13812345678"
        // passes the phone rule (a 1, then one of 3/4/5/7/8, then nine digits, 11 in all), "1234"
        // passes the four-digit code rule, and an empty password still stops the submit.
        if (TextUtils.isEmpty(realName))
            ToastUtil.show(this, "请填写真实姓名");
        else if (!phone.matches("^[1][34578][0-9]{9}$"))
            ToastUtil.show(this, "请输入正确的手机号码");
        else if (!checkCode.matches("^[0-9]{4}$"))
            ToastUtil.show(this, "请输入正确的短信验证码");
        else if (pswd.length() == 0)
            ToastUtil.show(this, "密码不能为空");
        else {
            showLoading("正在绑定信息", false);

            RegisterEntity params = new RegisterEntity();
            params.truename = realName;
            params.username = phone;
            params.password = pswd;
            params.checkcode = checkCode;
            params.token = preferences.getToken();
            submitBind(params);
        }
    }

    public void submitBind(RegisterEntity params) {
        // The handler is tagged BindInfo so the reply takes the matching branch in handleResponse.
        AccountApi.bindInfo(this, params, new BaseVerifyActivity.VerifyResponseHandler(RequestType.BindInfo));
    }

    @Override
    protected void handleResponse(ApiResponse response, RequestType type) {
        // The base class handles the reply first, then the switch acts on the request type.
        super.handleResponse(response, type);
        switch (type) {
            case VerifyCode:
                if (response.isSuccess()) {
                    startCountDown();
                }
                else
                    ToastUtil.show(this, response.getString("info"));
                break;
            case BindInfo:
                if (response.isSuccess()) {
                    ToastUtil.show(this, "绑定成功");
                    UsrEntity user = getUserManager().getUser();
                    // The updated user is saved locally so the formal flag survives after this
                    // screen closes.
                    user.is_formal = 1;
                    getUserManager().saveUser(user);

                    setResult(RESULT_OK);
                    finish();
                } else
                    ToastUtil.show(this, response.getMessage());
                break;
            default:
                break;
        }
    }
}
