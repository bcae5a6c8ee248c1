/*
 * Looks up ry_month in the inflated view for NewsCarMonthFragment and clears it again on unbind.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class NewsCarMonthFragment_ViewBinding implements Unbinder {
  private NewsCarMonthFragment target;

  public NewsCarMonthFragment_ViewBinding(NewsCarMonthFragment target, View source) {
    this.target = target;

    // Butterknife throws here if the id is missing from the layout or is not a SuperRecyclerView.
    target.ry_month = Utils.findRequiredViewAsType(source, R.id.ry_month, "field 'ry_month'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsCarMonthFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_month = null;
  }
}
