/*
 * Fills a MyReplyListAdapter.ViewHolder with the six views of one reply row by looking up each
 * required id and casting it, and clears them again on unbind.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class MyReplyListAdapter$ViewHolder$$ViewBinder<T extends MyReplyListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * A missing id makes ButterKnife throw with the quoted field description, so the inflated layout
   * must contain all six views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivAvatar = finder.castView((View) finder.findRequiredView(source, R.id.iv_reply_avatar, "field 'ivAvatar'"), R.id.iv_reply_avatar, "field 'ivAvatar'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_reply_author, "field 'tvName'"), R.id.tv_reply_author, "field 'tvName'");
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_reply_time, "field 'tvTime'"), R.id.tv_reply_time, "field 'tvTime'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_reply_title, "field 'tvTitle'"), R.id.tv_reply_title, "field 'tvTitle'");
    target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_reply_content, "field 'tvContent'"), R.id.tv_reply_content, "field 'tvContent'");
    target.tvPContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_reply_pcontent, "field 'tvPContent'"), R.id.tv_reply_pcontent, "field 'tvPContent'");
  }

  /**
   * Dropping the references lets the holder stop pointing at the row's views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPContent = null;
  }
}
