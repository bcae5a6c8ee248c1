/*
 * Connects PromotionOrderNewActivity to its layout: each required view is looked up by id in
 * source, cast, and stored in the matching target field. The configuration, color and order views
 * also get a DebouncingOnClickListener that forwards to target.onBtnClick. The description strings
 * name the field and method and appear in the error ButterKnife raises when a view is missing.
 * unbind clears all five fields.
 */
package com.melvovo.wcjs.view.promotion;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class PromotionOrderNewActivity$$ViewBinder<T extends PromotionOrderNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_vehicle_configuration, "field 'tvConfig' and method 'onBtnClick'");
    target.tvConfig = finder.castView(view, R.id.tv_vehicle_configuration, "field 'tvConfig'");
    // Debouncing drops further clicks arriving right after one until the current one is handled,
    // so rapid taps call onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vehicle_color, "field 'tvColor' and method 'onBtnClick'");
    target.tvColor = finder.castView(view, R.id.tv_vehicle_color, "field 'tvColor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_brand_name, "field 'tvVehicleName'");
    target.tvVehicleName = finder.castView(view, R.id.tv_activity_brand_name, "field 'tvVehicleName'");
    view = finder.findRequiredView(source, R.id.iv_activity_car_logo, "field 'ivActivityCarLogo'");
    target.ivActivityCarLogo = finder.castView(view, R.id.iv_activity_car_logo, "field 'ivActivityCarLogo'");
    view = finder.findRequiredView(source, R.id.btn_activity_order, "field 'btnActivityOrder' and method 'onBtnClick'");
    target.btnActivityOrder = finder.castView(view, R.id.btn_activity_order, "field 'btnActivityOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops references to the views once the binding ends.
    target.tvConfig = null;
    target.tvColor = null;
    target.tvVehicleName = null;
    target.ivActivityCarLogo = null;
    target.btnActivityOrder = null;
  }
}
