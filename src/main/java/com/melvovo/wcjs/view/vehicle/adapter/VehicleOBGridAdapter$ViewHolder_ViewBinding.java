/*
 * Binds the picture, style and price views of a grid cell to its ViewHolder by id and releases
 * them on unbind; ButterKnife.bind in the holder's constructor reaches this binder.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VehicleOBGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleOBGridAdapter.ViewHolder target;

  public VehicleOBGridAdapter$ViewHolder_ViewBinding(VehicleOBGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The picture is looked up as a SimpleDraweeView, so the layout view with this id must be one
    // or building the holder fails.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_pic, "field 'ivPic'", SimpleDraweeView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_style, "field 'tvStyle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleOBGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call throws at the check above.
    this.target = null;

    target.ivPic = null;
    target.tvStyle = null;
    target.tvPrice = null;
  }
}
