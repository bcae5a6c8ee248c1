/*
 * Registration screen whose form values reach RegisterPresenter through the IRegisterView getters.
 * The presenter is created in setupView, so submit and getSMSCode depend on that call having
 * happened. The phone and verification fields come from BaseVerifyActivity, and the presenter
 * reports back through getCodeSucceed and registerSucceed.
 */
package com.melvovo.wcjs.view.user;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.user.presenter.RegisterPresenter;
import com.melvovo.wcjs.view.user.view.IRegisterView;

/**
 * 功能描述: 注册界面
 */

public class RegisterActivity extends BaseVerifyActivity
        implements IRegisterView {
    @BindView(R.id.et_register_username)
    EditText etNickname;

    @BindView(R.id.et_pswd)
    EditText etPswd;
    private RegisterPresenter mPresenter;

    @Override
    public void setupView() {
        super.setupView();
        setTitle(R.string.text_btn_register);
        // Every presenter call in this class goes through mPresenter, so calling submit or
        // getSMSCode before setupView would throw a NullPointerException.
        mPresenter = new RegisterPresenter(this, this);
    }

    @Override
    public String getCancelMsg() {
        return getString(R.string.msg_cancel_register);
    }

    @Override
    public String getExitMsg() {
        return getString(R.string.msg_exit_register);
    }

    @Override
    public void submit(String tel,String pass) {
        // tel and pass are not passed on; the presenter reads the form through getUserAccount,
        // getUserPassword and the other getters instead.
        mPresenter.doRegisterRequest();

    }
    @Override
    protected void getSMSCode(String tel, String captcha){
        mPresenter.smsCodeRequest(tel,captcha);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_register;
    }

    @Override
    public String getNickname() {
        return etNickname.getText().toString();
    }

    @Override
    public String getUserAccount() {
        // etPhone, etVerifyImgCode and etVerifyCode are inherited fields bound by the parent
        // binding class.
        return etPhone.getText().toString();
    }

    @Override
    public String getUserPassword() {
        return etPswd.getText().toString();
    }

    @Override
    public String getCaptcha() {
        return etVerifyImgCode.getText().toString();
    }
    @Override
    public String getCheckCode() {
        return etVerifyCode.getText().toString();
    }

    @Override
    public void getCodeSucceed() {
        // The resend countdown starts only after the presenter confirms the code was sent.
        startTimer();
    }

    @Override
    public void registerSucceed(HttpResponseUtil data) {
        // Key_AutoLogin and pswdFlag carry the auto-login request and the typed password to
        // LoginActivity.
        Intent intent = new Intent();
        intent.putExtra("Key_AutoLogin", true);
        intent.putExtra("pswdFlag",etPswd.getText().toString());
        intent.setClass(this, LoginActivity.class);
        // 删除本页面，返回登录页不回到此页
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
