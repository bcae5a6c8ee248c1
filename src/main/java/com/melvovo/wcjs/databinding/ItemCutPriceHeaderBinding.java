/*
 * Gives typed access to the two text views of the item_cut_price_header layout and offers static
 * ways to get that access, either by inflating the layout or by wrapping a view already inflated
 * from it. Every route ends in a ViewDataBinding call keyed by R.layout.item_cut_price_header,
 * which returns the concrete subclass that finds the views and fills tvName and tvPrice.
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
 * Binding for item_cut_price_header: one car style of the cut-price strip.
 */
public abstract class ItemCutPriceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only stores views the subclass has already found; _localFieldCount tells the base class how
   * many observable fields to track, and the subclass passes 0.
   */
  protected ItemCutPriceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemCutPriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCutPriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCutPriceHeaderBinding>inflateInternal(inflater, R.layout.item_cut_price_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCutPriceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the returned root is detached and has no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemCutPriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCutPriceHeaderBinding>inflateInternal(inflater, R.layout.item_cut_price_header, null, false, component);
  }

  /**
   * Takes a view already inflated from item_cut_price_header; the layout id passed below decides
   * which binding class is built for it.
   */
  public static ItemCutPriceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCutPriceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCutPriceHeaderBinding)bind(component, view, R.layout.item_cut_price_header);
  }
}
