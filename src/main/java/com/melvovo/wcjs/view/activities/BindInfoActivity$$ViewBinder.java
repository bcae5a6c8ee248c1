/*
 * Extends the base verify-screen binder with the real-name and password fields for
 * BindInfoActivity, and nulls them on unbind.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseVerifyActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class BindInfoActivity$$ViewBinder<T extends BindInfoActivity> extends BaseVerifyActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base fields such as the phone and code inputs are bound first.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_bind_username, "field 'etRealName'");
    target.etRealName = finder.castView(view, R.id.et_bind_username, "field 'etRealName'");
    view = finder.findRequiredView(source, R.id.et_pswd, "field 'etPswd'");
    target.etPswd = finder.castView(view, R.id.et_pswd, "field 'etPswd'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etRealName = null;
    target.etPswd = null;
  }
}
