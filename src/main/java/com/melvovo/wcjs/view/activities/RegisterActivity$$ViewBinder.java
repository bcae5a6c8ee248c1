/*
 * Fills the register screen's nickname and password fields from the layout after the parent binder
 * runs, failing with the quoted description if either view is absent, and nulls both fields on
 * unbind.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseVerifyActivity$$ViewBinder;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends BaseVerifyActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.etNickname = finder.castView((View) finder.findRequiredView(source, R.id.et_register_username, "field 'etNickname'"), R.id.et_register_username, "field 'etNickname'");
    target.etPswd = finder.castView((View) finder.findRequiredView(source, R.id.et_pswd, "field 'etPswd'"), R.id.et_pswd, "field 'etPswd'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.etNickname = null;
    target.etPswd = null;
  }
}
