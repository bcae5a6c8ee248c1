/*
 * Looks up each view of a comment row inside the given source view and assigns it to the matching
 * field of an ItemHolder. The Butter Knife helper throws when a required id is missing or its view
 * has the wrong type. The constructor fills all thirteen fields in one pass. unbind nulls the same
 * thirteen fields and drops its own reference, so it can run only once for each binding.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.floorview.CommentFloorView;
import com.facebook.drawee.view.SimpleDraweeView;

public class CommentRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private CommentRecycleAdapter.ItemHolder target;

  public CommentRecycleAdapter$ItemHolder_ViewBinding(CommentRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // The category title field is taken from the view with id tv_comment_count. The quoted string
    // names the field in the exception message if the lookup fails.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCategory'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.floor_avatar, "field 'ivHead'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.floor_username, "field 'tvName'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.floor_like, "field 'tvLike'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_floor_like, "field 'ivLike'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.floor_date, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.floor_location, "field 'tvLocation'", TextView.class);
    target.floorView = Utils.findRequiredViewAsType(source, R.id.sub_floors, "field 'floorView'", CommentFloorView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.floor_content, "field 'msgContent'", TextView.class);
    target.tvMsgReply = Utils.findRequiredViewAsType(source, R.id.floor_reply, "field 'tvMsgReply'", TextView.class);
    target.ivMsgReply = Utils.findRequiredViewAsType(source, R.id.iv_floor_comment, "field 'ivMsgReply'", ImageView.class);
    target.noContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'noContent'", TextView.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_noComment, "field 'ivNoContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentRecycleAdapter.ItemHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call hits the check
    // above even though the holder itself stays alive.
    this.target = null;

    target.tvCategory = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvLike = null;
    target.ivLike = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.floorView = null;
    target.msgContent = null;
    target.tvMsgReply = null;
    target.ivMsgReply = null;
    target.noContent = null;
    target.ivNoContent = null;
  }
}
