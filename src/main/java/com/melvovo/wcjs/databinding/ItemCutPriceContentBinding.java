/*
 * Abstract binding for the item_cut_price_content layout, exposing seven TextViews and one
 * VectorCompatTextView as public final fields. The constructor receives the views already found by
 * the concrete binding and stores them after the superclass records the root and observed-field
 * count. The static inflate and bind overloads without a component argument forward
 * DataBindingUtil's default component. The variants taking a component pass the fixed layout id to
 * inflateInternal or to the superclass bind lookup.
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
import com.xw.repo.VectorCompatTextView;

/**
 * Callers reach its views only through these fields; the class binds no values itself.
 */
public abstract class ItemCutPriceContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBusinessArea;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvDepreciate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VectorCompatTextView vctvAddress;

  /**
   * The eight view arguments arrive in alphabetical field order and are assigned unchanged, so a
   * concrete subclass must pass them in exactly this order.
   */
  protected ItemCutPriceContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBusinessArea, TextView tvConsult, TextView tvDepreciate, TextView tvDistance,
      TextView tvName, TextView tvPrice, TextView tvTitle, VectorCompatTextView vctvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBusinessArea = tvBusinessArea;
    this.tvConsult = tvConsult;
    this.tvDepreciate = tvDepreciate;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vctvAddress = vctvAddress;
  }

  @NonNull
  public static ItemCutPriceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemCutPriceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id into root, attaching it only when attachToRoot
    // is true, and returns the binding built for it.
    return ViewDataBinding.<ItemCutPriceContentBinding>inflateInternal(inflater, R.layout.item_cut_price_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCutPriceContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemCutPriceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ItemCutPriceContentBinding>inflateInternal(inflater, R.layout.item_cut_price_content, null, false, component);
  }

  @NonNull
  public static ItemCutPriceContentBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemCutPriceContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup is made with this layout's id, and its result is cast to this type.
    return (ItemCutPriceContentBinding)bind(component, view, R.layout.item_cut_price_content);
  }
}
