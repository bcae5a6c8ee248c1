/*
 * ButterKnife binder for VehicleDetailActivity. bind finds seven required views (the scrollable
 * layout, the banner, the tab strip, the pager and three text views), casts each to its field type
 * and assigns it. It then attaches a debouncing click listener to the enquiry button that calls
 * onEnquiryClicked without passing the view. unbind clears the seven view fields but does not
 * remove that listener.
 */
package com.melvovo.wcjs.view.vehicles;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class VehicleDetailActivity$$ViewBinder<T extends VehicleDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView and castView pair fails with the quoted description if the id is
    // absent from the layout or the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.scrollableLayout, "field 'mScrollableLayout'");
    target.mScrollableLayout = finder.castView(view, R.id.scrollableLayout, "field 'mScrollableLayout'");
    view = finder.findRequiredView(source, R.id.view_pager_layout, "field 'infiniteSlideLayout'");
    target.infiniteSlideLayout = finder.castView(view, R.id.view_pager_layout, "field 'infiniteSlideLayout'");
    view = finder.findRequiredView(source, R.id.tabs_vehicle_detail, "field 'mSlidingTab'");
    target.mSlidingTab = finder.castView(view, R.id.tabs_vehicle_detail, "field 'mSlidingTab'");
    view = finder.findRequiredView(source, R.id.viewpager_detail, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager_detail, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_title, "field 'mVehicleTitle'");
    target.mVehicleTitle = finder.castView(view, R.id.tv_vehicle_title, "field 'mVehicleTitle'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_guide_price, "field 'mVehiclePrice'");
    target.mVehiclePrice = finder.castView(view, R.id.tv_vehicle_guide_price, "field 'mVehiclePrice'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_deposit, "field 'mVehicleDeposit'");
    target.mVehicleDeposit = finder.castView(view, R.id.tv_vehicle_deposit, "field 'mVehicleDeposit'");
    view = finder.findRequiredView(source, R.id.tv_btn_enquiry, "method 'onEnquiryClicked'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onEnquiryClicked once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onEnquiryClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    target.mScrollableLayout = null;
    target.infiniteSlideLayout = null;
    target.mSlidingTab = null;
    target.mViewPager = null;
    target.mVehicleTitle = null;
    target.mVehiclePrice = null;
    target.mVehicleDeposit = null;
  }
}
