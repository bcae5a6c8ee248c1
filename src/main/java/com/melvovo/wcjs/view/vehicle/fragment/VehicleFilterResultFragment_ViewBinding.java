/*
 * Wires a VehicleFilterResultFragment's tab strip and view pager fields to views found under a
 * given root view, and nulls them again on unbind.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.common.libs.widget.PagerSlidingTabStrip;
import com.melvovo.wcjs.R;

public class VehicleFilterResultFragment_ViewBinding implements Unbinder {
  private VehicleFilterResultFragment target;

  public VehicleFilterResultFragment_ViewBinding(VehicleFilterResultFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not of the
    // requested type.
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.tabs_filter_sort, "field 'mSlidingTab'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_filter, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VehicleFilterResultFragment target = this.target;
    // A binding can be released only once; a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTab = null;
    target.mViewPager = null;
  }
}
