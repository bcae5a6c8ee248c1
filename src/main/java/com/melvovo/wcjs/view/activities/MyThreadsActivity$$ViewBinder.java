/*
 * Binds MyThreadsActivity's radio group, its two choice buttons and the order-choice layout into
 * fields. The back button forwards debounced clicks to onBtnClick. unbind nulls all four fields in
 * the same order as bind.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class MyThreadsActivity$$ViewBinder<T extends MyThreadsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_chooser, "field 'rgChooser'");
    target.rgChooser = finder.castView(view, R.id.rg_chooser, "field 'rgChooser'");
    // The generic choice ids map to the threads and replies buttons, which the activity relabels.
    view = finder.findRequiredView(source, R.id.rg_btn_choice1, "field 'rbThreads'");
    target.rbThreads = finder.castView(view, R.id.rg_btn_choice1, "field 'rbThreads'");
    view = finder.findRequiredView(source, R.id.rg_btn_choice2, "field 'rbReplies'");
    target.rbReplies = finder.castView(view, R.id.rg_btn_choice2, "field 'rbReplies'");
    view = finder.findRequiredView(source, R.id.layout_order_choice, "field 'layoutChooser'");
    // Stored without castView because the field is a plain View.
    target.layoutChooser = view;
    view = finder.findRequiredView(source, R.id.iv_btn_back, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rgChooser = null;
    target.rbThreads = null;
    target.rbReplies = null;
    target.layoutChooser = null;
  }
}
