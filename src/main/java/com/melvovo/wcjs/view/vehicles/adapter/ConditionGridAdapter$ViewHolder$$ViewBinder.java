/*
 * Fills a ConditionGridAdapter.ViewHolder's three view fields from a grid row and clears them
 * again. bind looks each id up in source through the Finder and casts the view into the matching
 * field. unbind sets all three fields back to null.
 */
package com.melvovo.wcjs.view.vehicles.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class ConditionGridAdapter$ViewHolder$$ViewBinder<T extends ConditionGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the layout lacks the id, so the row
    // layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.iv_vehicle_mode, "field 'ivMode'");
    target.ivMode = finder.castView(view, R.id.iv_vehicle_mode, "field 'ivMode'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_mode_name, "field 'tvStyle'");
    target.tvStyle = finder.castView(view, R.id.tv_vehicle_mode_name, "field 'tvStyle'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_conditions, "field 'tvCondition'");
    target.tvCondition = finder.castView(view, R.id.tv_vehicle_conditions, "field 'tvCondition'");
  }

  @Override public void unbind(T target) {
    target.ivMode = null;
    target.tvStyle = null;
    target.tvCondition = null;
  }
}
