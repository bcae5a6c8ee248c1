/*
 * Fills a VehicleDiscountListAdapter.ViewHolder with the picture, model name, discount and
 * current-price views when constructed. Each view is looked up by id and checked against its
 * expected type. unbind nulls those four fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VehicleDiscountListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleDiscountListAdapter.ViewHolder target;

  public VehicleDiscountListAdapter$ViewHolder_ViewBinding(VehicleDiscountListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names and ids differ here: ivPic is iv_vehicle_pic, tvName is tv_vehicle_mode_name,
    // tvDiscount is tv_vehicle_discount_amount and tvPrice is tv_vehicle_cur_price.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_pic, "field 'ivPic'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_mode_name, "field 'tvName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_discount_amount, "field 'tvDiscount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_cur_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleDiscountListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvDiscount = null;
    target.tvPrice = null;
  }
}
