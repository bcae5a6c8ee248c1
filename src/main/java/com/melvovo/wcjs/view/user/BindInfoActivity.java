/*
 * Extends the verification screen with real-name and password fields to finish an account. SMS
 * codes are requested with the stored token. submit checks its four inputs in a fixed order and
 * then sends a RegisterModel. Replies come through the base handler into executeSucceedStatus,
 * which starts the countdown after an SMS is sent, or marks the stored user as formal and finishes
 * with RESULT_OK after a successful bind. Cancel and exit messages come from string resources, so
 * leaving is confirmed whenever those strings are non-empty.
 */
package com.melvovo.wcjs.view.user;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.RegisterModel;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.net.JsonResponseUtil;
import com.melvovo.wcjs.net.RequestApiEnum;
import com.melvovo.wcjs.net.UserApiService;
import com.melvovo.wcjs.view.user.presenter.BindInfoPresenter;

/**
 * Binds a real name and password to the verified phone number. Returns RESULT_OK and finishes
 * on success.
 */
public class BindInfoActivity extends BaseVerifyActivity {

    @BindView(R.id.et_bind_username)
    EditText etRealName;
    @BindView(R.id.et_pswd)
    EditText etPswd;

    private BindInfoPresenter mPresenter;

    @Override
    public void setupView() {
        super.setupView();
        setTitle(R.string.text_bind_info);
    }

    /** 提示信息 */
    @Override
    public String getCancelMsg() {
        return getString(R.string.msg_cancel_bind);
    }
    @Override
    public String getExitMsg() {
        return getString(R.string.msg_exit_bind);
    }

    @Override
    protected void getSMSCode(String username, String code) {
        // A cancelable loading dialog is shown while the request runs; executeSucceedStatus or
        // executeErrorStatus in the base class closes it.
        showRequestDialog("获取短信验证码", true);
        UserApiService.smsCodeRequest(this,
                getSharePreference().getToken(),
                username,
                code,
                new MyJsonHttpResponseHandler(RequestApiEnum.VerifyCode));
    }

    /**
     * Does nothing while the activity is finishing. Any earlier dialog is closed first, so mDialog
     * holds at most one. The dialog is created non-cancelable and then set to the value passed in.
     */
    public void showRequestDialog(String msg, boolean cancelable) {
        if (!isFinishing()) {
            closeRequestDialog();
            mDialog = DialogUtil.createLoadingDialog(this, msg, false);
            mDialog.setCancelable(cancelable);
            mDialog.show();
        }
    }

    /**
     * Checks run in this order, and the first failure shows a toast and returns: name not empty,
     * phone pattern, SMS code of exactly four digits, password not empty. For example, checkcode
     * "12a4" stops at the third check even when the password is empty.
     */
    @Override
    public void submit(String username, String checkcode) {
        String real_name = etRealName.getText().toString();
        String pswd = etPswd.getText().toString();
        if (TextUtils.isEmpty(real_name)) {
            DialogUtil.showToast(this, "请填写真实姓名");
            return;
        }
        String phone_pattern = "^[1][34578][0-9]{9}$";
        if (!username.matches(phone_pattern)) {
            DialogUtil.showToast(this, "请输入正确的手机号码");
            return;
        }
        String code_pattern = "^[0-9]{4}$";
        if (!checkcode.matches(code_pattern)) {
            DialogUtil.showToast(this, "请输入正确的短信验证码");
            return;
        }
        // The password is only checked for emptiness; there is no length or content rule.
        if (pswd.length() == 0) {
            DialogUtil.showToast(this, "密码不能为空");
            return;
        }

        showRequestDialog("正在绑定信息", true);
        RegisterModel usrInfo = new RegisterModel();
        usrInfo.truename = real_name;
        usrInfo.username = username;
        usrInfo.password = pswd;
        usrInfo.checkcode = checkcode;
        usrInfo.token = mSharePreference.getToken();
        bindUserInfo(usrInfo);
    }

    public void bindUserInfo(RegisterModel usrInfo) {
        UserApiService.bindInfoRequest(this, usrInfo, new MyJsonHttpResponseHandler(RequestApiEnum.BindInfo));
    }


    /**
     * 请求成功处理
     */
    @Override
    protected void executeSucceedStatus(JsonResponseUtil resultUtil, RequestApiEnum flagUtil) {
        // super closes the request dialog before the reply is handled.
        super.executeSucceedStatus(resultUtil, flagUtil);
        switch (flagUtil) {
            case VerifyCode:
                // The countdown starts only on an OK status. From then on the base exit() asks for
                // confirmation while it runs.
                if (resultUtil.isStatusOk()) {
                    startTimer();
                } else {
                    String msg = resultUtil.getStringFrom("info");
                    DialogUtil.showToast(this, msg);
                }
                break;
            case BindInfo:
                if (resultUtil.isStatusOk()) {
                    DialogUtil.showToast(this, "绑定成功");
                    // The stored user is marked is_formal = 1 and saved back before RESULT_OK is
                    // set, so the caller sees the updated profile.
                    UsrModel usrModel = getSharePreference().getUserInfo();
                    usrModel.is_formal = 1;
                    getSharePreference().saveUserInfo(usrModel);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    DialogUtil.showToast(this, resultUtil.getErrorMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_bind_info;
    }
}
