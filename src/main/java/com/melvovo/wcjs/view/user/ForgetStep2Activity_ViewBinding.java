/*
 * Binds the two password fields of ForgetStep2Activity and wires the reset-submit button to
 * onSubmitClick through ButterKnife's DebouncingOnClickListener, which ignores clicks that follow
 * one another too quickly. The button is kept in a field so unbind can detach its listener.
 */
package com.melvovo.wcjs.view.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class ForgetStep2Activity_ViewBinding implements Unbinder {
    private ForgetStep2Activity target;

    private View btnResetSubmit;

    public ForgetStep2Activity_ViewBinding(ForgetStep2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is final because the anonymous listener below captures it.
     */
    public ForgetStep2Activity_ViewBinding(final ForgetStep2Activity target, View source) {
        this.target = target;

        target.etForgetPswd = Utils.findRequiredViewAsType(source, R.id.et_forget_pswd, "field 'etForgetPswd'", EditText.class);
        target.etForgetPswdConfirm = Utils.findRequiredViewAsType(source, R.id.et_forget_pswd_confirm, "field 'etForgetPswdConfirm'", EditText.class);
        btnResetSubmit = Utils.findRequiredView(source, R.id.btn_reset_submit, "method 'onSubmitClick'");
        btnResetSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetStep2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etForgetPswd = null;
        target.etForgetPswdConfirm = null;

        // Removing the listener stops the button from holding the activity after unbind.
        btnResetSubmit.setOnClickListener(null);
        btnResetSubmit = null;
    }
}
