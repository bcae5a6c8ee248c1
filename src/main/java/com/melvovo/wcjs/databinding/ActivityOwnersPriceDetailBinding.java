/*
 * Gives typed access to nineteen members of the owner price detail activity layout. These are a
 * spinner, text fields for title, brand, city, date and prices, image views, container layouts, a
 * sticky scroll view, a network state view, and the binding of an included head-info layout. The
 * object is made by inflating R.layout.activity_owners_price_detail or by wrapping a view already
 * inflated from it. The public inflate and bind methods supply the default component and forward
 * to deprecated overloads that call ViewDataBinding. A subclass resolves every member and passes
 * it to the protected constructor, which fills each final field once.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amar.library.ui.StickyScrollView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class ActivityOwnersPriceDetailBinding extends ViewDataBinding {
  /**
   * The included layout is exposed as its own binding object, so its views are reached through
   * this field rather than directly from this class.
   */
  @NonNull
  public final ViewVehicleOwnerHeadInfoBinding includeVehicleOwnerHeadInfo;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivInvoice;

  @NonNull
  public final ImageView ivSpinner1;

  /**
   * This is one of three ConstraintLayout fields, along with rootLayout and titleLayout, so code
   * must use the exact field name to reach the intended container.
   */
  @NonNull
  public final ConstraintLayout layoutInvoiceMask;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final LinearLayout layoutModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartMaterialSpinner spinner1;

  @NonNull
  public final NetworkStateView statusView;

  @NonNull
  public final StickyScrollView stickyScrollView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCapitalPrice;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpinner1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Members come in alphabetical order of field name. There are seven TextView arguments in a row
   * and three ConstraintLayout ones, so a misplaced argument still compiles but binds the wrong
   * view.
   */
  protected ActivityOwnersPriceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewVehicleOwnerHeadInfoBinding includeVehicleOwnerHeadInfo,
      ImageView ivCity, ImageView ivInvoice, ImageView ivSpinner1,
      ConstraintLayout layoutInvoiceMask, LinearLayout layoutList,
      LinearLayout layoutModel, ConstraintLayout rootLayout,
      SmartMaterialSpinner spinner1, NetworkStateView statusView, StickyScrollView stickyScrollView,
      ConstraintLayout titleLayout, TextView tvBrand,
      TextView tvCapitalPrice, TextView tvCity, TextView tvDate, TextView tvPrice,
      TextView tvSpinner1, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the base class will track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeVehicleOwnerHeadInfo = includeVehicleOwnerHeadInfo;
    this.ivCity = ivCity;
    this.ivInvoice = ivInvoice;
    this.ivSpinner1 = ivSpinner1;
    this.layoutInvoiceMask = layoutInvoiceMask;
    this.layoutList = layoutList;
    this.layoutModel = layoutModel;
    this.rootLayout = rootLayout;
    this.spinner1 = spinner1;
    this.statusView = statusView;
    this.stickyScrollView = stickyScrollView;
    this.titleLayout = titleLayout;
    this.tvBrand = tvBrand;
    this.tvCapitalPrice = tvCapitalPrice;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvSpinner1 = tvSpinner1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOwnersPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. attachToRoot follows LayoutInflater rules, so with a null root
    // the tree comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnersPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every binding of this type to activity_owners_price_detail.
    return ViewDataBinding.<ActivityOwnersPriceDetailBinding>inflateInternal(inflater, R.layout.activity_owners_price_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOwnersPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the tree is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnersPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<ActivityOwnersPriceDetailBinding>inflateInternal(inflater, R.layout.activity_owners_price_detail, null, false, component);
  }

  public static ActivityOwnersPriceDetailBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component, in the same way the inflate methods do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOwnersPriceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method returns ViewDataBinding, so the result is cast to this layout's binding
    // type.
    return (ActivityOwnersPriceDetailBinding)bind(component, view, R.layout.activity_owners_price_detail);
  }
}
