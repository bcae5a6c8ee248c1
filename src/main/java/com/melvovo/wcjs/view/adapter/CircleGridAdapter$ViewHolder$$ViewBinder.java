/*
 * Connects a CircleGridAdapter.ViewHolder to the three views of one circle cell. bind finds each
 * required view in source by id, casts it to ImageView or TextView and stores it in the holder.
 * unbind sets the same three fields to null. A lookup of an absent id fails with the description
 * string naming the field.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class CircleGridAdapter$ViewHolder$$ViewBinder<T extends CircleGridAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_circle_item_logo, "field 'ivCircleItemLogo'");
    target.ivCircleItemLogo = (ImageView) finder.castView(view, R.id.iv_circle_item_logo, "field 'ivCircleItemLogo'");
    view = finder.findRequiredView(source, R.id.iv_circle_item_bg, "field 'ivCircleBg'");
    target.ivCircleBg = (ImageView) finder.castView(view, R.id.iv_circle_item_bg, "field 'ivCircleBg'");
    view = finder.findRequiredView(source, R.id.tv_circle_item_title, "field 'tvCircleItemTitle'");
    target.tvCircleItemTitle = (TextView) finder.castView(view, R.id.tv_circle_item_title, "field 'tvCircleItemTitle'");
  }

  @Override
  public void unbind(T target) {
    target.ivCircleItemLogo = null;
    target.ivCircleBg = null;
    target.tvCircleItemTitle = null;
  }
}
