/*
 * Binds the views of one comment row to the fields of NewsCommentListAdapter.ViewHolder and
 * releases them again. The constructor looks up each field in the row by resource id through
 * findRequiredViewAsType, which fails when a view is missing or has the wrong type and names the
 * field in its message. unbind clears target first and then sets every field to null, so a second
 * call throws.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class NewsCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsCommentListAdapter.ViewHolder target;

  public NewsCommentListAdapter$ViewHolder_ViewBinding(NewsCommentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // tvCategory is bound to the comment-count view, the same id the holder declares for it.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCategory'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.floor_avatar, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.floor_username, "field 'tvName'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.floor_like, "field 'tvLike'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.floor_date, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.floor_location, "field 'tvLocation'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.floor_content, "field 'msgContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsCommentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvLike = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.msgContent = null;
  }
}
