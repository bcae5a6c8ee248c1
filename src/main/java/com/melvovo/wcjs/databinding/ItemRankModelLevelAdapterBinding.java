/*
 * Gives typed access to the three views of the item_rank_model_level_adapter layout: a background
 * view, a title and an arrow. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that was already inflated.
 * The concrete subclass fills the view fields from its constructor.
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
 * Binding for item_rank_model_level_adapter: one model level of the ranking filter.
 */
public abstract class ItemRankModelLevelAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Receives the views the subclass has already located. The fields are final, so each keeps the
   * same view for the binding's whole lifetime.
   */
  protected ItemRankModelLevelAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ItemRankModelLevelAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is whatever the app installed with
    // setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankModelLevelAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankModelLevelAdapterBinding>inflateInternal(inflater, R.layout.item_rank_model_level_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankModelLevelAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankModelLevelAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are not applied.
    return ViewDataBinding.<ItemRankModelLevelAdapterBinding>inflateInternal(inflater, R.layout.item_rank_model_level_adapter, null, false, component);
  }

  public static ItemRankModelLevelAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankModelLevelAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view through DataBindingUtil with this layout
    // id, then casts the result to this type.
    return (ItemRankModelLevelAdapterBinding)bind(component, view, R.layout.item_rank_model_level_adapter);
  }
}
