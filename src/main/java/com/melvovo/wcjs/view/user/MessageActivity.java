/*
 * SMS-code login. The user enters a phone number and taps login, and RegisterPresenter.smsRequest
 * asks for a code. On success getCodeSucceed swaps the phone layout for the code layout and starts
 * a 60-second countdown. When the code view is filled, smsLogin sends the phone and code.
 * registerSucceed then saves the returned user, posts it on EventBus and finishes. A wx OAuth path
 * and a link to password login are also offered.
 */
package com.melvovo.wcjs.view.user;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.SmsModel;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.UMSocialUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.user.presenter.RegisterPresenter;
import com.melvovo.wcjs.view.user.view.IRegisterView;
import com.google.gson.Gson;
import com.jyn.vcview.VerificationCodeView;

import org.greenrobot.eventbus.EventBus;

public class MessageActivity extends BaseActivity implements IRegisterView {

    @BindView(R.id.et_login_account)
    EditText et_login_account;
    @BindView(R.id.tv_cut_down)
    TextView tv_cut_down;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.verificationcodeview)
    VerificationCodeView verificationcodeview;

    private RegisterPresenter registerPresenter;


    @BindView(R.id.tv_phone)
    TextView tv_phone;

    private boolean mIsLoginViaOther;
    private UMSocialUtil mUMSocialUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void setupView() {
        setTitle("短信验证码登录");
        registerPresenter = new RegisterPresenter(this, this);

        // Key_ModifyFlag has the same meaning as in LoginActivity: a successful OAuth sets
        // RESULT_OK for the caller.
        mIsLoginViaOther = getIntent().getBooleanExtra("Key_ModifyFlag", false);
        verificationcodeview.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String content) {
                LogUtil.e(" content " + "验证码");
                // The phone is read from the field again when the code is complete, trimmed as in
                // onBtnClick.
                String phone = et_login_account.getText().toString().trim();
                registerPresenter.smsLogin(phone, content);
                LogUtil.e("------调用之后------");
            }

        });
        //timer的参数为1分钟,倒计时的间隔为1秒
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long miilis) {
                // Integer division truncates, so 59400 ms left shows as 59.
                tv_cut_down.setText(miilis / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                tv_cut_down.setText("重新发送");
                // This re-enables the text that getCodeSucceed disabled when the countdown
                // started.
                tv_cut_down.setEnabled(true);
            }
        };
    }

    @OnClick({R.id.btn_login, R.id.btn_login_wx, R.id.tv_pwd})
    public void onBtnClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            String phone = et_login_account.getText().toString().trim();
            // Only an empty phone (after trim) is rejected here.
            if (TextUtils.isEmpty(phone)) {
                showToastShort("请输入手机号码!");
            } else {
                registerPresenter.smsRequest(phone);
            }
        } else if (id == R.id.btn_login_wx) {
            // Unlike LoginActivity, this path checks neither an agreement nor the installed
            // package.
            doOauthVerify(0);
        } else if (id == R.id.tv_pwd) {
            startActivity(new Intent(v.getContext(), LoginActivity.class));

        }
    }

    private void doOauthVerify(int dt) {
        mUMSocialUtil = new UMSocialUtil(this, 18);
        mUMSocialUtil.doOauthVerifyRequest(dt, new UMSocialUtil.OauthVerifyListener() {
            @Override
            public void oauthSuccess(UsrModel model) {
                LogUtil.e(" 登录成功数据 " + new Gson().toJson(model));
                AppContext.sIsLoginStatusChanged = true;
                AppContext.sIsUserInfoStatusChanged = true;
                if (mIsLoginViaOther) {
                    setResult(RESULT_OK);
                }
                //为空的时候吧当前用户跳转到绑定手机号码的页面
                if (model.phone != null && !TextUtils.isEmpty(model.phone)) {
                    // If the account already has a phone, the screen closes; a null or empty phone
                    // goes to BindPhoneActivity.
                    finish();
                } else {
                    startActivity(new Intent(MessageActivity.this, BindPhoneActivity.class));
                }
            }
        });
    }

    @Override
    public void getCodeSucceed() {
        // INVISIBLE keeps the main layout's space. The code layout is shown once the SMS request
        // succeeds.
        ll_main.setVisibility(View.INVISIBLE);
        ll_code.setVisibility(View.VISIBLE);
        // tv_cut_down stays disabled until the timer's onFinish enables it.
        tv_cut_down.setEnabled(false);
        // The timer is created in setupView, so this relies on setupView having run.
        timer.start();
    }


    /**
     * Null until setupView assigns it, which is why onDestroy checks it.
     */
    private CountDownTimer timer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Cancelling stops onTick and onFinish from updating views after the activity is
            // destroyed.
            timer.cancel();
        }
    }

    @Override
    public void registerSucceed(HttpResponseUtil responseUtil) {
        // Only nickname, avatar, login and uid are copied into the UsrModel, which is saved, and
        // user_login is saved as the login phone.
        SmsModel smsModel = new Gson().fromJson(responseUtil.getJson().toString(), SmsModel.class);
        UsrModel usrModel = new UsrModel();
        usrModel.username = smsModel.getData().getUser_nicename();
        usrModel.avatar = smsModel.getData().getAvatar();
        usrModel.user_login = smsModel.getData().getUser_login();
        usrModel.uid = smsModel.getData().getUid();
        LogUtil.e(" 短信登录返回的信息 " + new Gson().toJson(usrModel));
        // saved as the password login saves its user: the Me tab and later requests read it
        getSharePreference().saveUserInfo(usrModel);
        // LoginActivity fills its account field from this saved login phone.
        getSharePreference().setLoginUserPhone(usrModel.user_login);
        getSharePreference().setLogin(true);
        LogUtil.e(" 绑定的手机号 " + usrModel.user_login);
        // Posting the user lets LoginActivity's UsrModel subscriber finish that screen if it is
        // registered.
        EventBus.getDefault().post(usrModel);
        finish();
    }

    @Override
    public String getUserAccount() {
        // This screen passes the phone and code to the presenter as arguments, and these getters
        // return null.
        return null;
    }

    @Override
    public String getNickname() {
        return null;
    }

    @Override
    public String getUserPassword() {
        return null;
    }

    @Override
    public String getCaptcha() {
        return null;
    }

    @Override
    public String getCheckCode() {
        return null;
    }

}
