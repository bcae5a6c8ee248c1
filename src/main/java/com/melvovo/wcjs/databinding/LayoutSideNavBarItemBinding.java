/*
 * Declares the binding of a side nav bar item: one TextView and a bindable name string. The
 * concrete subclass implements setName to store the value and schedule a rebind that writes it
 * into the text view. The static factories resolve to the data binding library with layout
 * resource layout_side_nav_bar_item.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public abstract class LayoutSideNavBarItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected String mName;

  protected LayoutSideNavBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Stores the name and schedules the text view update; a null name is allowed.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // Returns the last value passed to setName, or null before any call.
    return mName;
  }

  @NonNull
  public static LayoutSideNavBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSideNavBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout and returns its binding, adding the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutSideNavBarItemBinding>inflateInternal(inflater, R.layout.layout_side_nav_bar_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSideNavBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSideNavBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutSideNavBarItemBinding>inflateInternal(inflater, R.layout.layout_side_nav_bar_item, null, false, component);
  }

  public static LayoutSideNavBarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSideNavBarItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSideNavBarItemBinding)bind(component, view, R.layout.layout_side_nav_bar_item);
  }
}
