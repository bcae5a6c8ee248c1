/*
 * Binds ForgetStep1Activity's views: the parent binder first handles the fields it declares and
 * then etPswd is added, and unbind clears the parent's fields before its own.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseVerifyActivity$$ViewBinder;

public class ForgetStep1Activity$$ViewBinder<T extends ForgetStep1Activity> extends BaseVerifyActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_pswd, "field 'etPswd'");
    target.etPswd = finder.castView(view, R.id.et_pswd, "field 'etPswd'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etPswd = null;
  }
}
