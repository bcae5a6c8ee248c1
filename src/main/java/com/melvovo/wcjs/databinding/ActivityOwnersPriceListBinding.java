/*
 * Declares typed handles to the views of the owners price list layout, plus static entry points
 * that produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_owners_price_list, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * The fields are final and set once by the protected constructor, which a concrete subclass calls
 * with views it has mapped, so after construction each handle points at one view in the inflated
 * tree.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

/**
 * Abstract because a subclass supplies the id-to-slot mapping and the rebind logic, while this
 * class only exposes the views.
 */
public abstract class ActivityOwnersPriceListBinding extends ViewDataBinding {
    /**
     * Holds the binding object of the included head info layout rather than a plain view, so that
     * layout's own views are reached through it.
     */
    @NonNull
    public final com.melvovo.wcjs.databinding.ViewVehicleOwnerHeadInfoBinding includeVehicleOwnerHeadInfo;
    @NonNull
    public final android.widget.ImageView ivCity;
    @NonNull
    public final android.widget.ImageView ivSpinner1;
    @NonNull
    public final android.widget.ImageView ivSpinner2;
    @NonNull
    public final android.widget.LinearLayout layoutList;
    /**
     * The top-level ConstraintLayout of the layout; the list subclass fills this from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner spinner1;
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner spinner2;
    @NonNull
    public final com.amar.library.ui.StickyScrollView stickyScrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvSpinner1;
    @NonNull
    public final android.widget.TextView tvSpinner2;
    @NonNull
    public final android.widget.TextView tvTitle;
  /**
   * _localFieldCount tells the base class how many observed fields to track; the list subclass
   * passes 1, for the include. The parameter order must match the order in which the subclass
   * casts its slots.
   */
  protected ActivityOwnersPriceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melvovo.wcjs.databinding.ViewVehicleOwnerHeadInfoBinding includeVehicleOwnerHeadInfo
        , android.widget.ImageView ivCity
        , android.widget.ImageView ivSpinner1
        , android.widget.ImageView ivSpinner2
        , android.widget.LinearLayout layoutList
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.chivorn.smartmaterialspinner.SmartMaterialSpinner spinner1
        , com.chivorn.smartmaterialspinner.SmartMaterialSpinner spinner2
        , com.amar.library.ui.StickyScrollView stickyScrollView
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout
        , android.widget.TextView tvCity
        , android.widget.TextView tvSpinner1
        , android.widget.TextView tvSpinner2
        , android.widget.TextView tvTitle
        ) {
    // The base constructor has to run before the final fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeVehicleOwnerHeadInfo = includeVehicleOwnerHeadInfo;
    this.ivCity = ivCity;
    this.ivSpinner1 = ivSpinner1;
    this.ivSpinner2 = ivSpinner2;
    this.layoutList = layoutList;
    this.rootLayout = rootLayout;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.stickyScrollView = stickyScrollView;
    this.titleLayout = titleLayout;
    this.tvCity = tvCity;
    this.tvSpinner1 = tvSpinner1;
    this.tvSpinner2 = tvSpinner2;
    this.tvTitle = tvTitle;
  }
  @NonNull
  public static ActivityOwnersPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityOwnersPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for this layout id.
    return (ActivityOwnersPriceListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_owners_price_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityOwnersPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the four-argument form with a null root and attachToRoot false, so the caller
    // has to attach the returned root view itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityOwnersPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityOwnersPriceListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_owners_price_list, null, false, bindingComponent);
  }
  /**
   * Wraps a view tree that was already inflated from activity_owners_price_list. The layout id
   * passed on lets the library pick the matching binding class.
   */
  public static ActivityOwnersPriceListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityOwnersPriceListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityOwnersPriceListBinding)bind(bindingComponent, view, R.layout.activity_owners_price_list);
  }
}
