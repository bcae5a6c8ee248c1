/*
 * Butter Knife binding for MessageActivity: it finds six views under a source view and stores them
 * in the activity's fields. It also routes clicks on the login, password and WeChat-login views to
 * target.onBtnClick. The single-argument constructor uses the window's decor view, so every view
 * in the activity's layout can be found. unbind undoes the work by clearing the fields and
 * detaching the three listeners, so it must run at most once.
 */
package com.melvovo.wcjs.view.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.jyn.vcview.VerificationCodeView;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Kept only so unbind can remove the click listener later, because no activity field holds this
   * view.
   */
  private View btnLoginView;

  private View tvPwdView;

  private View btnLoginWxView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The decor view is the root of the whole window, so lookups reach every view the activity's
    // layout inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change fails here at bind time.
    target.et_login_account = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'et_login_account'", EditText.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_cut_down = Utils.findRequiredViewAsType(source, R.id.tv_cut_down, "field 'tv_cut_down'", TextView.class);
    target.verificationcodeview = Utils.findRequiredViewAsType(source, R.id.verificationcodeview, "field 'verificationcodeview'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onBtnClick'");
    btnLoginView = view;
    // DebouncingOnClickListener ignores a click that follows another before it resets, so one
    // double tap yields a single onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd, "method 'onBtnClick'");
    tvPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_wx, "method 'onBtnClick'");
    btnLoginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // target doubles as the bound flag: once it is null, a second unbind throws instead of
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_login_account = null;
    target.ll_main = null;
    target.ll_code = null;
    target.tv_phone = null;
    target.tv_cut_down = null;
    target.verificationcodeview = null;

    // Each listener is detached before the reference is dropped, so the view no longer holds the
    // activity through the listener.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvPwdView.setOnClickListener(null);
    tvPwdView = null;
    btnLoginWxView.setOnClickListener(null);
    btnLoginWxView = null;
  }
}
