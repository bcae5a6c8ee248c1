/*
 * Binds a car row's logo, name and price views onto a BrowserCarRecycleAdapter.ItemHolder and
 * clears them on unbind, which is allowed only once.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BrowserCarRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private BrowserCarRecycleAdapter.ItemHolder target;

  public BrowserCarRecycleAdapter$ItemHolder_ViewBinding(BrowserCarRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // The logo view must be a SimpleDraweeView in the layout, or the lookup throws.
    target.iv_car_type_logo = Utils.findRequiredViewAsType(source, R.id.iv_car_type_logo, "field 'iv_car_type_logo'", SimpleDraweeView.class);
    target.tv_car_type_name = Utils.findRequiredViewAsType(source, R.id.tv_car_type_name, "field 'tv_car_type_name'", TextView.class);
    target.tv_car_type_price = Utils.findRequiredViewAsType(source, R.id.tv_car_type_price, "field 'tv_car_type_price'", TextView.class);
  }

  @Override
  public void unbind() {
    BrowserCarRecycleAdapter.ItemHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_car_type_logo = null;
    target.tv_car_type_name = null;
    target.tv_car_type_price = null;
  }
}
