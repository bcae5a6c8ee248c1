/*
 * Binds the eight view fields of a RecentListAdapter row holder to the views in an inflated row,
 * and clears them again on unbind. The constructor fills the holder's fields from the source view.
 * unbind nulls those fields and drops the holder reference, so each binding can be released only
 * once.
 */
package com.melvovo.wcjs.view.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.widget.DrawableCenterTextView;
import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class RecentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecentListAdapter.ViewHolder target;

  public RecentListAdapter$ViewHolder_ViewBinding(RecentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the given
    // class. The quoted field name goes into that error message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_post_item_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_item_name, "field 'tvPostName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_item_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_post_item_content, "field 'tvContent'", TextView.class);
    target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_post_item_date, "field 'tvPostTime'", TextView.class);
    target.tvPostLike = Utils.findRequiredViewAsType(source, R.id.tv_post_item_like, "field 'tvPostLike'", DrawableCenterTextView.class);
    target.tvPostComment = Utils.findRequiredViewAsType(source, R.id.tv_post_item_comment, "field 'tvPostComment'", DrawableCenterTextView.class);
    target.tvPostCommentWrite = Utils.findRequiredViewAsType(source, R.id.tv_post_item_comment_write, "field 'tvPostCommentWrite'", DrawableCenterTextView.class);
  }

  @Override
  public void unbind() {
    RecentListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvPostName = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPostTime = null;
    target.tvPostLike = null;
    target.tvPostComment = null;
    target.tvPostCommentWrite = null;
  }
}
