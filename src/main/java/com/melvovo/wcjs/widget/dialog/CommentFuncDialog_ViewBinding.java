/*
 * Connects the reply, like and cancel buttons of the comment dialog to
 * CommentFuncDialog.onBtnClick, and disconnects them again. The one-argument constructor searches
 * under the dialog window's decor view. Each lookup is required and throws if its id is missing.
 * Each found view gets a debouncing listener that passes the clicked view to onBtnClick. The three
 * views are kept in fields so that unbind can remove their listeners. A second unbind throws.
 */
package com.melvovo.wcjs.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class CommentFuncDialog_ViewBinding implements Unbinder {
  private CommentFuncDialog target;

  private View view2105;

  private View view2104;

  private View view20ac;

  public CommentFuncDialog_ViewBinding(CommentFuncDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentFuncDialog_ViewBinding(final CommentFuncDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cmt_dialog_reply, "method 'onBtnClick'");
    view2105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cmt_dialog_like, "method 'onBtnClick'");
    view2104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cmt_dialog_cancel, "method 'onBtnClick'");
    view20ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2105.setOnClickListener(null);
    view2105 = null;
    view2104.setOnClickListener(null);
    view2104 = null;
    view20ac.setOnClickListener(null);
    view20ac = null;
  }
}
