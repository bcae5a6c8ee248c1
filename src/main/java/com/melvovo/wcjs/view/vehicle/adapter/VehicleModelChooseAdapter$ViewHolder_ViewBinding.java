/*
 * Fills a vehicle-model row holder's four text fields from the row view by id and clears them
 * again on unbind; the holder's constructor reaches this binder through ButterKnife.bind.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class VehicleModelChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleModelChooseAdapter.ViewHolder target;

  public VehicleModelChooseAdapter$ViewHolder_ViewBinding(VehicleModelChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so an id missing from the inflated layout, or a view of another
    // type, fails here when the holder is built instead of later in getRealView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_car_model_name, "field 'tvName'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_model_price, "field 'tvCarPrice'", TextView.class);
    target.tvGearBox = Utils.findRequiredViewAsType(source, R.id.tv_car_model_gearbox, "field 'tvGearBox'", TextView.class);
    target.tvEngineCate = Utils.findRequiredViewAsType(source, R.id.tv_car_model_category, "field 'tvEngineCate'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleModelChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind hits the null check above and throws
    // instead of passing silently.
    this.target = null;

    target.tvName = null;
    target.tvCarPrice = null;
    target.tvGearBox = null;
    target.tvEngineCate = null;
  }
}
