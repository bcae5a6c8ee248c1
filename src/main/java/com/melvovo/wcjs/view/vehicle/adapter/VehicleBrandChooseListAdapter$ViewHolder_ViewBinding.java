/*
 * Fills a VehicleBrandChooseListAdapter.ViewHolder with its logo, name and category-letter views,
 * taken from the row by id and type-checked when the binding is built. unbind clears the three
 * fields and the target reference. A repeat call throws IllegalStateException because the target
 * is then null.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VehicleBrandChooseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleBrandChooseListAdapter.ViewHolder target;

  public VehicleBrandChooseListAdapter$ViewHolder_ViewBinding(VehicleBrandChooseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names and view ids differ here: ivLogo comes from iv_car_logo, tvName from tv_car_name
    // and tvCategory from tv_car_category.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_car_logo, "field 'ivLogo'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvName'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_car_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleBrandChooseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvCategory = null;
  }
}
