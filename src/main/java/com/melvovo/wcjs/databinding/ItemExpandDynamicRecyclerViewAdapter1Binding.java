/*
 * Gives typed access to the single title view of the item_expand_dynamic_recycler_view_adapter1
 * layout, through static factories that inflate the layout or bind an existing view. The factories
 * differ only in whether they use the default binding component and whether the result joins a
 * parent. All of them hand the layout id to ViewDataBinding, which creates the concrete subclass
 * that finds tvTitle.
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

/**
 * Binding for item_expand_dynamic_recycler_view_adapter1: one choice of an expand panel grid.
 */
public abstract class ItemExpandDynamicRecyclerViewAdapter1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the view found by the subclass; the base class gets the count of observable fields to
   * track.
   */
  protected ItemExpandDynamicRecyclerViewAdapter1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The root and attachToRoot arguments behave as in LayoutInflater.inflate: the view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ItemExpandDynamicRecyclerViewAdapter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandDynamicRecyclerViewAdapter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpandDynamicRecyclerViewAdapter1Binding>inflateInternal(inflater, R.layout.item_expand_dynamic_recycler_view_adapter1, root, attachToRoot, component);
  }

  /**
   * Uses the default binding component and inflates without a parent, so the caller must add the
   * root view itself.
   */
  @NonNull
  public static ItemExpandDynamicRecyclerViewAdapter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandDynamicRecyclerViewAdapter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpandDynamicRecyclerViewAdapter1Binding>inflateInternal(inflater, R.layout.item_expand_dynamic_recycler_view_adapter1, null, false, component);
  }

  /**
   * The view must come from item_expand_dynamic_recycler_view_adapter1; the layout id passed on
   * picks the binding class.
   */
  public static ItemExpandDynamicRecyclerViewAdapter1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandDynamicRecyclerViewAdapter1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExpandDynamicRecyclerViewAdapter1Binding)bind(component, view, R.layout.item_expand_dynamic_recycler_view_adapter1);
  }
}
