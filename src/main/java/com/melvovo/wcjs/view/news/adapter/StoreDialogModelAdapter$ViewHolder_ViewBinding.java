/*
 * Ties StoreDialogModelAdapter.ViewHolder fields to the name, price and logo views of a vehicle
 * row by id. unbind clears them and throws if it runs a second time.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class StoreDialogModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreDialogModelAdapter.ViewHolder target;

  public StoreDialogModelAdapter$ViewHolder_ViewBinding(StoreDialogModelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_car_type_name, "field 'tvName'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_type_price, "field 'tvCarPrice'", TextView.class);
    // ivLogo is taken as a SimpleDraweeView, so iv_car_type_logo in the layout must be one, or the
    // lookup fails.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_car_type_logo, "field 'ivLogo'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    StoreDialogModelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCarPrice = null;
    target.ivLogo = null;
  }
}
