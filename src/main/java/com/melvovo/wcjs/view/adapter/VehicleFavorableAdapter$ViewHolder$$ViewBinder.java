/*
 * Fills and clears the picture, title, subtitle, price and root views of a
 * VehicleFavorableAdapter.ViewHolder, each found by id.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class VehicleFavorableAdapter$ViewHolder$$ViewBinder<T extends VehicleFavorableAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries the field name it fills; the typed views pass through castView, while
   * layoutRoot is a plain View and takes the found view unchanged. bind must finish before the
   * adapter themes the row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_vehicle_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_vehicle_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_vehicle_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_sub_title, "field 'tvSubTitle'");
    target.tvSubTitle = finder.castView(view, R.id.tv_vehicle_sub_title, "field 'tvSubTitle'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_vehicle_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.layout_list_item, "field 'layoutRoot'");
    target.layoutRoot = view;
  }

  /**
   * Nulls all five fields so the holder no longer refers to the row.
   */
  @Override public void unbind(T target) {
    target.ivPic = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvPrice = null;
    target.layoutRoot = null;
  }
}
