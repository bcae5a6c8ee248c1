/*
 * Connects each field of a forum row's holder to the view with the matching id inside the row, and
 * clears those fields again. bind walks the ids in a fixed order. It stores plain View fields
 * directly and passes the others through castView so each gets its declared widget type. unbind
 * sets all 24 fields back to null. bind must run before the adapter's theming or data code reads
 * the holder, because that code uses the fields with no null checks.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class ForumNewListAdapter$ViewHolder$$ViewBinder<T extends ForumNewListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated row. Every lookup is required, so an id that the row lacks stops
   * binding there. The quoted text names the field in that error, and any fields after it stay
   * unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields declared as plain View need no cast, so the found view is assigned as it is.
    view = finder.findRequiredView(source, R.id.layout_list_item, "field 'layoutRoot'");
    target.layoutRoot = view;
    view = finder.findRequiredView(source, R.id.layout_divider, "field 'layoutDivider'");
    target.layoutDivider = view;
    view = finder.findRequiredView(source, R.id.iv_post_item_avatar, "field 'ivAvatar'");
    // castView converts the found view to the field's declared type, here ImageView. If the layout
    // put a different widget under this id, the cast fails and the quoted field name identifies
    // it.
    target.ivAvatar = finder.castView(view, R.id.iv_post_item_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_post_item_name, "field 'tvPostName'");
    target.tvPostName = finder.castView(view, R.id.tv_post_item_name, "field 'tvPostName'");
    view = finder.findRequiredView(source, R.id.iv_post_item_stick_top, "field 'ivStickTop'");
    target.ivStickTop = finder.castView(view, R.id.iv_post_item_stick_top, "field 'ivStickTop'");
    view = finder.findRequiredView(source, R.id.tv_post_item_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_post_item_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_post_item_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_post_item_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.layout_post_item_pics, "field 'layoutPhotos'");
    target.layoutPhotos = finder.castView(view, R.id.layout_post_item_pics, "field 'layoutPhotos'");
    view = finder.findRequiredView(source, R.id.layout_post_comments, "field 'layoutComments'");
    target.layoutComments = view;
    view = finder.findRequiredView(source, R.id.layout_post_like_users, "field 'mLayoutLikers'");
    target.mLayoutLikers = finder.castView(view, R.id.layout_post_like_users, "field 'mLayoutLikers'");
    view = finder.findRequiredView(source, R.id.tv_post_item_date, "field 'tvPostTime'");
    target.tvPostTime = finder.castView(view, R.id.tv_post_item_date, "field 'tvPostTime'");
    view = finder.findRequiredView(source, R.id.tv_post_item_like, "field 'tvPostLike'");
    target.tvPostLike = finder.castView(view, R.id.tv_post_item_like, "field 'tvPostLike'");
    view = finder.findRequiredView(source, R.id.tv_post_item_comment_write, "field 'tvPostCommentWrite'");
    target.tvPostCommentWrite = finder.castView(view, R.id.tv_post_item_comment_write, "field 'tvPostCommentWrite'");
    view = finder.findRequiredView(source, R.id.tv_post_item_share, "field 'tvPostShare'");
    target.tvPostShare = finder.castView(view, R.id.tv_post_item_share, "field 'tvPostShare'");
    view = finder.findRequiredView(source, R.id.list_view_post_comment, "field 'listViewComment'");
    target.listViewComment = finder.castView(view, R.id.list_view_post_comment, "field 'listViewComment'");
    view = finder.findRequiredView(source, R.id.tv_post_more, "field 'tvCommentMore'");
    target.tvCommentMore = finder.castView(view, R.id.tv_post_more, "field 'tvCommentMore'");
    // The eight divider lines are bound one by one. applyTheme recolours all of them on every row,
    // so each must exist in the layout.
    view = finder.findRequiredView(source, R.id.line_post_divider, "field 'lineDivider'");
    target.lineDivider = view;
    view = finder.findRequiredView(source, R.id.line_post_divider1, "field 'lineDivider1'");
    target.lineDivider1 = view;
    view = finder.findRequiredView(source, R.id.line_post_divider2, "field 'lineDivider2'");
    target.lineDivider2 = view;
    view = finder.findRequiredView(source, R.id.line_post_divider3, "field 'lineDivider3'");
    target.lineDivider3 = view;
    view = finder.findRequiredView(source, R.id.line_post_divider4, "field 'lineDivider4'");
    target.lineDivider4 = view;
    view = finder.findRequiredView(source, R.id.line_post_divider5, "field 'lineDivider5'");
    target.lineDivider5 = view;
    view = finder.findRequiredView(source, R.id.line_post_divider6, "field 'lineDivider6'");
    target.lineDivider6 = view;
    view = finder.findRequiredView(source, R.id.line_post_divider7, "field 'lineDivider7'");
    target.lineDivider7 = view;
  }

  /**
   * Drops every reference set in bind, the same 24 fields, so the holder keeps no views once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.layoutRoot = null;
    target.layoutDivider = null;
    target.ivAvatar = null;
    target.tvPostName = null;
    target.ivStickTop = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.layoutPhotos = null;
    target.layoutComments = null;
    target.mLayoutLikers = null;
    target.tvPostTime = null;
    target.tvPostLike = null;
    target.tvPostCommentWrite = null;
    target.tvPostShare = null;
    target.listViewComment = null;
    target.tvCommentMore = null;
    target.lineDivider = null;
    target.lineDivider1 = null;
    target.lineDivider2 = null;
    target.lineDivider3 = null;
    target.lineDivider4 = null;
    target.lineDivider5 = null;
    target.lineDivider6 = null;
    target.lineDivider7 = null;
  }
}
