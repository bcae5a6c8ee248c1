/*
 * Wires the view fields of a CircleCommentListAdapter.ViewHolder to views found in an inflated
 * comment row, and clears them again later. The constructor looks up each required view by
 * resource id, checks and casts it to the field's type, and stores it on the holder. unbind drops
 * the holder reference and nulls every field. After one successful unbind, any further call throws
 * instead of doing nothing.
 */
package com.melvovo.wcjs.view.circle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.floorview.CommentFloorView;
import com.facebook.drawee.view.SimpleDraweeView;

public class CircleCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a repeated unbind call is
   * detected.
   */
  private CircleCommentListAdapter.ViewHolder target;

  public CircleCommentListAdapter$ViewHolder_ViewBinding(CircleCommentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // type, and the quoted field name goes into that error message. tvCategory is bound to the
    // comment-count view id.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCategory'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.floor_avatar, "field 'ivHead'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.floor_username, "field 'tvName'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.floor_like, "field 'tvLike'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_floor_like, "field 'ivLike'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.floor_date, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.floor_location, "field 'tvLocation'", TextView.class);
    target.floorView = Utils.findRequiredViewAsType(source, R.id.sub_floors, "field 'floorView'", CommentFloorView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.floor_content, "field 'msgContent'", TextView.class);
    target.noContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'noContent'", TextView.class);
    target.tvMsgReply = Utils.findRequiredViewAsType(source, R.id.floor_reply, "field 'tvMsgReply'", TextView.class);
    target.ivMsgReply = Utils.findRequiredViewAsType(source, R.id.iv_floor_comment, "field 'ivMsgReply'", ImageView.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_noComment, "field 'ivNoContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircleCommentListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above trips on any later call.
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
    target.noContent = null;
    target.tvMsgReply = null;
    target.ivMsgReply = null;
    target.ivNoContent = null;
  }
}
