/*
 * Binds a phone number to a login. The user enters a number and the presenter requests an SMS. On
 * success getCodeSucceed swaps the input panel for code entry and starts a 60-second countdown.
 * When the code view is full, the stored LoginModel gets the code and phone and an OauthLogin
 * request is sent. A good result saves the phone and the login flag, posts the user on EventBus
 * and finishes. The other IRegisterView methods return null, and registerSucceed does nothing.
 */
package com.melvovo.wcjs.view.user;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.LoginModel;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.net.HttpClientHelper;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.RequestApiEnum;
import com.melvovo.wcjs.net.UserApiService;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.user.presenter.RegisterPresenter;
import com.melvovo.wcjs.view.user.view.IRegisterView;
import com.jyn.vcview.VerificationCodeView;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BindPhoneActivity extends BaseActivity implements IRegisterView {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.btn_send_message)
    Button btn_send_message;
    @BindView(R.id.tv_cut_down)
    TextView tv_cut_down;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.verificationcodeview)
    VerificationCodeView verificationcodeview;
    private RegisterPresenter registerPresenter;
    private CountDownTimer timer;

    @Override
    public void setupView() {
        setTitle("请输入手机号");

        registerPresenter = new RegisterPresenter(this, this);
        // Fires when the code view is full. The phone is read again, trimmed, from the input field
        // at that moment.
        verificationcodeview.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(final String checkCode) {
                LogUtil.e(" content 验证码" + checkCode);
                String phone = et_phone.getText().toString().trim();
                LoginModel loginModel = getSharePreference().getLoginModel();
                loginModel.checkCode = checkCode;
                loginModel.mobile = phone;
                UserApiService.oauthLoginRequest(BindPhoneActivity.this, loginModel, new MyJsonHttpResponseHandler(RequestApiEnum.OauthLogin));

            }
        });
        // One tick per second from 60 s. For example, onTick with 45 500 ms left shows 45, because
        // the division by 1000 truncates.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_cut_down.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                // Re-enabled only here; getCodeSucceed disables it when the countdown starts.
                tv_cut_down.setText("重新发送");
                tv_cut_down.setEnabled(true);
            }
        };
        btn_send_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phone = et_phone.getText().toString().trim();
                // Only an empty number is rejected before the request goes to the presenter.
                if (TextUtils.isEmpty(phone)) {
                    showToastShort("请输入手机号码!");
                    return;
                }
                registerPresenter.smsRequest(phone);
            }
        });

    }

    @Override
    public String getCaptcha() {
        return null;
    }

    @Override
    public String getCheckCode() {
        return null;
    }


    /**
     * Only OauthLogin is handled. A result that is not OK hides the waiting dialog and shows a
     * short message.
     */
    private void executeSucceedStatus(HttpResponseUtil resultUtil, RequestApiEnum flagUtil) {
        hideWaitingDialog();
        switch (flagUtil) {
            case OauthLogin:
                if (resultUtil.isResultOk()) {
                    // The reply is mapped into a UsrModel. username is then overwritten with the
                    // nickname, and user_login is saved as the login phone.
                    UsrModel usrModel = resultUtil.modelFrom(UsrModel.class);
                    usrModel.username = usrModel.user_nicename;
                    getSharePreference().setLoginUserPhone(usrModel.user_login);
                    getSharePreference().setLogin(true);
                    LogUtil.e(" 绑定的手机号 " + usrModel.user_login);
                    // Subscribers get the logged-in user before this screen finishes.
                    EventBus.getDefault().post(usrModel);
                    finish();
                } else {
                    showToastShort("登录失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public String getUserAccount() {
        return null;
    }

    @Override
    public String getUserPassword() {
        return null;
    }

    @Override
    public String getNickname() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    class MyJsonHttpResponseHandler extends JsonHttpResponseHandler {

        private RequestApiEnum _flag;

        public MyJsonHttpResponseHandler(RequestApiEnum flag) {
            _flag = flag;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            LogUtil.i("成功返回", "response == " + response);
            HttpResponseUtil util = new HttpResponseUtil(response);
            executeSucceedStatus(util, _flag);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            // A failure closes the waiting dialog and shows the failure message built from the
            // status code and error. The toast uses the application context.
            LogUtil.i("登录请求失败返回", "Throwable" + throwable.toString());
            hideWaitingDialog();
            String msg = HttpClientHelper.getFailureResponse(statusCode, throwable);
            DialogUtil.showShortToast(getApplicationContext(), msg);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString,
                Throwable throwable) {
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
    }

    @Override
    public void getCodeSucceed() {
        // The panel switches to code entry once the SMS request succeeds.
        ll_main.setVisibility(View.INVISIBLE);
        ll_code.setVisibility(View.VISIBLE);
        // Disabled until the timer's onFinish enables it again.
        tv_cut_down.setEnabled(false);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from updating views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }

    }

    @Override
    public void registerSucceed(HttpResponseUtil util) {

    }
}
