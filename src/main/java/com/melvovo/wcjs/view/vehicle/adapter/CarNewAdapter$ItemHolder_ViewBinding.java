/*
 * Binds the five views of a CarNewAdapter item row to its holder: logo, name, price, date and tag.
 * The constructor finds each view by id in the row and stores it. unbind forgets the target and
 * sets every field to null, and it can succeed only once for each binding.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CarNewAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CarNewAdapter.ItemHolder target;

  public CarNewAdapter$ItemHolder_ViewBinding(CarNewAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has the wrong class, so
    // item_new must contain all five ids with these types.
    target.tv_car_type_name = Utils.findRequiredViewAsType(source, R.id.tv_car_type_name, "field 'tv_car_type_name'", TextView.class);
    target.tv_car_type_price = Utils.findRequiredViewAsType(source, R.id.tv_car_type_price, "field 'tv_car_type_price'", TextView.class);
    target.iv_car_type_logo = Utils.findRequiredViewAsType(source, R.id.iv_car_type_logo, "field 'iv_car_type_logo'", SimpleDraweeView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
  }

  @Override
  public void unbind() {
    CarNewAdapter.ItemHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_car_type_name = null;
    target.tv_car_type_price = null;
    target.iv_car_type_logo = null;
    target.tv_date = null;
    target.tv_flag = null;
  }
}
