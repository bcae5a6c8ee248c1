/*
 * Exposes the six views of the item_sells_count layout as final fields: an image, plus text views
 * for the rank, car name, level, price and sales count. Instances come either from inflating that
 * layout or from binding a view that already holds it. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

/**
 * Binding for item_sells_count: one car of the sales ranking.
 */
public abstract class ItemSellsCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvFullLevel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSellNum;

  /**
   * Parameters are in alphabetical field order. The subclass must pass the views in exactly this
   * order, because five of them share the TextView type and a swap would still compile.
   */
  protected ItemSellsCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvCarName, TextView tvFullLevel, TextView tvPrice, TextView tvRank,
      TextView tvSellNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvCarName = tvCarName;
    this.tvFullLevel = tvFullLevel;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
    this.tvSellNum = tvSellNum;
  }

  @NonNull
  public static ItemSellsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply to the row's root. With attachToRoot true the
    // row is also added to that parent, and the row's binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSellsCountBinding>inflateInternal(inflater, R.layout.item_sells_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSellsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied until the view is
    // placed somewhere.
    return ViewDataBinding.<ItemSellsCountBinding>inflateInternal(inflater, R.layout.item_sells_count, null, false, component);
  }

  public static ItemSellsCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellsCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through DataBindingUtil with this layout id and casts it. The view is
    // expected to come from item_sells_count.
    return (ItemSellsCountBinding)bind(component, view, R.layout.item_sells_count);
  }
}
