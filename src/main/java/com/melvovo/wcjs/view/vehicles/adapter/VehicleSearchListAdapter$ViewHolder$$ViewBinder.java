/*
 * Binds the two TextViews of a VehicleSearchListAdapter.ViewHolder from an inflated row. bind
 * looks up each id through the Finder, which fails if the view is absent, then casts it and stores
 * it on the holder. unbind sets both fields back to null.
 */
package com.melvovo.wcjs.view.vehicles.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class VehicleSearchListAdapter$ViewHolder$$ViewBinder<T extends VehicleSearchListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'tvSubTitle'");
    target.tvSubTitle = finder.castView(view, R.id.tv_sub_title, "field 'tvSubTitle'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
