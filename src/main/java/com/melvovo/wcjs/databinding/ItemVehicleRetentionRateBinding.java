/*
 * Binds the item_vehicle_retention_rate layout, exposing its three title text views as fixed
 * fields, and declares no bindable variable. The inflate and bind overloads without a component
 * argument supply DataBindingUtil's default component and pass to the overloads that take one.
 * Those hand the layout id to the ViewDataBinding base. Because this class is abstract, what comes
 * back is an instance of a concrete subclass, seen through this type.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public abstract class ItemVehicleRetentionRateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemTitle1;

  @NonNull
  public final TextView tvItemTitle2;

  @NonNull
  public final TextView tvItemTitle3;

  /**
   * The subclass resolves the three views and passes them in, so each field is assigned once and
   * never looked up again.
   */
  protected ItemVehicleRetentionRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemTitle1, TextView tvItemTitle2, TextView tvItemTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemTitle1 = tvItemTitle1;
    this.tvItemTitle2 = tvItemTitle2;
    this.tvItemTitle3 = tvItemTitle3;
  }

  @NonNull
  public static ItemVehicleRetentionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_vehicle_retention_rate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVehicleRetentionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do for LayoutInflater; with attachToRoot false the root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemVehicleRetentionRateBinding>inflateInternal(inflater, R.layout.item_vehicle_retention_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleRetentionRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, R.layout.item_vehicle_retention_rate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVehicleRetentionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemVehicleRetentionRateBinding>inflateInternal(inflater, R.layout.item_vehicle_retention_rate, null, false, component);
  }

  public static ItemVehicleRetentionRateBinding bind(@NonNull View view) {
    // Uses the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemVehicleRetentionRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads the binding for an already inflated view; the cast assumes the view came from
    // item_vehicle_retention_rate.
    return (ItemVehicleRetentionRateBinding)bind(component, view, R.layout.item_vehicle_retention_rate);
  }
}
