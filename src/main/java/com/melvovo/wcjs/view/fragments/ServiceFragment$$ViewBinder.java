/*
 * Binds the background image field and puts a debounced click listener on the call button, which
 * calls onServiceBtnClick. The button is not kept in a field, so unbind clears only the image
 * field.
 */
package com.melvovo.wcjs.view.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class ServiceFragment$$ViewBinder<T extends ServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_service_bg, "field 'ivServiceBg'");
    target.ivServiceBg = finder.castView(view, R.id.iv_service_bg, "field 'ivServiceBg'");
    view = finder.findRequiredView(source, R.id.btn_service_call, "method 'onServiceBtnClick'");
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceBtnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivServiceBg = null;
  }
}
