/*
 * Binds ForgetStep2Activity's two password fields and sends the reset button's clicks to
 * onSubmitClick.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class ForgetStep2Activity$$ViewBinder<T extends ForgetStep2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_forget_pswd, "field 'etForgetPswd'");
    target.etForgetPswd = finder.castView(view, R.id.et_forget_pswd, "field 'etForgetPswd'");
    view = finder.findRequiredView(source, R.id.et_forget_pswd_confirm, "field 'etForgetPswdConfirm'");
    target.etForgetPswdConfirm = finder.castView(view, R.id.et_forget_pswd_confirm, "field 'etForgetPswdConfirm'");
    // The reset button has no field on the target. It is looked up only to receive the click
    // listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_reset_submit, "method 'onSubmitClick'");
    // Debouncing stops a quick double tap from calling onSubmitClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSubmitClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.etForgetPswd = null;
    target.etForgetPswdConfirm = null;
  }
}
