/*
 * Connects CommentActivity's annotated fields to views found in the given root and sends clicks on
 * three views to onBtnClick. The one-argument constructor uses the activity window's decor view as
 * that root. Each click view is kept in a field so that unbind can detach its listener. unbind
 * clears every field and listener, throws if it is called a second time, and then lets the parent
 * class release its own bindings.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.ZjxFlowLayout;

public class CommentActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private CommentActivity target;

  /**
   * The view7f0a fields hold the click views for ll_style, ll_down and btn_commit, in that order,
   * so unbind can reach them.
   */
  private View view7f0a0459;

  private View view7f0a040a;

  private View view7f0a0098;

  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    // The parent constructor binds the fields declared by BaseLoadingActivity before this class
    // binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without one of
    // these views fails at bind time rather than later.
    target.vMasker = Utils.findRequiredView(source, R.id.vMasker, "field 'vMasker'");
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.fl_tag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'fl_tag'", ZjxFlowLayout.class);
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    target.rb_ratting = Utils.findRequiredViewAsType(source, R.id.rb_ratting, "field 'rb_ratting'", RatingBar.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.add_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onBtnClick'");
    view7f0a0459 = view;
    // Each click goes through ButterKnife's DebouncingOnClickListener, which ignores rapid repeat
    // clicks, before reaching onBtnClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down, "method 'onBtnClick'");
    view7f0a040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onBtnClick'");
    view7f0a0098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // Clearing target first makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vMasker = null;
    target.tv_style = null;
    target.fl_tag = null;
    target.iv_down = null;
    target.rb_ratting = null;
    target.tv_score = null;
    target.et_content = null;

    view7f0a0459.setOnClickListener(null);
    view7f0a0459 = null;
    view7f0a040a.setOnClickListener(null);
    view7f0a040a = null;
    view7f0a0098.setOnClickListener(null);
    view7f0a0098 = null;

    // The parent's bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
