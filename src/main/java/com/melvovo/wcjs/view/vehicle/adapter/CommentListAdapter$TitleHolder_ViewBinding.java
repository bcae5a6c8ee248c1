/*
 * Fills the eight view fields of CommentListAdapter.TitleHolder, the holder for the header row
 * that shows the main comment, and clears them on unbind. All lookups run in the constructor and
 * fail at once on a missing or mistyped view. unbind() can run only once, since it nulls target
 * before releasing the views.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.RatingBarView;

public class CommentListAdapter$TitleHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.TitleHolder target;

  public CommentListAdapter$TitleHolder_ViewBinding(CommentListAdapter.TitleHolder target,
      View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // Here the field name and the view id differ: ratingBarView is bound from custom_ratingbar,
    // and the quoted name in the error message is the field's name.
    target.ratingBarView = Utils.findRequiredViewAsType(source, R.id.custom_ratingbar, "field 'ratingBarView'", RatingBarView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentListAdapter.TitleHolder target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_comment = null;
    target.tv_like = null;
    target.tv_content = null;
    target.ratingBarView = null;
    target.ll_head = null;
  }
}
