/*
 * Fills the view fields of a MyReplyListAdapter.ViewHolder from a reply row and later clears them.
 * The constructor finds each id under source and fails with an exception naming the field if a
 * view is missing or of the wrong type. unbind nulls the same fields and the target, so each
 * binding can be released only once.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyReplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyReplyListAdapter.ViewHolder target;

  public MyReplyListAdapter$ViewHolder_ViewBinding(MyReplyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_reply_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_reply_author, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_reply_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvContent'", TextView.class);
    target.tvPContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_pcontent, "field 'tvPContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MyReplyListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views even if the holder object lives on.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPContent = null;
  }
}
