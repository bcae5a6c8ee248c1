/*
 * Connects a CircleCommentAdapter.ViewHolder to the views of one comment row. bind looks up each
 * required view in source by id and stores it in the holder's field. unbind sets the same three
 * fields back to null so the holder stops referencing those views.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class CircleCommentAdapter$ViewHolder$$ViewBinder<T extends CircleCommentAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_comment_list_item, "field 'itemLayout'");
    target.itemLayout = view;
    view = finder.findRequiredView(source, R.id.tv_comment_author, "field 'tvAuthor'");
    target.tvAuthor = finder.castView(view, R.id.tv_comment_author, "field 'tvAuthor'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_comment_content, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.itemLayout = null;
    target.tvAuthor = null;
    target.tvContent = null;
  }
}
