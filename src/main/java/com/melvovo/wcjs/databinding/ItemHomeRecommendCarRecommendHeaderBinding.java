/*
 * Gives typed access to three views of one layout and the ways to get a binding for it. The
 * inflate overloads build a new view tree, and the bind overloads wrap a view tree that was
 * already inflated. Each path ends in one library call with this layout's id, and the shorter
 * forms first add the default component. The three view fields are set once by the constructor
 * that a concrete subclass calls, and they are never reassigned.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.xw.repo.VectorCompatTextView;

/**
 * Binding for item_home_recommend_car_recommend_header: one brand card of the car recommendation strip.
 */
public abstract class ItemHomeRecommendCarRecommendHeaderBinding extends ViewDataBinding {
  /**
   * Container inside the layout's root; the root itself is not one of these fields and is reached
   * through the base class.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final VectorCompatTextView vctvBrand;

  /**
   * Only subclasses call this, passing views they have already found; arguments are matched by
   * position, in the order declared here.
   */
  protected ItemHomeRecommendCarRecommendHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView ivBrand,
      VectorCompatTextView vctvBrand) {
    // The base class receives the observed-field count first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivBrand = ivBrand;
    this.vctvBrand = vctvBrand;
  }

  /**
   * Adds the default component; with attachToRoot true the new view is added to root, otherwise
   * root only lends layout parameters.
   */
  @NonNull
  public static ItemHomeRecommendCarRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendCarRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendCarRecommendHeaderBinding>inflateInternal(inflater, R.layout.item_home_recommend_car_recommend_header, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemHomeRecommendCarRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendCarRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendCarRecommendHeaderBinding>inflateInternal(inflater, R.layout.item_home_recommend_car_recommend_header, null, false, component);
  }

  /**
   * The view must come from this same layout; the binding the library returns is cast to this
   * type.
   */
  public static ItemHomeRecommendCarRecommendHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form, reached from the one-argument bind with the default component.
   */
  @Deprecated
  public static ItemHomeRecommendCarRecommendHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeRecommendCarRecommendHeaderBinding)bind(component, view, R.layout.item_home_recommend_car_recommend_header);
  }
}
