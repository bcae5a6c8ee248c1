/*
 * Binds the item_vehicle_config_power layout: it exposes the layout's views as fixed fields, holds
 * one Power value, and offers static entry points that either inflate the layout or attach to a
 * view that is already inflated. The inflate and bind overloads without a component argument fill
 * in DataBindingUtil's default component and pass to the overload that takes one. That overload
 * hands the layout id to the ViewDataBinding base. Subclasses supply setPower, which stores the
 * value in mPower and arranges for the views to refresh; getPower only reads that field.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.vehicle_config.Power;

public abstract class ItemVehicleConfigPowerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvIconFont;

  @NonNull
  public final TextView tvItemKey1;

  @NonNull
  public final TextView tvItemKey2;

  @NonNull
  public final TextView tvItemKey3;

  @NonNull
  public final TextView tvItemValue1;

  @NonNull
  public final TextView tvItemValue2;

  @NonNull
  public final TextView tvItemValue3;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last value given to setPower and stays null until then, so getPower returns null
   * before the first set.
   */
  @Bindable
  protected Power mPower;

  /**
   * The subclass looks up the views and passes them in, so each field is assigned once here and is
   * never looked up again. The base receives the count of observed local fields.
   */
  protected ItemVehicleConfigPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Guideline guideline, TextView tvIconFont, TextView tvItemKey1,
      TextView tvItemKey2, TextView tvItemKey3, TextView tvItemValue1, TextView tvItemValue2,
      TextView tvItemValue3, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.tvIconFont = tvIconFont;
    this.tvItemKey1 = tvItemKey1;
    this.tvItemKey2 = tvItemKey2;
    this.tvItemKey3 = tvItemKey3;
    this.tvItemValue1 = tvItemValue1;
    this.tvItemValue2 = tvItemValue2;
    this.tvItemValue3 = tvItemValue3;
    this.tvName = tvName;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change only when the
   * bindings next execute, not when this call returns.
   */
  public abstract void setPower(@Nullable Power power);

  @Nullable
  public Power getPower() {
    return mPower;
  }

  @NonNull
  public static ItemVehicleConfigPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and lets the four-argument overload do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_vehicle_config_power, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVehicleConfigPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both attached inflate paths end here; root and attachToRoot act as they do for
    // LayoutInflater, so with attachToRoot false the root only supplies layout parameters.
    return ViewDataBinding.<ItemVehicleConfigPowerBinding>inflateInternal(inflater, R.layout.item_vehicle_config_power, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleConfigPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, R.layout.item_vehicle_config_power, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVehicleConfigPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ItemVehicleConfigPowerBinding>inflateInternal(inflater, R.layout.item_vehicle_config_power, null, false, component);
  }

  public static ItemVehicleConfigPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemVehicleConfigPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view inflated from item_vehicle_config_power; the cast assumes the view came
    // from that layout.
    return (ItemVehicleConfigPowerBinding)bind(component, view, R.layout.item_vehicle_config_power);
  }
}
