/*
 * Connects PostFunctionDialog's annotated fields and its click handler to the views of the
 * inflated layout. bind looks up each view by id and stores it in the target's field. For the
 * three function rows and the cancel button, it also installs a listener that forwards to
 * onBtnClick. unbind clears the same seven fields so the dialog stops referencing the views.
 */
package com.melvovo.wcjs.view.misc;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class PostFunctionDialog$$ViewBinder<T extends PostFunctionDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_post_func1, "field 'mFunc1' and method 'onBtnClick'");
    target.mFunc1 = finder.castView(view, R.id.tv_post_func1, "field 'mFunc1'");
    // All four listeners go to the one onBtnClick, which tells the buttons apart by view id; the
    // debouncing base drops a second click that arrives before the first has been handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_post_func2, "field 'mFunc2' and method 'onBtnClick'");
    target.mFunc2 = finder.castView(view, R.id.tv_post_func2, "field 'mFunc2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_post_func3, "field 'mFunc3' and method 'onBtnClick'");
    target.mFunc3 = finder.castView(view, R.id.tv_post_func3, "field 'mFunc3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_post_cancel, "field 'btnCancel' and method 'onBtnClick'");
    target.btnCancel = finder.castView(view, R.id.btn_post_cancel, "field 'btnCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBtnClick(p0);
        }
      });
    // These three views get no listener because applyTheme and setFuncTexts only recolour or hide
    // them.
    target.mFuncBg = finder.findRequiredView(source, R.id.layout_post_func, "field 'mFuncBg'");
    target.line1 = finder.findRequiredView(source, R.id.line_post_user1, "field 'line1'");
    target.line2 = finder.findRequiredView(source, R.id.line_post_user2, "field 'line2'");
  }

  @Override public void unbind(T target) {
    target.mFunc1 = null;
    target.mFunc2 = null;
    target.mFunc3 = null;
    target.btnCancel = null;
    target.mFuncBg = null;
    target.line1 = null;
    target.line2 = null;
  }
}
