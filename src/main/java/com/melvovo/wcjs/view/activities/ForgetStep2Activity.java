/*
 * Second step of password recovery: the user enters a new password twice, and when the two match
 * it is added to the RegisterEntity from step one and sent with AccountApi.resetPassword.
 * ResetPasswordHandler dismisses the progress dialog on every outcome. On success it closes all
 * activities and opens the login screen.
 */
package com.melvovo.wcjs.view.activities;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.RegisterEntity;
import com.melvovo.wcjs.net.AccountApi;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.ErrorMessages;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 忘记密码-步骤2
 */
public class ForgetStep2Activity extends BaseActivity {

    @Bind(R.id.et_forget_pswd)
    EditText etForgetPswd;
    @Bind(R.id.et_forget_pswd_confirm)
    EditText etForgetPswdConfirm;

    @Override
    public void initView(Bundle bundle) {
        setContentView(R.layout.activity_ui_forget2);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_reset_submit)
    public void onSubmitClick() {
        submitNewPassword();
    }

    private void submitNewPassword() {
        String pswd = etForgetPswd.getText().toString();
        String confirm = etForgetPswdConfirm.getText().toString();

        // Only an empty password is rejected before the equality check, and that check is exact:
        // "abc" and "abc " do not match.
        if (pswd.length() == 0) {
            ToastUtil.show(this, "密码不能为空");
        } else if (!pswd.equals(confirm)) {
            ToastUtil.show(this, "两次输入的密码不一致");
        } else {
            // The dialog is shown before the request, and each ResetPasswordHandler callback
            // dismisses it.
            showProgressDialog("正在提交", true);

            // 提交重置密码信息
            RegisterEntity registerEntity =
                    (RegisterEntity) getIntent().getSerializableExtra("Key_RegisterEntity");
            // The entity from step one already carries the token, username and authstr; the
            // password is the only field added here.
            registerEntity.password = pswd;
            requestResetPassword(registerEntity);
        }
    }

    /**
     * 重置忘记的密码
     *
     * @param registerEntity 注册实体
     */
    private void requestResetPassword(RegisterEntity registerEntity) {
        AccountApi.resetPassword(this, registerEntity, new ResetPasswordHandler());
    }

    class ResetPasswordHandler extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
            ApiResponse response = new ApiResponse(jsonObject);

            dismissProgressDialog();
            // Success is judged from the response body, not from the HTTP status.
            if (response.isSuccess()) {
                // 密码重置成功，关闭所有Activity并转到登录界面
                ActivityNavigator.finishAllActivities(getSupportActivityManager());
                // All activities tracked by the support manager are finished before the login
                // screen is started.
                ActivityNavigator.startActivity(ForgetStep2Activity.this, LoginActivity.class);
            } else {
                ToastUtil.show(ForgetStep2Activity.this, response.getMessage());
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            dismissProgressDialog();
            // The status code and exception are turned into the toast text; errorResponse is not
            // read.
            ToastUtil.show(ForgetStep2Activity.this, ErrorMessages.getMessage(statusCode, throwable));
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString,
                Throwable throwable) {
            // Text failures reuse the JSON failure path with a null body; the cast selects the
            // JSONObject overload.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
    }
}
