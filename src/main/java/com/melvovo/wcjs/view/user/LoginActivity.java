/*
 * Login screen that offers password login through LoginPresenter, third-party OAuth through
 * UMSocialUtil, and links to register, forgot password, SMS login, service and the agreements. The
 * wx OAuth button works only after the agreement checkbox is ticked and the com.tencent.mm package
 * is present. OAuth results come back through onActivityResult, which forwards them to the current
 * UMSocialUtil. The activity subscribes to UsrModel on EventBus and finishes whenever one is
 * posted, including from its own password login.
 */
package com.melvovo.wcjs.view.user;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ActivityUiLoginBinding;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.UMSocialUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.me.ServiceActivity;
import com.melvovo.wcjs.view.user.presenter.LoginPresenter;
import com.melvovo.wcjs.view.user.view.ILoginView;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity implements ILoginView {

    private ActivityUiLoginBinding binding;
    private LoginPresenter mPresenter;
    private boolean mIsLoginViaOther;
    private UMSocialUtil mUMSocialUtil;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_login;
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    public void setupView() {
        setTitle(R.string.text_btn_login);
        binding = (ActivityUiLoginBinding) getDataBinding();
        mPresenter = new LoginPresenter(this, this);
        // When Key_ModifyFlag is true, a successful OAuth sets RESULT_OK for the activity that
        // started this one for a result.
        mIsLoginViaOther = getIntent().getBooleanExtra("Key_ModifyFlag", false);
        binding.etLoginAccount.setText(mSharePreference.getLoginUserPhone());
        // With Key_AutoLogin, the password is taken from the pswdFlag extra and the request is
        // sent at once; both fields are filled first because the presenter reads them through the
        // getters.
        if (getIntent().getBooleanExtra("Key_AutoLogin", false)) {
            binding.etLoginPswd.setText(getIntent().getStringExtra("pswdFlag"));
            mPresenter.doLoginRequest();
        }
        binding.tvMessage.setOnClickListener(v -> startActivity(new Intent(v.getContext(), MessageActivity.class)));

        binding.titlebar.setBackground(Color.parseColor("#00000000"));
        binding.titlebar.setTitle("微信授权登录");
        binding.titlebar.setBackListener(true, v -> finish(), R.drawable.ic_back_light);
        binding.tvBtnLoginRegister.setOnClickListener(this::onBtnClicked);
        binding.tvBtnLoginForget.setOnClickListener(this::onBtnClicked);
        binding.btnLogin.setOnClickListener(this::onBtnClicked);
        //微信登录
        binding.btnLoginWx.setOnClickListener(this::onBtnClicked);
        binding.btnLoginQq.setOnClickListener(this::onBtnClicked);
        binding.btnLoginSina.setOnClickListener(this::onBtnClicked);
        binding.tvSercie.setOnClickListener(this::onBtnClicked);
        //隐私政策 用户协议
        binding.tvPrivacyAgreement.setOnClickListener(this::onAgreementClick);
        binding.tvUserAgreement.setOnClickListener(this::onAgreementClick);
        // Toggles the agreement checkbox. When it is ticked the tint is removed so the wx button
        // shows its own background; when it is cleared the button is tinted app_gray.
        binding.viewCheck.setOnClickListener(v -> {
            boolean selected = !binding.ivCheckbox.isSelected();
            binding.ivCheckbox.setSelected(selected);
            if (selected) {
                binding.btnLoginWx.setBackgroundTintList(null);
            } else {
                ColorStateList color = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.app_gray));
                binding.btnLoginWx.setBackgroundTintList(color);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The util is null if no OAuth was started in this instance; a fresh one is made so the
        // result is still handed to authorizeCallBack.
        if (mUMSocialUtil == null) {
            mUMSocialUtil = new UMSocialUtil(this, 18);
        }
        mUMSocialUtil.authorizeCallBack(requestCode, resultCode, data);
    }

    public void onBtnClicked(View v) {
        int id = v.getId();
        if (id == R.id.tv_btn_login_register) {  //注册
            CommonUtil.startNewActivity(this, RegisterActivity.class);
        } else if (id == R.id.tv_btn_login_forget) { //忘记密码
            CommonUtil.startNewActivity(this, ForgetStep1Activity.class);
        } else if (id == R.id.btn_login) {    //点击登录按钮
            mPresenter.doLoginRequest();
        } else if (id == R.id.btn_login_wx) {   //微信登录
            // Only the wx path checks the agreement and the installed package; the qq and sina
            // branches call doOauthVerify directly.
            if (!binding.ivCheckbox.isSelected()) {
                showToastShort(getString(R.string.agree_and_read_agreement));
                return;
            }
            boolean isInstallWX = CommonUtil.isAppAvailable(this, "com.tencent.mm");
            if (isInstallWX) {
                // The dt argument picks the provider by button: 0 for wx, 1 for qq, 2 for sina.
                doOauthVerify(0);
            } else {
                showToastShort("微信未安装");
            }
        } else if (id == R.id.btn_login_qq) {  //QQ登录
            doOauthVerify(1);
        } else if (id == R.id.btn_login_sina) { //微博登录
            doOauthVerify(2);
        } else if (id == R.id.tv_sercie) {
            startActivity(new Intent(v.getContext(), ServiceActivity.class));
        }
    }

    public void onAgreementClick(View v) {
        int id = v.getId();
        String postId = null;
        if (id == R.id.tv_privacyAgreement) {   // 隐私政策
            postId = "39735";
        } else if (id == R.id.tv_userAgreement) {    // 用户协议
            postId = "40122";
        }
        // postId stays null for any other view id, so nothing is started.
        if (!TextUtils.isEmpty(postId)) {
            startActivity(AgreementPageWebViewActivityAutoBundle.builder(postId).build(this));
        }
    }

    private void doOauthVerify(int dt) {
        // A new util replaces any earlier one, so onActivityResult forwards to the one that
        // started the latest OAuth.
        mUMSocialUtil = new UMSocialUtil(this, 18);
        mUMSocialUtil.doOauthVerifyRequest(dt, model -> {
            LogUtil.e(" 登录成功数据 " + new Gson().toJson(model));
            AppContext.sIsLoginStatusChanged = true;
            AppContext.sIsUserInfoStatusChanged = true;
            if (mIsLoginViaOther) {
                setResult(RESULT_OK);
            }
            // is_formal 0 opens BindPhoneActivity and keeps this screen open, 1 finishes it, and
            // any other value does neither.
            if (model.is_formal == 0) {
                startActivity(new Intent(LoginActivity.this, BindPhoneActivity.class));
            } else if (model.is_formal == 1) {
                finish();
            }
        });
    }

    @Override
    public void loginSucceed(UsrModel model) {
        DialogUtil.showShortToast(this, "登录成功");
        // Every UsrModel subscriber receives the logged-in user, including onExitMainThread below.
        EventBus.getDefault().post(model);
        finish();
    }

    @Override
    public String getUserAccount() {
        return binding.etLoginAccount.getText().toString();
    }

    @Override
    public String getUserPassword() {
        return binding.etLoginPswd.getText().toString();
    }

    @Subscribe
    public void onExitMainThread(UsrModel model) {
        finish();
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

}
