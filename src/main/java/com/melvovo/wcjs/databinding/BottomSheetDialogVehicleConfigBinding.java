/*
 * Gives typed access to the five views of the bottom_sheet_dialog_vehicle_config layout through
 * final fields. The static inflate and bind methods reach the library's inflateInternal or bind
 * for that layout, which creates the concrete subclass, and the subclass passes the found views to
 * the protected constructor in a fixed order. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;

public abstract class BottomSheetDialogVehicleConfigBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfigName;

  @NonNull
  public final TextView tvTotal1;

  @NonNull
  public final TextView tvTotal2;

  /**
   * tvConfigName, tvTotal1 and tvTotal2 are all TextViews, so a caller that passes them in the
   * wrong order still compiles but wires the wrong view to a field.
   */
  protected BottomSheetDialogVehicleConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, RecyclerView recyclerView, TextView tvConfigName,
      TextView tvTotal1, TextView tvTotal2) {
    // Must run first so that the base class holds the root and component before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.recyclerView = recyclerView;
    this.tvConfigName = tvConfigName;
    this.tvTotal1 = tvTotal1;
    this.tvTotal2 = tvTotal2;
  }

  @NonNull
  public static BottomSheetDialogVehicleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component, which may be null, to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetDialogVehicleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is also added to root.
    return ViewDataBinding.<BottomSheetDialogVehicleConfigBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_vehicle_config, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogVehicleConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetDialogVehicleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must add the returned root view to a container, such as a
    // dialog's content, itself.
    return ViewDataBinding.<BottomSheetDialogVehicleConfigBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_vehicle_config, null, false, component);
  }

  @NonNull
  public static BottomSheetDialogVehicleConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetDialogVehicleConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a bottom_sheet_dialog_vehicle_config layout for the cast to
    // this type to hold.
    return (BottomSheetDialogVehicleConfigBinding)bind(component, view, R.layout.bottom_sheet_dialog_vehicle_config);
  }
}
