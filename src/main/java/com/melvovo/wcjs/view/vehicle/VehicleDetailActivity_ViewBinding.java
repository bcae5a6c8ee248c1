/*
 * Connects VehicleDetailActivity's scrollable layout, banner slider, tab strip, pager and three
 * header text views to the views in its layout, and sends taps on the enquiry button to
 * onEnquiryClicked. Base-class views are bound first through the parent binding and released last
 * in unbind. unbind clears every field set here, detaches the listener, and throws if it is called
 * again.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.common.libs.widget.PagerSlidingTabStrip;
import com.melvovo.common.libs.widget.scrollablelayout.ScrollableLayout;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.infiniteview.InfiniteSlideLayout;

public class VehicleDetailActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private VehicleDetailActivity target;

  /**
   * Kept only to detach the enquiry button's listener in unbind; no field of the activity points
   * at this view.
   */
  private View view2131363490;

  public VehicleDetailActivity_ViewBinding(VehicleDetailActivity target) {
    // The decor view as the root lets ids from anywhere in the window be found.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleDetailActivity_ViewBinding(final VehicleDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view type throws an IllegalStateException naming the field, so a
    // layout change breaks at bind time.
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'mScrollableLayout'", ScrollableLayout.class);
    target.infiniteSlideLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_layout, "field 'infiniteSlideLayout'", InfiniteSlideLayout.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.tabs_vehicle_detail, "field 'mSlidingTab'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_detail, "field 'mViewPager'", ViewPager.class);
    target.mVehicleTitle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_title, "field 'mVehicleTitle'", TextView.class);
    target.mVehiclePrice = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_guide_price, "field 'mVehiclePrice'", TextView.class);
    target.mVehicleDeposit = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_deposit, "field 'mVehicleDeposit'", TextView.class);
    view2131363490 = Utils.findRequiredView(source, R.id.tv_btn_enquiry, "method 'onEnquiryClicked'");
    // Debounced, so taps arriving before the first one is handled are dropped.
    view2131363490.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnquiryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VehicleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails the check above.
    this.target = null;

    target.mScrollableLayout = null;
    target.infiniteSlideLayout = null;
    target.mSlidingTab = null;
    target.mViewPager = null;
    target.mVehicleTitle = null;
    target.mVehiclePrice = null;
    target.mVehicleDeposit = null;

    // Dropping the listener releases its reference to the activity.
    view2131363490.setOnClickListener(null);
    view2131363490 = null;

    super.unbind();
  }
}
