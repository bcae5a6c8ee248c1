/*
 * Connects the name, price and logo views of a brand row to its ViewHolder by id and disconnects
 * them on unbind.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VehicleTypeChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleTypeChooseAdapter.ViewHolder target;

  public VehicleTypeChooseAdapter$ViewHolder_ViewBinding(VehicleTypeChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_car_type_name, "field 'tvName'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_type_price, "field 'tvCarPrice'", TextView.class);
    // The logo must be a SimpleDraweeView in the layout; any other view type makes this lookup
    // fail.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_car_type_logo, "field 'ivLogo'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    VehicleTypeChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a second unbind throws at the null check above.
    this.target = null;

    target.tvName = null;
    target.tvCarPrice = null;
    target.ivLogo = null;
  }
}
