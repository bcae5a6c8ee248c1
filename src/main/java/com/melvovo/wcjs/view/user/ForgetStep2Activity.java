/*
 * Second step of password recovery: the user enters a new password twice and taps submit.
 * ForgetStep2Presenter reads both entries through the getters here. On success the app goes back
 * to LoginActivity.
 */
package com.melvovo.wcjs.view.user;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.user.presenter.ForgetStep2Presenter;
import com.melvovo.wcjs.view.user.view.IForgetStep2View;

public class ForgetStep2Activity extends BaseActivity implements IForgetStep2View {


    @BindView(R.id.et_forget_pswd)
    EditText etForgetPswd;
    @BindView(R.id.et_forget_pswd_confirm)
    EditText etForgetPswdConfirm;

    private ForgetStep2Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_forget2;
    }

    @Override
    public String getUserPassword() {
        return etForgetPswd.getText().toString();
    }

    @Override
    public String getUserPasswordConfirm() {
        return etForgetPswdConfirm.getText().toString();
    }

    @Override
    public void setupView() {
        setTitle(R.string.title_forget);
        mPresenter = new ForgetStep2Presenter(this, this);
    }

    @OnClick(R.id.btn_reset_submit)
    public void onSubmitClick() {
        mPresenter.doFindPswRequest();
    }

    @Override
    public void findPswStep2Succeed(HttpResponseUtil response) {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing LoginActivity in the
        // task, so the recovery screens leave the back stack when login opened them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
