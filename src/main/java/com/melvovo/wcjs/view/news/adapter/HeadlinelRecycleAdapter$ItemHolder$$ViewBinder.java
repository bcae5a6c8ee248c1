/*
 * Connects a comment-row holder to its thirteen views: bind creates an InnerUnbinder whose
 * constructor looks up each view id in the source and stores it in the matching holder field, and
 * unbind later nulls those fields and the held target. Each lookup is required and typed, so a
 * missing id or a view of the wrong class fails the bind.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.floorview.CommentFloorView;
import com.facebook.drawee.view.SimpleDraweeView;

public class HeadlinelRecycleAdapter$ItemHolder$$ViewBinder<T extends HeadlinelRecycleAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // bind does all the work through the InnerUnbinder constructor and returns that object so the
    // caller can clear the bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HeadlinelRecycleAdapter.ItemHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // tvCategory is filled from the tv_comment_count id; the holder uses it for the heading
      // shown above the first comment.
      target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCategory'", TextView.class);
      target.ivHead = finder.findRequiredViewAsType(source, R.id.floor_avatar, "field 'ivHead'", SimpleDraweeView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.floor_username, "field 'tvName'", TextView.class);
      target.tvLike = finder.findRequiredViewAsType(source, R.id.floor_like, "field 'tvLike'", TextView.class);
      target.ivLike = finder.findRequiredViewAsType(source, R.id.iv_floor_like, "field 'ivLike'", ImageView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.floor_date, "field 'tvTime'", TextView.class);
      target.tvLocation = finder.findRequiredViewAsType(source, R.id.floor_location, "field 'tvLocation'", TextView.class);
      target.floorView = finder.findRequiredViewAsType(source, R.id.sub_floors, "field 'floorView'", CommentFloorView.class);
      target.msgContent = finder.findRequiredViewAsType(source, R.id.floor_content, "field 'msgContent'", TextView.class);
      target.tvMsgReply = finder.findRequiredViewAsType(source, R.id.floor_reply, "field 'tvMsgReply'", TextView.class);
      target.ivMsgReply = finder.findRequiredViewAsType(source, R.id.iv_floor_comment, "field 'ivMsgReply'", ImageView.class);
      target.noContent = finder.findRequiredViewAsType(source, R.id.tv_no_content, "field 'noContent'", TextView.class);
      target.ivNoContent = finder.findRequiredViewAsType(source, R.id.iv_noComment, "field 'ivNoContent'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each InnerUnbinder unbinds only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

      // Dropping target after clearing the fields is what makes the check above reject a repeat
      // call.
      this.target = null;
    }
  }
}
