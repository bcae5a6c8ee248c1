/*
 * Wires LoginActivity's views once its layout is set. bind looks up each required view in source
 * by id and stores the two text inputs in the target's fields. It then gives six views a
 * debouncing click listener, and every one of them forwards to the single target.onClick, which
 * branches on the view id. unbind clears only the two stored fields.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field or method in that failure. A layout missing any of these ids therefore stops binding
    // here instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.et_login_account, "field 'etLoginAccount'");
    target.etLoginAccount = finder.castView(view, R.id.et_login_account, "field 'etLoginAccount'");
    view = finder.findRequiredView(source, R.id.et_login_pswd, "field 'etLoginPswd'");
    target.etLoginPswd = finder.castView(view, R.id.et_login_pswd, "field 'etLoginPswd'");
    view = finder.findRequiredView(source, R.id.tv_btn_login_register, "method 'onClick'");
    // The debouncing listener drops a click that arrives before the previous click on a bound view
    // has been processed, so doClick runs at most once for such a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn_login_forget, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login_wx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login_qq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login_sina, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The click listeners set in bind stay attached to their views. Only the two field references
   * are cleared here.
   */
  @Override public void unbind(T target) {
    target.etLoginAccount = null;
    target.etLoginPswd = null;
  }
}
