/*
 * Fills PostFunctionDialog's bound view fields from the dialog layout and routes clicks on the
 * three function rows and the cancel button to onBtnClick. Each of those four views is looked up
 * as required, cast to TextView and stored in the dialog's field. It is also kept in a field here
 * for unbinding and given a debouncing click listener. The panel and the two divider views are
 * only looked up and stored. A lookup throws if its id is missing, and each of the four casts
 * throws if the view is of the wrong type, so the layout must contain all seven ids. unbind nulls
 * the dialog's fields, removes the four listeners, and throws if it is called a second time.
 */
package com.melvovo.wcjs.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class PostFunctionDialog_ViewBinding implements Unbinder {
  private PostFunctionDialog target;

  private View view2437;

  private View view2438;

  private View view2439;

  private View view2396;

  public PostFunctionDialog_ViewBinding(PostFunctionDialog target) {
    // Searches from the window's decor view, so the dialog's content must be set before binding,
    // as PostFunctionDialog does by calling bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PostFunctionDialog_ViewBinding(final PostFunctionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_post_func1, "field 'mFunc1' and method 'onBtnClick'");
    target.mFunc1 = Utils.castView(view, R.id.tv_post_func1, "field 'mFunc1'", TextView.class);
    view2437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post_func2, "field 'mFunc2' and method 'onBtnClick'");
    target.mFunc2 = Utils.castView(view, R.id.tv_post_func2, "field 'mFunc2'", TextView.class);
    view2438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post_func3, "field 'mFunc3' and method 'onBtnClick'");
    target.mFunc3 = Utils.castView(view, R.id.tv_post_func3, "field 'mFunc3'", TextView.class);
    view2439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_post_cancel, "field 'btnCancel' and method 'onBtnClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_post_cancel, "field 'btnCancel'", TextView.class);
    view2396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // These three views only receive a background or visibility from the dialog, so no listener is
    // attached.
    target.mFuncBg = Utils.findRequiredView(source, R.id.layout_post_func, "field 'mFuncBg'");
    target.line1 = Utils.findRequiredView(source, R.id.line_post_user1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line_post_user2, "field 'line2'");
  }

  @Override
  public void unbind() {
    // Kept in a local variable so the dialog's fields can still be cleared after this.target is
    // set to null.
    PostFunctionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFunc1 = null;
    target.mFunc2 = null;
    target.mFunc3 = null;
    target.btnCancel = null;
    target.mFuncBg = null;
    target.line1 = null;
    target.line2 = null;

    // Listeners are removed through the views kept here, because the dialog's own fields were
    // nulled just above.
    view2437.setOnClickListener(null);
    view2437 = null;
    view2438.setOnClickListener(null);
    view2438 = null;
    view2439.setOnClickListener(null);
    view2439 = null;
    view2396.setOnClickListener(null);
    view2396 = null;
  }
}
