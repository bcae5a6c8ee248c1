/*
 * Fills a HotBrandGridAdapter.ViewHolder's six fields from a brand grid row and clears them again.
 * bind looks each id up in source. The name and the two logos are cast to their widget types,
 * while the two square layouts and the divider are stored as plain Views. unbind sets all six
 * fields back to null.
 */
package com.melvovo.wcjs.view.vehicles.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class HotBrandGridAdapter$ViewHolder$$ViewBinder<T extends HotBrandGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a row layout that lacks any of these ids fails to bind with an
    // error naming the field.
    view = finder.findRequiredView(source, R.id.tv_car_name_other, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_car_name_other, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_car_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_car_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.iv_car_logo2, "field 'ivLogo2'");
    target.ivLogo2 = finder.castView(view, R.id.iv_car_logo2, "field 'ivLogo2'");
    view = finder.findRequiredView(source, R.id.layout_square_image, "field 'layoutSquare'");
    target.layoutSquare = view;
    view = finder.findRequiredView(source, R.id.layout_square_image2, "field 'layoutSquare2'");
    target.layoutSquare2 = view;
    view = finder.findRequiredView(source, R.id.line_divider, "field 'line'");
    target.line = view;
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.ivLogo = null;
    target.ivLogo2 = null;
    target.layoutSquare = null;
    target.layoutSquare2 = null;
    target.line = null;
  }
}
