/*
 * First step of password recovery, built on the shared verify screen whose phone, image-captcha
 * and SMS-code fields it reads. Sending a code and submitting both go to ForgetStep1Presenter,
 * which reads its input back through the getters here. When a code is sent the inherited timer
 * starts. A successful find-password request opens ForgetStep2Activity with the presenter's static
 * request entity.
 */
package com.melvovo.wcjs.view.user;

import android.widget.EditText;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.user.presenter.ForgetStep1Presenter;
import com.melvovo.wcjs.view.user.view.IForgetStep1View;

public class ForgetStep1Activity extends BaseVerifyActivity implements IForgetStep1View {

    @BindView(R.id.et_pswd)
    protected EditText etPswd;

    private ForgetStep1Presenter mPresenter;

    @Override
    public void setupView() {
        super.setupView();
        setTitle(R.string.title_forget);
        // The presenter is made after super.setupView, so it is created after the base screen's
        // own setup.
        mPresenter = new ForgetStep1Presenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_forget1;
    }

    @Override
    public String getCancelMsg() {
        return getString(R.string.msg_cancel_forget);
    }

    @Override
    protected String getSubmitTitle() {
        return "下一步";
    }

    @Override
    public void submit(String acc, String psw) {
        // Both parameters are ignored; the presenter takes its input from the getters below.
        mPresenter.doFindPswRequest();
    }

    @Override
    protected void getSMSCode(String account, String captcha) {
        mPresenter.smsCodeRequest(account, captcha);
    }

    @Override
    public String getUserAccount() {
        return etPhone.getText().toString();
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
        startTimer();
    }

    @Override
    public void findPswStep1Succeed(HttpResponseUtil response) {
        mPresenter.next(response);
        // The static entity is read after next has run, so step 2 receives whatever next has left
        // in it.
        CommonUtil.startNewActivity(this, ForgetStep2Activity.class,
                "Key_RegisterEntity", ForgetStep1Presenter.mRequestEntity);
    }
}
