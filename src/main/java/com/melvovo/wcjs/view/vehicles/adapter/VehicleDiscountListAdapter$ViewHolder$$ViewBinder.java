/*
 * Fills a VehicleDiscountListAdapter.ViewHolder's picture, name, discount and price fields from a
 * list row and clears them again. bind looks each id up in source through the Finder and casts the
 * view into its field. unbind sets all four fields back to null.
 */
package com.melvovo.wcjs.view.vehicles.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class VehicleDiscountListAdapter$ViewHolder$$ViewBinder<T extends VehicleDiscountListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout that lacks any of these ids, or holds a view of another type, fails to bind with an
    // error naming the field.
    view = finder.findRequiredView(source, R.id.iv_vehicle_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_vehicle_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_mode_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_vehicle_mode_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_discount_amount, "field 'tvDiscount'");
    target.tvDiscount = finder.castView(view, R.id.tv_vehicle_discount_amount, "field 'tvDiscount'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_cur_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_vehicle_cur_price, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.ivPic = null;
    target.tvName = null;
    target.tvDiscount = null;
    target.tvPrice = null;
  }
}
