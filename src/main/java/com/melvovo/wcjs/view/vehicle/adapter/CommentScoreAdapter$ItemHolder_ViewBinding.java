/*
 * Looks up each view field of a CommentScoreAdapter.ItemHolder by resource id in a row's view tree
 * when constructed, and clears them all in unbind. unbind works once per instance, because it
 * nulls its own target before clearing the fields.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CommentScoreAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so that a second call is detected.
   */
  private CommentScoreAdapter.ItemHolder target;

  public CommentScoreAdapter$ItemHolder_ViewBinding(CommentScoreAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view has
    // another type, so the row layout must contain all five ids.
    target.tv_car_type_name = Utils.findRequiredViewAsType(source, R.id.tv_car_type_name, "field 'tv_car_type_name'", TextView.class);
    target.tv_car_type_price = Utils.findRequiredViewAsType(source, R.id.tv_car_type_price, "field 'tv_car_type_price'", TextView.class);
    target.iv_car_type_logo = Utils.findRequiredViewAsType(source, R.id.iv_car_type_logo, "field 'iv_car_type_logo'", SimpleDraweeView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentScoreAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_car_type_name = null;
    target.tv_car_type_price = null;
    target.iv_car_type_logo = null;
    target.tv_date = null;
    target.tv_flag = null;
  }
}
