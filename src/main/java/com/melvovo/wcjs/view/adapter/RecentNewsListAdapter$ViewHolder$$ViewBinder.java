/*
 * Binds the nine view fields of a recent-news row holder to views looked up by id in the row, and
 * clears them again. bind finds each id with findRequiredView and then converts the view to the
 * field's type with castView. The quoted field text is used only in the error raised when an id is
 * missing from the layout. unbind nulls the same nine fields, so the holder no longer references
 * the row's views. ButterKnife.bind in the holder's constructor is what reaches bind.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.misc.DrawableCenterTextView;

public class RecentNewsListAdapter$ViewHolder$$ViewBinder<T extends RecentNewsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same find-then-cast pair repeats for each field, and the id passed to both calls must
    // match.
    view = finder.findRequiredView(source, R.id.iv_item_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_item_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_item_name, "field 'tvName'");
    // The id tv_item_title fills the field tvContent, so the quoted text names the field and not
    // the id.
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_item_title, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_item_post_avatar, "field 'ivPostAvatar'");
    target.ivPostAvatar = finder.castView(view, R.id.iv_item_post_avatar, "field 'ivPostAvatar'");
    view = finder.findRequiredView(source, R.id.tv_item_post_title, "field 'tvPostTitle'");
    target.tvPostTitle = finder.castView(view, R.id.tv_item_post_title, "field 'tvPostTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_item_date, "field 'tvDate'");
    // The like, comment and write-comment views are cast to DrawableCenterTextView, the type these
    // holder fields declare.
    view = finder.findRequiredView(source, R.id.tv_item_like, "field 'tvLike'");
    target.tvLike = finder.castView(view, R.id.tv_item_like, "field 'tvLike'");
    view = finder.findRequiredView(source, R.id.tv_item_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_item_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_item_comment_write, "field 'tvCommentWrite'");
    target.tvCommentWrite = finder.castView(view, R.id.tv_item_comment_write, "field 'tvCommentWrite'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvContent = null;
    target.ivPostAvatar = null;
    target.tvPostTitle = null;
    target.tvDate = null;
    target.tvLike = null;
    target.tvComment = null;
    target.tvCommentWrite = null;
  }
}
