/*
 * ButterKnife binding for the car search row holder. The constructor finds the name text, logo
 * drawee and price text by id and stores them in the holder. unbind clears them again and throws
 * if called a second time.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchCarAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SearchCarAdapter.ItemHolder target;

  public SearchCarAdapter$ItemHolder_ViewBinding(SearchCarAdapter.ItemHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type throws at bind time rather than later, when the field is
    // used.
    target.tv_car_type_name = Utils.findRequiredViewAsType(source, R.id.tv_car_type_name, "field 'tv_car_type_name'", TextView.class);
    target.iv_car_type_logo = Utils.findRequiredViewAsType(source, R.id.iv_car_type_logo, "field 'iv_car_type_logo'", SimpleDraweeView.class);
    target.tv_car_type_price = Utils.findRequiredViewAsType(source, R.id.tv_car_type_price, "field 'tv_car_type_price'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchCarAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_car_type_name = null;
    target.iv_car_type_logo = null;
    target.tv_car_type_price = null;
  }
}
