/*
 * Assigns the six fields of LiveListAdapter.ViewHolder from a live-list row, and nulls them in
 * unbind. findRequiredView fails with a message naming the field when an id is missing from the
 * row. castView fails when the view is not of the field's type. layoutContent is stored as plain
 * View with no cast, so any view class fits that id.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class LiveListAdapter$ViewHolder$$ViewBinder<T extends LiveListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_car_live_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_car_live_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_car_live_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_car_live_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_car_live_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_car_live_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_car_live_audience, "field 'tvAudience'");
    target.tvAudience = finder.castView(view, R.id.tv_car_live_audience, "field 'tvAudience'");
    view = finder.findRequiredView(source, R.id.tv_car_live_flag, "field 'tvLiveFlag'");
    target.tvLiveFlag = finder.castView(view, R.id.tv_car_live_flag, "field 'tvLiveFlag'");
    view = finder.findRequiredView(source, R.id.layout_car_live_content, "field 'layoutContent'");
    target.layoutContent = view;
  }

  @Override
  public void unbind(T target) {
    // Clears the same six fields that bind set, so the holder keeps no reference to the row's
    // views.
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAudience = null;
    target.tvLiveFlag = null;
    target.layoutContent = null;
  }
}
