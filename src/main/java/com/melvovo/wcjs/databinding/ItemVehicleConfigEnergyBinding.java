/*
 * Declares the binding for a vehicle energy-consumption card. It exposes the card's
 * ConstraintLayout, a gear name, an icon font, a name and three key/value TextView pairs as final
 * fields, and holds a bindable Energy value. The energy is supplied with setEnergy and read back
 * with getEnergy. Instances come from the inflate overloads, or from the bind overloads for an
 * existing view.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.vehicle_config.Energy;

/**
 * Binding for item_vehicle_config_energy: one fuel or electric consumption configuration, with
 * the style info include bound to the same energy.
 */
public abstract class ItemVehicleConfigEnergyBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout is the part of the card that contains the included style-info layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * tvGearName is found by id only. Unlike tvName, the subclass's executeBindings never writes to
   * it.
   */
  @NonNull
  public final TextView tvGearName;

  @NonNull
  public final TextView tvIconFont;

  /**
   * The key/value views and tvIconFont are not written by executeBindings either. They keep their
   * layout text unless code changes it through these fields.
   */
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

  @Bindable
  protected Energy mEnergy;

  /**
   * Parameters are in alphabetical field order, and nine of the ten are TextViews. The subclass
   * must keep this exact order, because a swap would still compile and show text in the wrong
   * view.
   */
  protected ItemVehicleConfigEnergyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, TextView tvGearName,
      TextView tvIconFont, TextView tvItemKey1, TextView tvItemKey2, TextView tvItemKey3,
      TextView tvItemValue1, TextView tvItemValue2, TextView tvItemValue3, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.tvGearName = tvGearName;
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
   * The implementation stores the energy and schedules a rebind instead of updating views at once.
   * A null energy is accepted, and then the name is empty.
   */
  public abstract void setEnergy(@Nullable Energy energy);

  @Nullable
  public Energy getEnergy() {
    // Returns the stored field directly, which may be null.
    return mEnergy;
  }

  @NonNull
  public static ItemVehicleConfigEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleConfigEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets its layout params apply to the card's root; attachToRoot decides
    // whether the card is also added to it.
    return ViewDataBinding.<ItemVehicleConfigEnergyBinding>inflateInternal(inflater, R.layout.item_vehicle_config_energy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleConfigEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleConfigEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<ItemVehicleConfigEnergyBinding>inflateInternal(inflater, R.layout.item_vehicle_config_energy, null, false, component);
  }

  public static ItemVehicleConfigEnergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleConfigEnergyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from item_vehicle_config_energy and casts it to
    // this type.
    return (ItemVehicleConfigEnergyBinding)bind(component, view, R.layout.item_vehicle_config_energy);
  }
}
