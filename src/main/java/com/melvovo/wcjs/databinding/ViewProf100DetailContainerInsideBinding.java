/*
 * Binds the view_prof100_detail_container_inside layout. It keeps final references to six nested
 * bindings of included sub-layouts: a score, three speedometers, a summary and a top. It carries
 * the same two bindable variables as the drive container, a Prof100Bean and a Prof100ItemEntity.
 * It uses the same sub-layout binding types as ViewProf100DetailContainerDriveBinding but has no
 * title, text or image fields. The static inflate and bind factories pass this layout's id to
 * ViewDataBinding. setBean and setItem are abstract, so a concrete subclass supplies them, and the
 * getters read mBean and mItem back.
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

public abstract class ViewProf100DetailContainerInsideBinding extends ViewDataBinding {
  @NonNull
  public final ViewProf100DetailContainerProf100ScoreBinding includeProf100Score;

  /**
   * Three instances of one speedometer sub-layout, numbered 1 to 3, where the drive container has
   * five.
   */
  @NonNull
  public final ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer1;

  @NonNull
  public final ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer2;

  @NonNull
  public final ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer3;

  @NonNull
  public final ViewProf100DetailContainerProf100SummaryBinding includeProf100Summary;

  @NonNull
  public final ViewProf100DetailContainerProf100TopBinding includeProf100Top;

  /**
   * Null until setBean runs; getBean returns it unchanged.
   */
  @Bindable
  protected Prof100Bean mBean;

  @Bindable
  protected Prof100ItemEntity mItem;

  /**
   * _localFieldCount goes to ViewDataBinding as the count of observed fields. The six bindings are
   * stored as given and must come from the inflated layout, because the fields are final and
   * NonNull-annotated.
   */
  protected ViewProf100DetailContainerInsideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewProf100DetailContainerProf100ScoreBinding includeProf100Score,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer1,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer2,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer3,
      ViewProf100DetailContainerProf100SummaryBinding includeProf100Summary,
      ViewProf100DetailContainerProf100TopBinding includeProf100Top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeProf100Score = includeProf100Score;
    this.includeProf100ScoreSpeedometer1 = includeProf100ScoreSpeedometer1;
    this.includeProf100ScoreSpeedometer2 = includeProf100ScoreSpeedometer2;
    this.includeProf100ScoreSpeedometer3 = includeProf100ScoreSpeedometer3;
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

  /**
   * Uses the default component. A non-null root with attachToRoot false only lends layout
   * parameters.
   */
  @NonNull
  public static ViewProf100DetailContainerInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProf100DetailContainerInsideBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_inside, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to one.
   */
  @NonNull
  public static ViewProf100DetailContainerInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProf100DetailContainerInsideBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_inside, null, false, component);
  }

  @NonNull
  public static ViewProf100DetailContainerInsideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component, and view must be this layout's root. The cast
   * is needed because the base bind returns a general ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerInsideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewProf100DetailContainerInsideBinding)bind(component, view, R.layout.view_prof100_detail_container_inside);
  }
}
