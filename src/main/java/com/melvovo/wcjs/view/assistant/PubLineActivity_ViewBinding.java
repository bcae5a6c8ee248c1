/*
 * Binds PubLineActivity to its layout by finding the required et_content field, routing btn_pub
 * clicks to onBtnClick and loading the test_reply_array resource into testReplyArray; unbind
 * undoes the view bindings and can run once.
 */
package com.melvovo.wcjs.view.assistant;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class PubLineActivity_ViewBinding implements Unbinder {
  private PubLineActivity target;

  private View view1342;

  public PubLineActivity_ViewBinding(PubLineActivity target) {
    // With no explicit source view, lookups start from the window's decor view, so the activity's
    // layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PubLineActivity_ViewBinding(final PubLineActivity target, View source) {
    this.target = target;

    View view;
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pub, "method 'onBtnClick'");
    view1342 = view;
    // ButterKnife's debouncing listener ignores clicks that come in quick succession, so a rapid
    // double tap reaches onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.testReplyArray = source.getContext().getResources().getStringArray(R.array.test_reply_array);
  }

  @Override
  public void unbind() {
    PubLineActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of running the
    // cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;

    view1342.setOnClickListener(null);
    view1342 = null;
  }
}
