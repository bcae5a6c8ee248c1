/*
 * Connects each field of ForumListAdapter.ViewHolder to a view inside a row, found by resource id,
 * and clears those links again. bind looks up every view with findRequiredView, then casts it to
 * the field's declared type with castView, one pair of calls per field. unbind sets all fourteen
 * fields back to null. ButterKnife reaches this class by its name when the holder's constructor
 * calls ButterKnife.bind.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.misc.DrawableCenterTextView;
import com.melvovo.wcjs.view.misc.NineGridLayout;
import com.melvovo.wcjs.view.misc.NoScrollListView;

/**
 * The type bound on T lets the same binder fill any ViewHolder subclass.
 */
public class ForumListAdapter$ViewHolder$$ViewBinder<T extends ForumListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view handed to ButterKnife.bind. Every id here is required, so a layout that
   * lacks one fails the bind instead of leaving that field null. The quoted text names the field
   * in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup, so every lookup must be followed by its assignment
    // before the next one starts.
    View view;
    view = finder.findRequiredView(source, R.id.layout_list_item, "field 'layoutRoot'");
    // castView checks the found view against the field's declared type. For example, tvPostLike
    // further down must be a DrawableCenterTextView in the layout, or the bind fails there.
    target.layoutRoot = finder.castView(view, R.id.layout_list_item, "field 'layoutRoot'");
    view = finder.findRequiredView(source, R.id.iv_post_item_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_post_item_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_post_item_name, "field 'tvPostName'");
    target.tvPostName = finder.castView(view, R.id.tv_post_item_name, "field 'tvPostName'");
    view = finder.findRequiredView(source, R.id.tv_post_item_stick_top, "field 'tvStickTag'");
    target.tvStickTag = finder.castView(view, R.id.tv_post_item_stick_top, "field 'tvStickTag'");
    view = finder.findRequiredView(source, R.id.tv_post_item_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_post_item_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_post_item_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_post_item_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.layout_post_item_pics, "field 'layoutPhotos'");
    target.layoutPhotos = finder.castView(view, R.id.layout_post_item_pics, "field 'layoutPhotos'");
    view = finder.findRequiredView(source, R.id.layout_post_comments, "field 'layoutComments'");
    // layoutComments is declared as a plain View, so the found view is assigned without a cast.
    target.layoutComments = view;
    view = finder.findRequiredView(source, R.id.tv_post_item_date, "field 'tvPostTime'");
    target.tvPostTime = finder.castView(view, R.id.tv_post_item_date, "field 'tvPostTime'");
    view = finder.findRequiredView(source, R.id.tv_post_item_like, "field 'tvPostLike'");
    target.tvPostLike = finder.castView(view, R.id.tv_post_item_like, "field 'tvPostLike'");
    view = finder.findRequiredView(source, R.id.tv_post_item_comment, "field 'tvPostComment'");
    target.tvPostComment = finder.castView(view, R.id.tv_post_item_comment, "field 'tvPostComment'");
    view = finder.findRequiredView(source, R.id.tv_post_item_comment_write, "field 'tvPostCommentWrite'");
    target.tvPostCommentWrite = finder.castView(view, R.id.tv_post_item_comment_write, "field 'tvPostCommentWrite'");
    view = finder.findRequiredView(source, R.id.list_view_post_comment, "field 'listViewComment'");
    target.listViewComment = finder.castView(view, R.id.list_view_post_comment, "field 'listViewComment'");
    view = finder.findRequiredView(source, R.id.tv_post_more, "field 'tvCommentMore'");
    target.tvCommentMore = finder.castView(view, R.id.tv_post_more, "field 'tvCommentMore'");
  }

  /**
   * Mirrors bind field by field, so a field added to the holder needs a line in both methods.
   */
  @Override public void unbind(T target) {
    target.layoutRoot = null;
    target.ivAvatar = null;
    target.tvPostName = null;
    target.tvStickTag = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.layoutPhotos = null;
    target.layoutComments = null;
    target.tvPostTime = null;
    target.tvPostLike = null;
    target.tvPostComment = null;
    target.tvPostCommentWrite = null;
    target.listViewComment = null;
    target.tvCommentMore = null;
  }
}
