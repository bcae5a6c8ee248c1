/*
 * Binds the name, price and logo views of one car-type row into CarTypeChooseAdapter.ViewHolder as
 * its ButterKnife binder. Each id must be present in source, or the finder fails, and is cast to
 * the field's type. unbind nulls the three fields.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class CarTypeChooseAdapter$ViewHolder$$ViewBinder<T extends CarTypeChooseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_car_type_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_car_type_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_car_type_price, "field 'tvCarPrice'");
    target.tvCarPrice = finder.castView(view, R.id.tv_car_type_price, "field 'tvCarPrice'");
    view = finder.findRequiredView(source, R.id.iv_car_type_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_car_type_logo, "field 'ivLogo'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvCarPrice = null;
    target.ivLogo = null;
  }
}
