/*
 * Fills and clears the root, picture, style and price views of a VehicleOBGridAdapter.ViewHolder,
 * each found by id in the cell.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class VehicleOBGridAdapter$ViewHolder$$ViewBinder<T extends VehicleOBGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * layoutRoot is a plain View and is assigned the found view directly; the other three pass
   * through castView to their declared types, and each lookup names its field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_rectangle_item, "field 'layoutRoot'");
    target.layoutRoot = view;
    view = finder.findRequiredView(source, R.id.iv_vehicle_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_vehicle_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_style, "field 'tvStyle'");
    target.tvStyle = finder.castView(view, R.id.tv_vehicle_style, "field 'tvStyle'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_vehicle_price, "field 'tvPrice'");
  }

  /**
   * Clears the four fields so the holder drops its hold on the cell.
   */
  @Override public void unbind(T target) {
    target.layoutRoot = null;
    target.ivPic = null;
    target.tvStyle = null;
    target.tvPrice = null;
  }
}
