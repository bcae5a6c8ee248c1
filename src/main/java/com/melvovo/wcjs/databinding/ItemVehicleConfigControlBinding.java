/*
 * Declares the binding for a vehicle handling-configuration card. It exposes the card's
 * ConstraintLayout, an icon-font TextView, a name TextView and three key/value TextView pairs as
 * final fields, and holds a bindable Control item. The item is supplied with setItem and read back
 * with getItem. Instances come from the inflate overloads, or from the bind overloads for a view
 * that already holds the layout.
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
import com.melvovo.wcjs.model.vehicle_config.Control;

/**
 * Binding for item_vehicle_config_control: one handling configuration, with the style info
 * include bound to the same item.
 */
public abstract class ItemVehicleConfigControlBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout is the part of the card that contains the included style-info layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvIconFont;

  /**
   * The subclass's executeBindings never writes tvIconFont or the six key/value views. They keep
   * their layout text unless code changes it through these fields.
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
  protected Control mItem;

  /**
   * Parameters are in alphabetical field order, so the subclass must pass the nine views in this
   * exact sequence. The eight TextViews could be swapped without any compile error.
   */
  protected ItemVehicleConfigControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, TextView tvIconFont,
      TextView tvItemKey1, TextView tvItemKey2, TextView tvItemKey3, TextView tvItemValue1,
      TextView tvItemValue2, TextView tvItemValue3, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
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
   * The implementation records the item and only schedules a rebind. The views show the item after
   * the next frame, or after executePendingBindings. A null item is accepted and leaves the name
   * empty.
   */
  public abstract void setItem(@Nullable Control item);

  @Nullable
  public Control getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVehicleConfigControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout params apply to the card's root; attachToRoot decides
    // whether the card is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleConfigControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleConfigControlBinding>inflateInternal(inflater, R.layout.item_vehicle_config_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleConfigControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleConfigControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleConfigControlBinding>inflateInternal(inflater, R.layout.item_vehicle_config_control, null, false, component);
  }

  public static ItemVehicleConfigControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleConfigControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated card through DataBindingUtil and casts it to
    // this type.
    return (ItemVehicleConfigControlBinding)bind(component, view, R.layout.item_vehicle_config_control);
  }
}
