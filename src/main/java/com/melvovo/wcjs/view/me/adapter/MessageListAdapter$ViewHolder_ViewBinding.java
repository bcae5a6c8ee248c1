/*
 * Binds the five views of a message row (title, sender avatar, time, content and unread marker)
 * into the holder's fields by resource id, and nulls them on unbind. Each lookup throws if its id
 * is missing or has another type; a second unbind throws because target is already cleared.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.ViewHolder target;

  public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_post_title, "field 'tvTitle'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_message_user_avatar, "field 'ivUserAvatar'", SimpleDraweeView.class);
    target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_message_post_time, "field 'tvPostTime'", TextView.class);
    target.tvPostContent = Utils.findRequiredViewAsType(source, R.id.tv_message_post_content, "field 'tvPostContent'", TextView.class);
    // Fetched as a plain View with no type check, since only its visibility is changed.
    target.flagNewMsg = Utils.findRequiredView(source, R.id.flag_new_message, "field 'flagNewMsg'");
  }

  @Override
  public void unbind() {
    MessageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivUserAvatar = null;
    target.tvPostTime = null;
    target.tvPostContent = null;
    target.flagNewMsg = null;
  }
}
