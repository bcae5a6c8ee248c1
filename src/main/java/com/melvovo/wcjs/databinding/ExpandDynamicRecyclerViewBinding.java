/*
 * Gives a typed, final reference to the single RecyclerView of the layout
 * expand_dynamic_recycler_view, plus static factories that produce the binding by inflating that
 * layout or by attaching to a view already inflated from it. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which give the layout id to
 * ViewDataBinding. The concrete subclass then supplies the view through the protected constructor.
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

public abstract class ExpandDynamicRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView reference is final and set once, so it stays the same view for the life of
   * the binding.
   */
  protected ExpandDynamicRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ExpandDynamicRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated root; attachToRoot true also
    // adds it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ExpandDynamicRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpandDynamicRecyclerViewBinding>inflateInternal(inflater, R.layout.expand_dynamic_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandDynamicRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ExpandDynamicRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ExpandDynamicRecyclerViewBinding>inflateInternal(inflater, R.layout.expand_dynamic_recycler_view, null, false, component);
  }

  public static ExpandDynamicRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ExpandDynamicRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the binding class is chosen
    // by the layout id.
    return (ExpandDynamicRecyclerViewBinding)bind(component, view, R.layout.expand_dynamic_recycler_view);
  }
}
