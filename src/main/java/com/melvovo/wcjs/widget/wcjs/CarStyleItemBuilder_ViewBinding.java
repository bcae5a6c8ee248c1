/*
 * Binds the eight TextView fields of a CarStyleItemBuilder to views looked up by id in a source
 * view, and clears them again on unbind. The constructor fetches each view with
 * findRequiredViewAsType, which throws an exception naming the field when an id is missing or has
 * another type. Each binding can be undone only once.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class CarStyleItemBuilder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so that a second call can be detected; unbind sets it to null before
   * clearing the fields.
   */
  private CarStyleItemBuilder target;

  public CarStyleItemBuilder_ViewBinding(CarStyleItemBuilder target, View source) {
    this.target = target;

    target.tvDealerPrice = Utils.findRequiredViewAsType(source, R.id.tv_dealer_price, "field 'tvDealerPrice'", TextView.class);
    target.tvFactoryPrice = Utils.findRequiredViewAsType(source, R.id.tv_factory_price, "field 'tvFactoryPrice'", TextView.class);
    target.tvCarRecommend = Utils.findRequiredViewAsType(source, R.id.tv_car_recommend, "field 'tvCarRecommend'", TextView.class);
    target.tvCarStyle = Utils.findRequiredViewAsType(source, R.id.tv_car_style, "field 'tvCarStyle'", TextView.class);
    target.tvCountPrice = Utils.findRequiredViewAsType(source, R.id.tv_count_price, "field 'tvCountPrice'", TextView.class);
    target.tvPk = Utils.findRequiredViewAsType(source, R.id.tv_pk, "field 'tvPk'", TextView.class);
    target.tvConfiguration = Utils.findRequiredViewAsType(source, R.id.tv_configuration, "field 'tvConfiguration'", TextView.class);
    target.tvCarImg = Utils.findRequiredViewAsType(source, R.id.tv_car_img, "field 'tvCarImg'", TextView.class);
  }

  @Override
  public void unbind() {
    CarStyleItemBuilder target = this.target;
    // On a second call target is already null, so unbind throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDealerPrice = null;
    target.tvFactoryPrice = null;
    target.tvCarRecommend = null;
    target.tvCarStyle = null;
    target.tvCountPrice = null;
    target.tvPk = null;
    target.tvConfiguration = null;
    target.tvCarImg = null;
  }
}
