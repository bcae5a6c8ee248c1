/*
 * Declares the binding for the config card. It exposes seven included sub-bindings (top, score,
 * four speedometers, summary) as final fields, plus bindable bean and item variables whose setters
 * a subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_prof100_detail_container_config. The
 * overloads differ only in parent, attach flag and binding component, and the forms without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.model.prof100.Prof100ItemEntity;

public abstract class ViewProf100DetailContainerConfigBinding extends ViewDataBinding {
  @NonNull
  public final ViewProf100DetailContainerProf100ScoreBinding includeProf100Score;

  @NonNull
  public final ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer1;

  @NonNull
  public final ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer2;

  @NonNull
  public final ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer3;

  @NonNull
  public final ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer4;

  @NonNull
  public final ViewProf100DetailContainerProf100SummaryBinding includeProf100Summary;

  @NonNull
  public final ViewProf100DetailContainerProf100TopBinding includeProf100Top;

  /**
   * mBean and mItem are written by the subclass setters; the getters return them as is, so both
   * are null until set.
   */
  @Bindable
  protected Prof100Bean mBean;

  @Bindable
  protected Prof100ItemEntity mItem;

  /**
   * _localFieldCount sizes the base class's per-field listener slots; the subclass passes 7, one
   * per include, matching the onFieldChange cases 0 to 6.
   */
  protected ViewProf100DetailContainerConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewProf100DetailContainerProf100ScoreBinding includeProf100Score,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer1,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer2,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer3,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer4,
      ViewProf100DetailContainerProf100SummaryBinding includeProf100Summary,
      ViewProf100DetailContainerProf100TopBinding includeProf100Top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeProf100Score = includeProf100Score;
    this.includeProf100ScoreSpeedometer1 = includeProf100ScoreSpeedometer1;
    this.includeProf100ScoreSpeedometer2 = includeProf100ScoreSpeedometer2;
    this.includeProf100ScoreSpeedometer3 = includeProf100ScoreSpeedometer3;
    this.includeProf100ScoreSpeedometer4 = includeProf100ScoreSpeedometer4;
    this.includeProf100Summary = includeProf100Summary;
    this.includeProf100Top = includeProf100Top;
  }

  public abstract void setBean(@Nullable Prof100Bean bean);

  @Nullable
  public Prof100Bean getBean() {
    return mBean;
  }

  public abstract void setItem(@Nullable Prof100ItemEntity item);

  @Nullable
  public Prof100ItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ViewProf100DetailContainerConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the
    // inflated view to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProf100DetailContainerConfigBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_config, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProf100DetailContainerConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ViewProf100DetailContainerConfigBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_config, null, false, component);
  }

  @NonNull
  public static ViewProf100DetailContainerConfigBinding bind(@NonNull View view) {
    // Uses the default component; the view must already have been inflated from the config layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view that is already
    // inflated.
    return (ViewProf100DetailContainerConfigBinding)bind(component, view, R.layout.view_prof100_detail_container_config);
  }
}
