/*
 * Connects FeedbackActivity's question field and OK button to its layout, and sends button clicks
 * to onBtnClick.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_feedback_question, "field 'etFeedbackQuestion'");
    target.etFeedbackQuestion = finder.castView(view, R.id.et_feedback_question, "field 'etFeedbackQuestion'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onBtnClick'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // debounced, so rapid taps do not call onBtnClick over and over.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBtnClick();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.etFeedbackQuestion = null;
    target.btnOk = null;
  }
}
