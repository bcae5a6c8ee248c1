/*
 * Holds the one text string shown in the bubble-box layout, and creates or attaches the binding
 * for that layout through the static inflate and bind methods. The concrete subclass implements
 * the abstract setter. It keeps the string in the protected field that getText reads and shows it
 * on the next rebind.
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
 * Binding for view_vehicle_config_bubble_box: a group title in a speech bubble.
 */
public abstract class ViewVehicleConfigBubbleBoxBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  /**
   * localFieldCount counts the observable fields the subclass watches; the concrete class passes
   * zero.
   */
  protected ViewVehicleConfigBubbleBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ViewVehicleConfigBubbleBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleConfigBubbleBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVehicleConfigBubbleBoxBinding>inflateInternal(inflater, R.layout.view_vehicle_config_bubble_box, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVehicleConfigBubbleBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVehicleConfigBubbleBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left detached, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ViewVehicleConfigBubbleBoxBinding>inflateInternal(inflater, R.layout.view_vehicle_config_bubble_box, null, false, component);
  }

  public static ViewVehicleConfigBubbleBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVehicleConfigBubbleBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ViewVehicleConfigBubbleBoxBinding)bind(component, view, R.layout.view_vehicle_config_bubble_box);
  }
}
