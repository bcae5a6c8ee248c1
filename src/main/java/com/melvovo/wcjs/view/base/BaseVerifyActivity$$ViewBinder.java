/*
 * Connects BaseVerifyActivity's view fields to the inflated layout. bind looks up each view by id,
 * casts it to the field's type, stores it, and wires the image, SMS-code and submit views to
 * onBtnClicked. unbind clears all eight of those fields so the activity stops holding the views.
 */
package com.melvovo.wcjs.view.base;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class BaseVerifyActivity$$ViewBinder<T extends com.melvovo.wcjs.view.base.BaseVerifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.et_verify_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_verify_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, R.id.et_verify_code, "field 'etVerifyCode'");
    view = finder.findRequiredView(source, R.id.btn_verify_code, "field 'btnVerifyCode' and method 'onBtnClicked'");
    target.btnVerifyCode = finder.castView(view, R.id.btn_verify_code, "field 'btnVerifyCode'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_verify_img_code, "field 'etVerifyImgCode'");
    target.etVerifyImgCode = finder.castView(view, R.id.et_verify_img_code, "field 'etVerifyImgCode'");
    view = finder.findRequiredView(source, R.id.iv_verify_img_code, "field 'btnVerifyImgCode' and method 'onBtnClicked'");
    target.btnVerifyImgCode = finder.castView(view, R.id.iv_verify_img_code, "field 'btnVerifyImgCode'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onBtnClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pb_code_load, "field 'pbCodeLoad'");
    target.pbCodeLoad = finder.castView(view, R.id.pb_code_load, "field 'pbCodeLoad'");
    view = finder.findRequiredView(source, R.id.layout_verify_img_code, "field 'mLayoutVerify'");
    // The field is a plain View, so it is stored without a cast.
    target.mLayoutVerify = view;
  }

  @Override
  public void unbind(T target) {
    target.etPhone = null;
    target.etVerifyCode = null;
    target.btnVerifyCode = null;
    target.etVerifyImgCode = null;
    target.btnVerifyImgCode = null;
    target.btnSubmit = null;
    target.pbCodeLoad = null;
    target.mLayoutVerify = null;
  }
}
