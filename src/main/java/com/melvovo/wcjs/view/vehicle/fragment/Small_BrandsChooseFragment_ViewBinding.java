/*
 * Binds Small_BrandsChooseFragment's drawer, list, index bar and hint text from the inflated view,
 * on top of the fields bound by BaseLoadingFragment_ViewBinding. The constructor lets the base
 * class bind its fields first, and unbind clears this class's four fields before handing over to
 * the base class.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingFragment_ViewBinding;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class Small_BrandsChooseFragment_ViewBinding extends BaseLoadingFragment_ViewBinding {
  private Small_BrandsChooseFragment target;

  public Small_BrandsChooseFragment_ViewBinding(Small_BrandsChooseFragment target, View source) {
    // The base class binds its own views first, from the same source view.
    super(target, source);
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has another view type.
    target.mTypeDrawer = Utils.findRequiredViewAsType(source, R.id.layout_car_type_drawer, "field 'mTypeDrawer'", DrawerLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
  }

  @Override
  public void unbind() {
    Small_BrandsChooseFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeDrawer = null;
    target.mRv = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;

    // The base class fields are cleared last, after this class's own.
    super.unbind();
  }
}
