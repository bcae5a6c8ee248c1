/*
 * Exposes the two views with ids in the highlight-item layout and holds the HighLight shown there.
 * It also creates or attaches the binding for that layout through the static inflate and bind
 * methods. The constructor takes both views from its caller and keeps them in public final fields.
 * setHighlight is left to the subclass, which stores the model in the protected field that
 * getHighlight reads.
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
import com.melvovo.wcjs.model.vehicle_config.HighLight;

/**
 * Binding for view_vehicle_config_highlight_item: one highlight configuration with its icon, and the
 * style info include bound to the same highlight.
 */
public abstract class ViewVehicleConfigHighlightItemBinding extends ViewDataBinding {
  /**
   * Fixed at construction, so callers can reach these views directly without looking them up by
   * id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvLightConfigImg;

  /**
   * Null until setHighlight is called; getHighlight returns it exactly as stored.
   */
  @Bindable
  protected HighLight mHighlight;

  protected ViewVehicleConfigHighlightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, TextView tvLightConfigImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.tvLightConfigImg = tvLightConfigImg;
  }

  public abstract void setHighlight(@Nullable HighLight highlight);

  @Nullable
  public HighLight getHighlight() {
    return mHighlight;
  }

  @NonNull
  public static ViewVehicleConfigHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil; attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleConfigHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVehicleConfigHighlightItemBinding>inflateInternal(inflater, R.layout.view_vehicle_config_highlight_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVehicleConfigHighlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleConfigHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached for the caller to place.
    return ViewDataBinding.<ViewVehicleConfigHighlightItemBinding>inflateInternal(inflater, R.layout.view_vehicle_config_highlight_item, null, false, component);
  }

  public static ViewVehicleConfigHighlightItemBinding bind(@NonNull View view) {
    // Same lookup, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVehicleConfigHighlightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ViewVehicleConfigHighlightItemBinding)bind(component, view, R.layout.view_vehicle_config_highlight_item);
  }
}
