/*
 * Base binding for the space-inside layout, exposing its five included row bindings, an image, a
 * Space view and a legend text as final fields, plus the bindable space model. Instances come from
 * the static inflate and bind methods, which go through the data binding library for
 * R.layout.view_vehicle_config_space_inside. getSpace returns whatever is held in mSpace; setSpace
 * is abstract, so the implementing class decides how the model is stored and the views refreshed.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

/**
 * Binding for view_vehicle_config_space_inside: the inside dimensions of a space configuration.
 */
public abstract class ViewVehicleConfigSpaceInsideBinding extends ViewDataBinding {
  /**
   * Each included row is a binding of its own, not a View; its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem11;

  @NonNull
  public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem12;

  @NonNull
  public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem21;

  @NonNull
  public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem22;

  @NonNull
  public final ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem23;

  @NonNull
  public final ImageView ivTwoRows;

  /**
   * This field is an android.widget.Space view, unrelated to the mSpace model of type
   * vehicle_config.Space despite the shared simple name.
   */
  @NonNull
  public final android.widget.Space space;

  @NonNull
  public final TextView tvLegend;

  /**
   * Bindable gives the property a BR id; it is protected so the implementing class can write it.
   */
  @Bindable
  protected com.melvovo.wcjs.model.vehicle_config.Space mSpace;

  /**
   * The views and bindings arrive already found by the implementing class; this constructor only
   * stores them.
   */
  protected ViewVehicleConfigSpaceInsideBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem11,
      ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem12,
      ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem21,
      ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem22,
      ViewProf100DetailContainerSpaceRowsTextItemBinding includeProf100SpaceRowsTextItem23,
      ImageView ivTwoRows, android.widget.Space space, TextView tvLegend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeProf100SpaceRowsTextItem11 = includeProf100SpaceRowsTextItem11;
    this.includeProf100SpaceRowsTextItem12 = includeProf100SpaceRowsTextItem12;
    this.includeProf100SpaceRowsTextItem21 = includeProf100SpaceRowsTextItem21;
    this.includeProf100SpaceRowsTextItem22 = includeProf100SpaceRowsTextItem22;
    this.includeProf100SpaceRowsTextItem23 = includeProf100SpaceRowsTextItem23;
    this.ivTwoRows = ivTwoRows;
    this.space = space;
    this.tvLegend = tvLegend;
  }

  public abstract void setSpace(@Nullable com.melvovo.wcjs.model.vehicle_config.Space space);

  @Nullable
  public com.melvovo.wcjs.model.vehicle_config.Space getSpace() {
    return mSpace;
  }

  @NonNull
  public static ViewVehicleConfigSpaceInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleConfigSpaceInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // inflated view is not added to it.
    return ViewDataBinding.<ViewVehicleConfigSpaceInsideBinding>inflateInternal(inflater, R.layout.view_vehicle_config_space_inside, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVehicleConfigSpaceInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleConfigSpaceInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params and is not
    // attached.
    return ViewDataBinding.<ViewVehicleConfigSpaceInsideBinding>inflateInternal(inflater, R.layout.view_vehicle_config_space_inside, null, false, component);
  }

  public static ViewVehicleConfigSpaceInsideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVehicleConfigSpaceInsideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the library to find this binding type.
    return (ViewVehicleConfigSpaceInsideBinding)bind(component, view, R.layout.view_vehicle_config_space_inside);
  }
}
