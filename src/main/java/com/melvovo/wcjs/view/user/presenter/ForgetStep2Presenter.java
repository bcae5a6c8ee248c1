/*
 * Finishes password recovery. doFindPswRequest checks the new password and its confirmation, adds
 * the password to the entity that ForgetStep1Presenter left in its static mRequestEntity, and
 * sends it. Because that entity is shared and changed in place, step 1's doFindPswRequest and next
 * must run first. When the entity is null, the user is told to finish the previous step.
 */
package com.melvovo.wcjs.view.user.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.model.RegisterModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.user.model.IForgetStep2Model;
import com.melvovo.wcjs.view.user.model.Impl.ForgetStep2ModelImpl;
import com.melvovo.wcjs.view.user.view.IForgetStep2View;

public class ForgetStep2Presenter extends BasePresenter {

    private IForgetStep2View mForgetStep2View;
    private IForgetStep2Model mForgetStep2Model;

    public ForgetStep2Presenter(Context context, IForgetStep2View view) {
        super(context);
        mForgetStep2View = view;
        mForgetStep2Model = new ForgetStep2ModelImpl(context);
    }

    /**
     * 找回密码 step 2
     */
    public void doFindPswRequest() {
        String newUserPassword = mForgetStep2View.getUserPassword();
        String confirmPassword = mForgetStep2View.getUserPasswordConfirm();

        // An empty password fails first. After that the two fields must match exactly, so "abc"
        // and "abc " count as different.
        if (newUserPassword.length() == 0) {
            DialogUtil.showShortToast(mAppContext, "密码不能为空");
            return;
        }
        if (!newUserPassword.equals(confirmPassword)) {
            DialogUtil.showShortToast(mAppContext, "两次输入的密码不一致");
            return;
        }

        mForgetStep2View.showWaitingDialog("正在提交", false);

        RegisterModel requestEntity = ForgetStep1Presenter.mRequestEntity;
        // The dialog is already showing, so it is hidden before returning.
        if (requestEntity == null) {
            mForgetStep2View.hideWaitingDialog();
            DialogUtil.showShortToast(mAppContext, "请先完成上一步验证");
            return;
        }
        // This writes into the shared static entity, so a retry after a failure reuses the same
        // authstr with the new password.
        requestEntity.password = newUserPassword;
        mForgetStep2Model.ForgetStep2Request(requestEntity, new HttpCallback() {
            @Override public void onSuccess(HttpResponseUtil responseUtil) {
                mForgetStep2View.hideWaitingDialog();
                if (responseUtil.isResultOk()) {
                    DialogUtil.showShortToast(mAppContext, "重置密码成功");
                    mForgetStep2View.findPswStep2Succeed(responseUtil);
                } else {
                    DialogUtil.showShortToast(mAppContext, responseUtil.getErrorMsg());
                }
            }

            @Override public void onFailure(String s) {
                mForgetStep2View.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, s);
            }
        });
    }

}
