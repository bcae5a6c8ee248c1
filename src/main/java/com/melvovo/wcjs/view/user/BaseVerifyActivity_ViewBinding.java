/*
 * Connects BaseVerifyActivity's view fields to views found under a root view and sends clicks on
 * the SMS button, the captcha image and the submit button to onBtnClicked. unbind reverses this:
 * it nulls the fields, detaches the click listeners and throws if called a second time.
 */
package com.melvovo.wcjs.view.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BaseVerifyActivity_ViewBinding implements Unbinder {
  private BaseVerifyActivity target;

  private View btnVerifyCodeView;
  private View ivVerifyImgCodeView;
  private View btnSubmitView;

  public BaseVerifyActivity_ViewBinding(BaseVerifyActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BaseVerifyActivity_ViewBinding(final BaseVerifyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under the root or the view has the wrong
    // type, so the layout must contain all eight views.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_verify_phone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verify_code, "field 'btnVerifyCode' and method 'onBtnClicked'");
    target.btnVerifyCode = Utils.castView(view, R.id.btn_verify_code, "field 'btnVerifyCode'", Button.class);
    // The clicked views are kept so that unbind can remove their listeners later.
    btnVerifyCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onBtnClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClicked(clicked);
      }
    });
    target.etVerifyImgCode = Utils.findRequiredViewAsType(source, R.id.et_verify_img_code, "field 'etVerifyImgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_verify_img_code, "field 'btnVerifyImgCode' and method 'onBtnClicked'");
    target.btnVerifyImgCode = Utils.castView(view, R.id.iv_verify_img_code, "field 'btnVerifyImgCode'", SimpleDraweeView.class);
    ivVerifyImgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onBtnClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClicked(clicked);
      }
    });
    target.pbCodeLoad = Utils.findRequiredViewAsType(source, R.id.pb_code_load, "field 'pbCodeLoad'", ProgressBar.class);
    target.mLayoutVerify = Utils.findRequiredView(source, R.id.layout_verify_img_code, "field 'mLayoutVerify'");
  }

  @Override
  public void unbind() {
    BaseVerifyActivity target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerifyCode = null;
    target.btnVerifyCode = null;
    target.etVerifyImgCode = null;
    target.btnVerifyImgCode = null;
    target.btnSubmit = null;
    target.pbCodeLoad = null;
    target.mLayoutVerify = null;

    // Detaching the listeners stops these views from calling back into the activity after
    // unbinding.
    btnVerifyCodeView.setOnClickListener(null);
    btnVerifyCodeView = null;
    ivVerifyImgCodeView.setOnClickListener(null);
    ivVerifyImgCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
