/*
 * Connects a CircleCommentListAdapter.ViewHolder to the views of one floor row. bind finds each of
 * the nine required views in source by id, casts it to the field's type and stores it. unbind
 * clears the same nine fields to null. The description string passed with each lookup names the
 * field in the error for a missing or wrongly typed view.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.misc.floorview.CommentFloorView;

public class CircleCommentListAdapter$ViewHolder$$ViewBinder<T extends CircleCommentListAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view with id tv_comment_count fills the field named tvCategory; the id and field names
    // differ, so match by id when changing the layout.
    view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'tvCategory'");
    target.tvCategory = (TextView) finder.castView(view, R.id.tv_comment_count, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.floor_avatar, "field 'ivHead'");
    target.ivHead = (ImageView) finder.castView(view, R.id.floor_avatar, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.floor_username, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.floor_username, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.floor_like, "field 'tvLike'");
    target.tvLike = (TextView) finder.castView(view, R.id.floor_like, "field 'tvLike'");
    view = finder.findRequiredView(source, R.id.floor_date, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.floor_date, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.floor_location, "field 'tvLocation'");
    target.tvLocation = (TextView) finder.castView(view, R.id.floor_location, "field 'tvLocation'");
    // The sub_floors view must be a CommentFloorView in the layout, or the cast fails.
    view = finder.findRequiredView(source, R.id.sub_floors, "field 'floorView'");
    target.floorView = (CommentFloorView) finder.castView(view, R.id.sub_floors, "field 'floorView'");
    view = finder.findRequiredView(source, R.id.floor_content, "field 'msgContent'");
    target.msgContent = (TextView) finder.castView(view, R.id.floor_content, "field 'msgContent'");
    view = finder.findRequiredView(source, R.id.tv_no_content, "field 'noContent'");
    target.noContent = (TextView) finder.castView(view, R.id.tv_no_content, "field 'noContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvCategory = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvLike = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.floorView = null;
    target.msgContent = null;
    target.noContent = null;
  }
}
