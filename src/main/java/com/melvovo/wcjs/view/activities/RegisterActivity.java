/*
 * Collects a nickname, phone number, SMS code and password for sign-up, checks them locally, then
 * sends a registration request and reacts to the server's replies. The parent verify screen
 * supplies the phone and code to onSubmit and passes responses here through handleResponse. A
 * successful registration opens the login screen with an auto-login flag and the typed password,
 * then closes this screen.
 */
package com.melvovo.wcjs.view.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.RegisterEntity;
import com.melvovo.wcjs.net.AccountApi;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.base.BaseVerifyActivity;

public class RegisterActivity extends BaseVerifyActivity {
    @Bind(R.id.et_register_username) EditText etNickname;
    @Bind(R.id.et_pswd) EditText etPswd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_register;
    }

    @Override
    public String getLeaveMessage() {
        return getString(R.string.msg_cancel_register);
    }

    @Override
    public String getExitMessage() {
        return getString(R.string.msg_exit_register);
    }

    /**
     * Checks stop at the first failure and show one toast. The phone must be 11 digits, starting
     * with 1 and then 3, 4, 5, 7 or 8, so 13812345678 passes and 12812345678 fails; the code must
     * be exactly four digits.
     */
    @Override
    public void onSubmit(String phone, String validate) {
        String pswd = etPswd.getText().toString();
        String nickName = etNickname.getText().toString();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.show(this, "请填写昵称");
        } else if (!phone.matches("^[1][34578][0-9]{9}$")) {
            ToastUtil.show(this, "请输入正确的手机号码");
        } else if (!validate.matches("^[0-9]{4}$")) {
            ToastUtil.show(this, "请输入正确的短信验证码");
        } else if (pswd.length() == 0){
            ToastUtil.show(this, "密码不能为空");
        } else {
            showLoadingDialog("正在注册", false);
            RegisterEntity r = new RegisterEntity();
            // The phone number doubles as the account username.
            r.username = phone;
            r.password = pswd;
            r.nicename = nickName;
            r.checkcode = validate;
            r.token = UserSession.getToken();
            submitRegister(r);
        }
    }

    private void submitRegister(RegisterEntity r) {
        AccountApi.register(this, r,
                new VerifyResponseHandler(RequestType.UserRegister));
    }

    @Override
    protected void handleResponse(ApiResponse r, RequestType requestType) {
        // The parent sees the response first; this switch then handles only the types below and
        // ignores all others.
        super.handleResponse(r, requestType);
        switch (requestType) {
            case GetToken:
                getUserPrefs().setToken(r.getString("token"));
                refreshVerifyImage();
                break;
            case VerifyCode:
                if (r.isSuccess()) {
                    startCountDown();
                } else {
                    ToastUtil.show(this, r.getString("info"));
                }
                break;
            case UserRegister:
                // Code 1 is treated as a failure whose message is shown; any other code counts as
                // success.
                if (r.getCode() == 1) {
                    ToastUtil.show(this, r.getMessage());
                } else {
                    getUserPrefs().setUid(r.getString("uid"));
                    getUserPrefs().setUsername(getPhone());
                    Intent intent = new Intent();
                    intent.putExtra("Key_AutoLogin", true);
                    intent.putExtra("pswdFlag", etPswd.getText().toString());
                    intent.setClass(this, LoginActivity.class);
                    // With CLEAR_TOP, a login screen already in the task comes forward and the
                    // activities above it are removed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
