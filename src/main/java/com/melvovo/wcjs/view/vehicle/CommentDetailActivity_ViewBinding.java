/*
 * Connects CommentDetailActivity's annotated fields to views found in the given root and sends
 * clicks on iv_comment to onBtnClick. The one-argument constructor uses the activity window's
 * decor view as that root. unbind clears the fields and the click listener, throws if it is called
 * a second time, and then lets the parent class release its own bindings.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.MyListView;

public class CommentDetailActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private CommentDetailActivity target;

  /**
   * Holds the iv_comment view so that unbind can detach its click listener.
   */
  private View view7f0a02a0;

  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ry_comment = Utils.findRequiredViewAsType(source, R.id.ry_comment, "field 'ry_comment'", MyListView.class);
    target.et_publish = Utils.findRequiredViewAsType(source, R.id.et_publish, "field 'et_publish'", EditText.class);
    target.ll_publish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'll_publish'", LinearLayout.class);
    // iv_comment is both a bound field and a click target, so one lookup serves both. castView
    // checks that the found view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'iv_comment' and method 'onBtnClick'");
    target.iv_comment = Utils.castView(view, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    view7f0a02a0 = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which ignores rapid repeats,
    // before reaching onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentDetailActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_comment = null;
    target.et_publish = null;
    target.ll_publish = null;
    target.iv_comment = null;

    view7f0a02a0.setOnClickListener(null);
    view7f0a02a0 = null;

    super.unbind();
  }
}
