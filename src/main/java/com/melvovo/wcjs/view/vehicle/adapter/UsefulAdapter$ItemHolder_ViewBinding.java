/*
 * Looks up the four views of an UsefulAdapter.ItemHolder row by id and type when constructed:
 * name, price, logo as a SimpleDraweeView, and style count. Any view that is absent or of the
 * wrong type makes the constructor throw. unbind nulls all four fields and the stored target.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UsefulAdapter$ItemHolder_ViewBinding implements Unbinder {
  private UsefulAdapter.ItemHolder target;

  public UsefulAdapter$ItemHolder_ViewBinding(UsefulAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tv_car_type_name = Utils.findRequiredViewAsType(source, R.id.tv_car_type_name, "field 'tv_car_type_name'", TextView.class);
    target.tv_car_type_price = Utils.findRequiredViewAsType(source, R.id.tv_car_type_price, "field 'tv_car_type_price'", TextView.class);
    target.iv_car_type_logo = Utils.findRequiredViewAsType(source, R.id.iv_car_type_logo, "field 'iv_car_type_logo'", SimpleDraweeView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    UsefulAdapter.ItemHolder target = this.target;
    // The target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_car_type_name = null;
    target.tv_car_type_price = null;
    target.iv_car_type_logo = null;
    target.tv_num = null;
  }
}
