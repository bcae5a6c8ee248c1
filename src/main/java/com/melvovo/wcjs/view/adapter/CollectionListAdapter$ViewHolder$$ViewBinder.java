/*
 * Connects a CollectionListAdapter.ViewHolder to the four views of one saved-item row. bind finds
 * each required view in source by id, casts it and stores it in the holder's field. unbind nulls
 * the same four fields so the holder no longer keeps them. If a lookup finds no view for an id,
 * the error names the field from the description string.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class CollectionListAdapter$ViewHolder$$ViewBinder<T extends CollectionListAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_collect_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_collect_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_collect_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_collect_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_collect_logo, "field 'ivLogo'");
    target.ivLogo = (ImageView) finder.castView(view, R.id.iv_collect_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_collect_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_collect_content, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvTime = null;
    target.ivLogo = null;
    target.tvContent = null;
  }
}
