/*
 * Gives typed access to the image and three text views of the item_follow_car layout, obtained by
 * inflating the layout or binding an existing view. Each factory passes R.layout.item_follow_car
 * to ViewDataBinding, which returns the concrete subclass that maps the views and fills these four
 * fields.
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
 * Binding for item_follow_car: a followed car model.
 */
public abstract class ItemFollowCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvFullLevel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field-name order (ivImg, tvFullLevel, tvPrice, tvTitle), which differs from
   * the order of the views' slots in the subclass.
   */
  protected ItemFollowCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvFullLevel, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvFullLevel = tvFullLevel;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Adds the view to root only when attachToRoot is true; otherwise root at most supplies layout
   * parameters.
   */
  @NonNull
  public static ItemFollowCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowCarBinding>inflateInternal(inflater, R.layout.item_follow_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the caller to attach the root.
   */
  @NonNull
  @Deprecated
  public static ItemFollowCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowCarBinding>inflateInternal(inflater, R.layout.item_follow_car, null, false, component);
  }

  /**
   * Wraps a view inflated from item_follow_car; the layout id selects the concrete binding class.
   */
  public static ItemFollowCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowCarBinding)bind(component, view, R.layout.item_follow_car);
  }
}
