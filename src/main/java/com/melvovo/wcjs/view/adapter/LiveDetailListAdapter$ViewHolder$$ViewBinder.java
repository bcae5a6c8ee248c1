/*
 * Assigns the sixteen fields of LiveDetailListAdapter.ViewHolder from a post row, and clears them
 * in unbind. Each field is found by id in source with findRequiredView, which fails with a message
 * naming the field if the layout lacks that id. Typed fields then go through castView, which fails
 * if the found view is of another class. The photo strip, the comments area and the divider are
 * stored as plain View with no cast, so any view class fits those ids.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.misc.DrawableCenterTextView;
import com.melvovo.wcjs.view.misc.NoScrollListView;

public class LiveDetailListAdapter$ViewHolder$$ViewBinder<T extends LiveDetailListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_live_item_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_live_item_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_live_item_time, "field 'tvLiveTime'");
    target.tvLiveTime = finder.castView(view, R.id.tv_live_item_time, "field 'tvLiveTime'");
    view = finder.findRequiredView(source, R.id.tv_live_item_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_live_item_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_live_item_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_live_item_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.layout_live_item_pics, "field 'layoutPhotos'");
    target.layoutPhotos = view;
    view = finder.findRequiredView(source, R.id.iv_live_item_pics1, "field 'ivPic1'");
    target.ivPic1 = finder.castView(view, R.id.iv_live_item_pics1, "field 'ivPic1'");
    view = finder.findRequiredView(source, R.id.iv_live_item_pics2, "field 'ivPic2'");
    target.ivPic2 = finder.castView(view, R.id.iv_live_item_pics2, "field 'ivPic2'");
    view = finder.findRequiredView(source, R.id.iv_live_item_pics3, "field 'ivPic3'");
    target.ivPic3 = finder.castView(view, R.id.iv_live_item_pics3, "field 'ivPic3'");
    view = finder.findRequiredView(source, R.id.layout_post_comments, "field 'layoutComments'");
    // layoutComments and lineDivider, like layoutPhotos, are plain View fields because the adapter
    // only changes their visibility, background and padding.
    target.layoutComments = view;
    view = finder.findRequiredView(source, R.id.line_live_divider, "field 'lineDivider'");
    target.lineDivider = view;
    view = finder.findRequiredView(source, R.id.tv_live_item_date, "field 'tvLiveDate'");
    target.tvLiveDate = finder.castView(view, R.id.tv_live_item_date, "field 'tvLiveDate'");
    // tvLiveLike, tvLiveComment and tvLiveCommentWrite are DrawableCenterTextView fields, so the
    // views with these ids must be of that class or castView fails.
    view = finder.findRequiredView(source, R.id.tv_live_item_like, "field 'tvLiveLike'");
    target.tvLiveLike = finder.castView(view, R.id.tv_live_item_like, "field 'tvLiveLike'");
    view = finder.findRequiredView(source, R.id.tv_live_item_comment, "field 'tvLiveComment'");
    target.tvLiveComment = finder.castView(view, R.id.tv_live_item_comment, "field 'tvLiveComment'");
    view = finder.findRequiredView(source, R.id.tv_live_item_comment_write, "field 'tvLiveCommentWrite'");
    target.tvLiveCommentWrite = finder.castView(view, R.id.tv_live_item_comment_write, "field 'tvLiveCommentWrite'");
    // For the same reason, the comment list must be a NoScrollListView.
    view = finder.findRequiredView(source, R.id.list_view_post_comment, "field 'listViewComment'");
    target.listViewComment = finder.castView(view, R.id.list_view_post_comment, "field 'listViewComment'");
    view = finder.findRequiredView(source, R.id.tv_post_more, "field 'tvCommentMore'");
    target.tvCommentMore = finder.castView(view, R.id.tv_post_more, "field 'tvCommentMore'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, in the same order, so the holder keeps no reference to the
    // row's views.
    target.ivAvatar = null;
    target.tvLiveTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.layoutPhotos = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.ivPic3 = null;
    target.layoutComments = null;
    target.lineDivider = null;
    target.tvLiveDate = null;
    target.tvLiveLike = null;
    target.tvLiveComment = null;
    target.tvLiveCommentWrite = null;
    target.listViewComment = null;
    target.tvCommentMore = null;
  }
}
