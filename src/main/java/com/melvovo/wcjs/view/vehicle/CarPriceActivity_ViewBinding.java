/*
 * Assigns CarPriceActivity's tab layout, view pager and title bar from a layout, looking up each
 * one as a required view of the stated type. The one-argument constructor searches the activity
 * window's decor view. unbind nulls these fields, throws if the bindings were already cleared, and
 * then lets the base binding clear its own.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public class CarPriceActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private CarPriceActivity target;

  public CarPriceActivity_ViewBinding(CarPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarPriceActivity_ViewBinding(CarPriceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewPager, "field 'mViewPager'", ViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    CarPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target doubles as the bound flag: it is nulled here, so a second call fails.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.titleBar = null;

    super.unbind();
  }
}
