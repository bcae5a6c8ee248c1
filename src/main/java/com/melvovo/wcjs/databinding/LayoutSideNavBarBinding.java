/*
 * Declares typed access to the side nav bar layout: a card view, the binding of an included item
 * layout, and a ConstraintLayout container, all set once by the concrete subclass. Every static
 * factory resolves to the data binding library with the layout resource layout_side_nav_bar. It
 * uses the library's default component when none is given and casts the result to this type.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public abstract class LayoutSideNavBarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final LayoutSideNavBarItemBinding includeLayoutSideNavBarCurrentItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sideNavBarContainer;

  protected LayoutSideNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView,
      LayoutSideNavBarItemBinding includeLayoutSideNavBarCurrentItem,
      androidx.constraintlayout.widget.ConstraintLayout sideNavBarContainer) {
    // The local field count sizes the superclass's table of observed fields; the subclass passes
    // one for the included item.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.includeLayoutSideNavBarCurrentItem = includeLayoutSideNavBarCurrentItem;
    this.sideNavBarContainer = sideNavBarContainer;
  }

  @NonNull
  public static LayoutSideNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSideNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it; with attachToRoot true the
    // inflated view is also added to root.
    return ViewDataBinding.<LayoutSideNavBarBinding>inflateInternal(inflater, R.layout.layout_side_nav_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSideNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSideNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated view stays detached.
    return ViewDataBinding.<LayoutSideNavBarBinding>inflateInternal(inflater, R.layout.layout_side_nav_bar, null, false, component);
  }

  public static LayoutSideNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSideNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (LayoutSideNavBarBinding)bind(component, view, R.layout.layout_side_nav_bar);
  }
}
