/*
 * Holds the name and value strings for one row of the basic-information layout, and creates or
 * attaches the binding for that layout through the static inflate and bind methods. Callers set
 * the two strings through the abstract setters. The concrete subclass stores them in the protected
 * fields that the getters read, then shows them on the next rebind.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

/**
 * Binding for view_vehicle_config_basic_item: a name and its value from the basic information.
 */
public abstract class ViewVehicleConfigBasicItemBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  @Bindable
  protected String mValue;

  /**
   * localFieldCount is the number of observable fields the subclass watches; the concrete class
   * passes zero.
   */
  protected ViewVehicleConfigBasicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ViewVehicleConfigBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil; attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleConfigBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVehicleConfigBasicItemBinding>inflateInternal(inflater, R.layout.view_vehicle_config_basic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVehicleConfigBasicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleConfigBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not resolved against a container,
    // and the view is returned detached for the caller to place.
    return ViewDataBinding.<ViewVehicleConfigBasicItemBinding>inflateInternal(inflater, R.layout.view_vehicle_config_basic_item, null, false, component);
  }

  public static ViewVehicleConfigBasicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVehicleConfigBasicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ViewVehicleConfigBasicItemBinding)bind(component, view, R.layout.view_vehicle_config_basic_item);
  }
}
