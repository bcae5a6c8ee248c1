/*
 * Binds MyMessageActivity's segmented radio group into rgChooser and makes the back button forward
 * debounced clicks to onBtnClick. unbind clears rgChooser, while the click listener stays on the
 * view.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class MyMessageActivity$$ViewBinder<T extends MyMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_chooser, "field 'rgChooser'");
    target.rgChooser = finder.castView(view, R.id.rg_chooser, "field 'rgChooser'");
    view = finder.findRequiredView(source, R.id.iv_btn_back, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rgChooser = null;
  }
}
