/*
 * Assigns CarStyleConfigCompareActivity's title bar, tab layout and pager from a layout, each as a
 * required view of the stated type. When only the activity is given, it searches the window's
 * decor view. unbind nulls the same fields, fails with IllegalStateException on a second call, and
 * then lets the base binding clear its own.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.NoScrollViewPager;
import com.melvovo.wcjs.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public class CarStyleConfigCompareActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private CarStyleConfigCompareActivity target;

  public CarStyleConfigCompareActivity_ViewBinding(CarStyleConfigCompareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarStyleConfigCompareActivity_ViewBinding(CarStyleConfigCompareActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    CarStyleConfigCompareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.view_pager = null;

    super.unbind();
  }
}
