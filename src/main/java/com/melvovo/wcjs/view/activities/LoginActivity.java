/*
 * Collects a phone-number account and a password, validates them, and logs in over HTTP, fetching
 * a token first when none is stored. It also starts third-party authorisation through
 * ActivityResultHelper. Clicks arrive at onClick, and doLogin calls either requestToken or
 * requestLogin. Both requests share LoginResponseHandler, which passes the reply to handleResponse
 * tagged with its RequestType. A GetToken reply stores the token and immediately sends the login
 * request, so one tap can chain two requests under one loading dialog. A successful login saves
 * the user in the user config, raises AppContext change flags, starts BackgroundExecutor and
 * closes the screen.
 */
package com.melvovo.wcjs.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.background.BackgroundExecutor;
import com.melvovo.wcjs.entity.LoginEntity;
import com.melvovo.wcjs.entity.UsrEntity;
import com.melvovo.wcjs.net.AccountApi;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.ErrorMessages;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.ActivityResultHelper;
import com.melvovo.wcjs.util.CircleUtil;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements
        View.OnClickListener {

    @Bind(R.id.et_login_account)
    EditText etLoginAccount;
    @Bind(R.id.et_login_pswd)
    EditText etLoginPswd;
    /**
     * True only when the launching intent set Key_ModifyFlag. Only then does a successful login
     * report RESULT_OK to the caller.
     */
    boolean modifyFlag;
    /**
     * Replaced on each third-party login, or created lazily in onActivityResult. Forwarded
     * activity results go to it.
     */
    private ActivityResultHelper shareHelper;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ui_login);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Prefills the account from the stored user config. With Key_AutoLogin set, the password comes
     * from the pswdFlag extra and doLogin runs the same checks as a manual tap, so a bad extra
     * only shows a toast.
     */
    private void initData() {
        modifyFlag = getIntent().getBooleanExtra("Key_ModifyFlag",
                false);
        etLoginAccount.setText(getUserConfig().getAccount());
        if (getIntent().getBooleanExtra("Key_AutoLogin",
                false)) {
            etLoginPswd.setText(getIntent().getStringExtra(
                    "pswdFlag"));
            doLogin();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If no third-party login created a helper in this instance, one is built here with the
        // same argument loginByThirdParty uses, so the result still reaches a helper.
        if (shareHelper == null) {
            shareHelper = new ActivityResultHelper(this,
                    18);
        }
        shareHelper.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_btn_login_register, R.id.tv_btn_login_forget, R.id.btn_login,
            R.id.btn_login_wx, R.id.btn_login_qq, R.id.btn_login_sina})
    @Override
    public void onClick(View v) {
        // One handler serves all six bound views. The three third-party buttons map to flags 0, 1
        // and 2, which are passed to loginByThirdParty.
        switch (v.getId()) {
            // 注册
            case R.id.tv_btn_login_register:
                ActivityNavigator.startActivity(this, RegisterActivity.class);
                break;
            // 忘记密码
            case R.id.tv_btn_login_forget:
                ActivityNavigator.startActivity(this, ForgetStep1Activity.class);
                break;
            // 登录
            case R.id.btn_login:
                doLogin();
                break;
            // 微信登录
            case R.id.btn_login_wx:
                loginByThirdParty(0);
                break;
            // qq登录
            case R.id.btn_login_qq:
                loginByThirdParty(1);
                break;
            // 新浪登录
            case R.id.btn_login_sina:
                loginByThirdParty(2);
                break;
            default:
                break;
        }
    }

    public void doLogin() {
        String account = etLoginAccount.getText().toString();
        String pswd = etLoginPswd.getText().toString();
        // The checks run in order and stop at the first failure, each with its own toast: empty
        // account, bad number format, then empty password.
        if (account.length() == 0) {
            ToastUtil.show(this, "手机号不能为空");
        } else if (!account.matches("^[1][34578][0-9]{9}$")) {
            ToastUtil.show(this, "请输入正确的手机号码");
        } else if (pswd.length() == 0) {
            ToastUtil.show(this, "密码不能为空");
        } else {
            // The dialog is shown before either request, and handleResponse or handleFailure
            // dismisses it.
            showLoadingDialog("登录中", false);
            // 没有 token 时先获取 token
            if (CircleUtil.isEmpty(UserSession.getToken())) {
                // The account and password are not kept here. The GetToken branch reads them again
                // from the inputs when the token arrives.
                requestToken();
            } else {
                LoginEntity entity = new LoginEntity();
                entity.username = account;
                entity.token = UserSession.getToken();
                entity.password = pswd;
                requestLogin(entity);
            }
        }
    }

    private void requestLogin(LoginEntity entity) {
        AccountApi.login(this, entity,
                new LoginResponseHandler(RequestType.UserLogin));
    }

    private void requestToken() {
        AccountApi.getToken(this,
                new LoginResponseHandler(RequestType.GetToken));
    }

    private void loginByThirdParty(int shareFlag) {
        // Each call replaces the previous helper, so activity results go to the most recent
        // authorisation.
        shareHelper = new ActivityResultHelper(this,
                18);
        shareHelper.authorize(shareFlag, new ShareListener(this));
    }

    /**
     * One handler class serves both requests. requestType chooses the branch in handleResponse.
     */
    class LoginResponseHandler extends JsonHttpResponseHandler {

        private RequestType requestType;

        public LoginResponseHandler(RequestType requestType) {
            this.requestType = requestType;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              JSONObject response) {
            Logger.log("成功返回", "response == " + response);
            ApiResponse apiResponse = new ApiResponse(response);
            handleResponse(apiResponse, requestType);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, JSONObject errorResponse) {
            Logger.log("失败返回", "Throwable" + throwable.toString());
            handleFailure(statusCode, throwable);
        }

    }

    private void handleResponse(ApiResponse response, RequestType requestType) {
        // Dismissing first means every outcome, whether success or an error toast, leaves no
        // dialog on screen.
        dismissLoadingDialog();
        switch (requestType) {
            case UserLogin:
                if (response.isSuccess()) {
                    UsrEntity usrEntity = response.parseObject(UsrEntity.class, false);
                    // username is overwritten with the nickname, and type_login is set to 3,
                    // before the entity is saved to the user config.
                    usrEntity.username = usrEntity.user_nicename;
                    usrEntity.type_login = 3;
                    getUserConfig().setUser(usrEntity);
                    getUserConfig().setAccount(usrEntity.user_login);
                    getUserConfig().setLoggedIn(true);
                    AppContext.loginStateChanged = true;
                    AppContext.userInfoChanged = true;
                    BackgroundExecutor.start(getUserConfig().getUserId());
                    // finish runs whether or not a result is set. The caller sees RESULT_OK only
                    // when modifyFlag was true.
                    if (modifyFlag) {
                        setResult(RESULT_OK);
                    }
                    finish();
                } else {
                    ToastUtil.show(this, response.getMessage());
                }
                break;
            case GetToken:
                // On a failed token reply the login request is never sent, and the loading dialog
                // is already gone.
                if (!response.isSuccess()) {
                    ToastUtil.show(this, response.getMessage());
                    break;
                }
                // The token from the reply is saved before the login entity is built from the
                // current text of the two inputs.
                getUserConfig().setToken(response.getString("token"));
                LoginEntity entity = new LoginEntity();
                entity.username = etLoginAccount.getText().toString();
                entity.password = etLoginPswd.getText().toString();
                entity.token = UserSession.getToken();
                requestLogin(entity);
                break;

        }
    }

    /**
     * Failures of either request share this path: the dialog is dismissed and a message chosen by
     * ErrorMessages from the status code and throwable is shown.
     */
    private void handleFailure(int statusCode, Throwable throwable) {
        dismissLoadingDialog();
        ToastUtil.show(this, ErrorMessages.getMessage(statusCode, throwable));
    }

}
