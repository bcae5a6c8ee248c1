/*
 * Fills a VehicleFavorableAdapter.ViewHolder with the picture, title, subtitle and root-layout
 * views from an inflated row when constructed. unbind nulls all four fields and the target, and a
 * second unbind throws IllegalStateException.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VehicleFavorableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleFavorableAdapter.ViewHolder target;

  public VehicleFavorableAdapter$ViewHolder_ViewBinding(VehicleFavorableAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_pic, "field 'ivPic'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_sub_title, "field 'tvSubTitle'", TextView.class);
    // layoutRoot is taken as a plain View through findRequiredView, with no type check, unlike the
    // other three fields.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_list_item, "field 'layoutRoot'");
  }

  @Override
  public void unbind() {
    VehicleFavorableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.layoutRoot = null;
  }
}
