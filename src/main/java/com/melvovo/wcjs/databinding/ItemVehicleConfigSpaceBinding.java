/*
 * Binds the item_vehicle_config_space layout. The layout embeds four dimension-line layouts, a
 * space-inside layout, two images and a legend text view, all exposed as fixed fields, together
 * with one Space value. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component and pass to the overloads that take one. Those give the
 * layout id to the ViewDataBinding base. The subclass implements setSpace, and getSpace only reads
 * the stored field.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.vehicle_config.Space;

public abstract class ItemVehicleConfigSpaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * These are bindings of included layouts rather than plain views;
   * ItemVehicleConfigSpaceBindingImpl feeds each one its text and orientation and runs its
   * bindings in turn.
   */
  @NonNull
  public final ViewDimentionLineBinding includeDimentionHeight;

  @NonNull
  public final ViewDimentionLineBinding includeDimentionLength;

  @NonNull
  public final ViewDimentionLineBinding includeDimentionWheelbase;

  @NonNull
  public final ViewDimentionLineBinding includeDimentionWidth;

  /**
   * Binding of the included inside-space layout; it receives the whole Space and has its root
   * visibility switched by the subclass.
   */
  @NonNull
  public final ViewVehicleConfigSpaceInsideBinding includeInside;

  @NonNull
  public final ImageView ivFlank;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final TextView tvLegend;

  /**
   * Stays null until setSpace is called, and getSpace returns it unchanged.
   */
  @Bindable
  protected Space mSpace;

  /**
   * The subclass resolves the views and nested bindings before this call, so every field is set
   * exactly once here. ItemVehicleConfigSpaceBindingImpl passes 5 as the local field count, one
   * for each observed nested binding.
   */
  protected ItemVehicleConfigSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      ViewDimentionLineBinding includeDimentionHeight,
      ViewDimentionLineBinding includeDimentionLength,
      ViewDimentionLineBinding includeDimentionWheelbase,
      ViewDimentionLineBinding includeDimentionWidth,
      ViewVehicleConfigSpaceInsideBinding includeInside, ImageView ivFlank, ImageView ivFront,
      TextView tvLegend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.includeDimentionHeight = includeDimentionHeight;
    this.includeDimentionLength = includeDimentionLength;
    this.includeDimentionWheelbase = includeDimentionWheelbase;
    this.includeDimentionWidth = includeDimentionWidth;
    this.includeInside = includeInside;
    this.ivFlank = ivFlank;
    this.ivFront = ivFront;
    this.tvLegend = tvLegend;
  }

  /**
   * Implementations store the Space and schedule a rebind, so the views update on the next binding
   * pass rather than during this call.
   */
  public abstract void setSpace(@Nullable Space space);

  @Nullable
  public Space getSpace() {
    return mSpace;
  }

  @NonNull
  public static ItemVehicleConfigSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_vehicle_config_space, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVehicleConfigSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do for LayoutInflater; with attachToRoot false the root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemVehicleConfigSpaceBinding>inflateInternal(inflater, R.layout.item_vehicle_config_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleConfigSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, R.layout.item_vehicle_config_space, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVehicleConfigSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemVehicleConfigSpaceBinding>inflateInternal(inflater, R.layout.item_vehicle_config_space, null, false, component);
  }

  public static ItemVehicleConfigSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemVehicleConfigSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view inflated from item_vehicle_config_space; the cast assumes the view came
    // from that layout.
    return (ItemVehicleConfigSpaceBinding)bind(component, view, R.layout.item_vehicle_config_space);
  }
}
