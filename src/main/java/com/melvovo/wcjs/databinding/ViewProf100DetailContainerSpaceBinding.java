/*
 * Binds the view_prof100_detail_container_space layout to two data objects, a Prof100Bean and a
 * Prof100ItemEntity. It exposes the layout's barrier and its ten included sub-layouts, each as its
 * own binding. Callers create an instance through one of the static inflate or bind methods, all
 * of which resolve to the same layout resource, and then supply data through setBean and setItem.
 * The getters only return the fields that those abstract setters store; nothing in this class
 * reads the data itself.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.model.prof100.Prof100ItemEntity;

/**
 * Every public view field below is final, is declared NonNull and is assigned exactly once, in the
 * constructor.
 */
public abstract class ViewProf100DetailContainerSpaceBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTwoThreeRows;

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
  public final ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer5;

  @NonNull
  public final ViewProf100DetailContainerSpaceThreeRowsBinding includeProf100SpaceThreeRows;

  @NonNull
  public final ViewProf100DetailContainerSpaceTwoRowsBinding includeProf100SpaceTowRows;

  @NonNull
  public final ViewProf100DetailContainerProf100SummaryBinding includeProf100Summary;

  @NonNull
  public final ViewProf100DetailContainerProf100TopBinding includeProf100Top;

  /**
   * Holds the last value passed to setBean, which may be null.
   */
  @Bindable
  protected Prof100Bean mBean;

  /**
   * Holds the last value passed to setItem, which may be null.
   */
  @Bindable
  protected Prof100ItemEntity mItem;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the
   * remaining arguments are views and sub-bindings already located in the inflated layout.
   */
  protected ViewProf100DetailContainerSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTwoThreeRows,
      ViewProf100DetailContainerProf100ScoreBinding includeProf100Score,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer1,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer2,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer3,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer4,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer5,
      ViewProf100DetailContainerSpaceThreeRowsBinding includeProf100SpaceThreeRows,
      ViewProf100DetailContainerSpaceTwoRowsBinding includeProf100SpaceTowRows,
      ViewProf100DetailContainerProf100SummaryBinding includeProf100Summary,
      ViewProf100DetailContainerProf100TopBinding includeProf100Top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTwoThreeRows = barrierTwoThreeRows;
    this.includeProf100Score = includeProf100Score;
    this.includeProf100ScoreSpeedometer1 = includeProf100ScoreSpeedometer1;
    this.includeProf100ScoreSpeedometer2 = includeProf100ScoreSpeedometer2;
    this.includeProf100ScoreSpeedometer3 = includeProf100ScoreSpeedometer3;
    this.includeProf100ScoreSpeedometer4 = includeProf100ScoreSpeedometer4;
    this.includeProf100ScoreSpeedometer5 = includeProf100ScoreSpeedometer5;
    this.includeProf100SpaceThreeRows = includeProf100SpaceThreeRows;
    this.includeProf100SpaceTowRows = includeProf100SpaceTowRows;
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
  public static ViewProf100DetailContainerSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so the caller does not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<ViewProf100DetailContainerSpaceBinding>inflateInternal(inflater, com.melvovo.wcjs.R.layout.view_prof100_detail_container_space, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProf100DetailContainerSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProf100DetailContainerSpaceBinding>inflateInternal(inflater, com.melvovo.wcjs.R.layout.view_prof100_detail_container_space, null, false, component);
  }

  public static ViewProf100DetailContainerSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProf100DetailContainerSpaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects this binding for the existing view, and the result is cast
    // to this type.
    return (ViewProf100DetailContainerSpaceBinding)bind(component, view, com.melvovo.wcjs.R.layout.view_prof100_detail_container_space);
  }
}
