/*
 * Exposes the single image view of a weekly issue cover layout, with the standard inflate and bind
 * entry points. The short overloads add the default component, and the long ones pass an explicit
 * component. All of them end in one library call keyed by this layout's id. The image field is set
 * once in the constructor.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvovo.wcjs.R;

/**
 * Binding for item_home_recommend_car_weekly_child: the cover of one car weekly issue.
 */
public abstract class ItemHomeRecommendCarWeeklyChildBinding extends ViewDataBinding {
  /**
   * The only view exposed; this class loads no image into it.
   */
  @NonNull
  public final SimpleDraweeView sdvThumb;

  /**
   * Called by the concrete subclass with the image view it found in the tree.
   */
  protected ItemHomeRecommendCarWeeklyChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView sdvThumb) {
    // The component, root and observed-field count reach the base class before the field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvThumb = sdvThumb;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ItemHomeRecommendCarWeeklyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as above, but with a component chosen by the caller.
   */
  @NonNull
  @Deprecated
  public static ItemHomeRecommendCarWeeklyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendCarWeeklyChildBinding>inflateInternal(inflater, R.layout.item_home_recommend_car_weekly_child, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is built without parent layout parameters.
   */
  @NonNull
  public static ItemHomeRecommendCarWeeklyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendCarWeeklyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendCarWeeklyChildBinding>inflateInternal(inflater, R.layout.item_home_recommend_car_weekly_child, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout, using the default component.
   */
  public static ItemHomeRecommendCarWeeklyChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the library returns for this layout id to this type.
   */
  @Deprecated
  public static ItemHomeRecommendCarWeeklyChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeRecommendCarWeeklyChildBinding)bind(component, view, R.layout.item_home_recommend_car_weekly_child);
  }
}
