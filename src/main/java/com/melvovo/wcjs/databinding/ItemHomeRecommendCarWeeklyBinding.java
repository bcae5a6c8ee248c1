/*
 * Exposes the single RecyclerView of this layout, together with the usual ways to create or wrap
 * the binding. Every inflate and bind overload ends in one library call keyed by this layout's id.
 * The shorter forms fill in the default component before delegating. The list field is assigned
 * once by the subclass constructor.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;

/**
 * Binding for item_home_recommend_car_weekly: the horizontal list of car weekly issues.
 */
public abstract class ItemHomeRecommendCarWeeklyBinding extends ViewDataBinding {
  /**
   * The only child view exposed; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the list it found in the inflated tree; the observed-field count goes to
   * the base class.
   */
  protected ItemHomeRecommendCarWeeklyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component; attachToRoot decides whether the view is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemHomeRecommendCarWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with a component chosen by the caller, passed to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ItemHomeRecommendCarWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendCarWeeklyBinding>inflateInternal(inflater, R.layout.item_home_recommend_car_weekly, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false.
   */
  @NonNull
  public static ItemHomeRecommendCarWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendCarWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendCarWeeklyBinding>inflateInternal(inflater, R.layout.item_home_recommend_car_weekly, null, false, component);
  }

  /**
   * The view must be a root inflated from this layout; the result is cast to this type.
   */
  public static ItemHomeRecommendCarWeeklyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendCarWeeklyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeRecommendCarWeeklyBinding)bind(component, view, R.layout.item_home_recommend_car_weekly);
  }
}
