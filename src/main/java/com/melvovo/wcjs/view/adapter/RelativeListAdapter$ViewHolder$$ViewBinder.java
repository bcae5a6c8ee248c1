/*
 * Binds and clears the single title view of a RelativeListAdapter.ViewHolder, looked up by id in
 * the row.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class RelativeListAdapter$ViewHolder$$ViewBinder<T extends RelativeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_relative_news_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_relative_news_title, "field 'tvTitle'");
  }

  /**
   * Releases the holder's reference to the title view.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
  }
}
