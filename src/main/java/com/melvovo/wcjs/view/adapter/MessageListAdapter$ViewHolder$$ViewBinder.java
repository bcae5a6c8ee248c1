/*
 * Fills a MessageListAdapter.ViewHolder with the views of one message row. It looks up each id in
 * the source view and casts the result to the field's type, and it clears those fields again on
 * unbind.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class MessageListAdapter$ViewHolder$$ViewBinder<T extends MessageListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup is required: ButterKnife throws if the row lacks the id, and the quoted field
   * description names the field in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_message_post_title, "field 'tvTitle'"), R.id.tv_message_post_title, "field 'tvTitle'");
    target.ivUserAvatar = finder.castView((View) finder.findRequiredView(source, R.id.iv_message_user_avatar, "field 'ivUserAvatar'"), R.id.iv_message_user_avatar, "field 'ivUserAvatar'");
    target.tvPostTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_message_post_time, "field 'tvPostTime'"), R.id.tv_message_post_time, "field 'tvPostTime'");
    target.tvPostContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_message_post_content, "field 'tvPostContent'"), R.id.tv_message_post_content, "field 'tvPostContent'");
    // No cast is needed here because flagNewMsg is declared as a plain View.
    target.flagNewMsg = (View) finder.findRequiredView(source, R.id.flag_new_message, "field 'flagNewMsg'");
  }

  /**
   * Nulls the same five fields that bind set, so the holder stops pointing at the row's views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivUserAvatar = null;
    target.tvPostTime = null;
    target.tvPostContent = null;
    target.flagNewMsg = null;
  }
}
