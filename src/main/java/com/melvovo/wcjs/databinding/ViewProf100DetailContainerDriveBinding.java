/*
 * Binds the view_prof100_detail_container_drive layout. It keeps final references to the nested
 * bindings of its included sub-layouts and to five ImageViews. The nested bindings are five
 * blue-title bindings, five drive-text bindings, one score, five speedometers, a summary and a top
 * binding. It also carries two bindable variables, a Prof100Bean and a Prof100ItemEntity. Callers
 * get an instance from the static inflate or bind factories, all of which pass this layout's
 * resource id to ViewDataBinding, and then set the bean and item. setBean and setItem are
 * abstract, so a concrete subclass supplies them; the getters here only read mBean and mItem back.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.model.prof100.Prof100ItemEntity;

public abstract class ViewProf100DetailContainerDriveBinding extends ViewDataBinding {
  /**
   * Each blue-title header is a separate binding object, so variables written on one leave the
   * other four unchanged.
   */
  @NonNull
  public final ViewProf100DetailContainerBlueTitleBinding includeBlueChargeTitle;

  @NonNull
  public final ViewProf100DetailContainerBlueTitleBinding includeBlueContinueTitle;

  @NonNull
  public final ViewProf100DetailContainerBlueTitleBinding includeBlueOilTitle;

  @NonNull
  public final ViewProf100DetailContainerBlueTitleBinding includeBluePowerTitle;

  @NonNull
  public final ViewProf100DetailContainerBlueTitleBinding includeBlueSkidTitle;

  /**
   * Each drive-text binding exposes setNum, setTitle and setDesc, as shown in
   * ViewProf100DetailContainerDriveTextBinding. includeSkidText, the fifth binding of this type,
   * is declared further down.
   */
  @NonNull
  public final ViewProf100DetailContainerDriveTextBinding includeChargeText;

  @NonNull
  public final ViewProf100DetailContainerDriveTextBinding includeContinueText;

  @NonNull
  public final ViewProf100DetailContainerDriveTextBinding includeOilText;

  @NonNull
  public final ViewProf100DetailContainerDriveTextBinding includePowerText;

  @NonNull
  public final ViewProf100DetailContainerProf100ScoreBinding includeProf100Score;

  /**
   * The five speedometer fields share one binding type, so each holds its own instance of the same
   * sub-layout, numbered 1 to 5.
   */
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
  public final ViewProf100DetailContainerProf100SummaryBinding includeProf100Summary;

  @NonNull
  public final ViewProf100DetailContainerProf100TopBinding includeProf100Top;

  @NonNull
  public final ViewProf100DetailContainerDriveTextBinding includeSkidText;

  /**
   * Unlike the include fields, these are plain ImageViews with no binding object of their own.
   */
  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final ImageView ivOil;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivSkid;

  /**
   * Null until setBean runs; getBean returns this field as it is, null included.
   */
  @Bindable
  protected Prof100Bean mBean;

  @Bindable
  protected Prof100ItemEntity mItem;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields. The other
   * arguments are stored as given and must be the views and bindings found in the inflated layout,
   * because every field is final and NonNull-annotated.
   */
  protected ViewProf100DetailContainerDriveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewProf100DetailContainerBlueTitleBinding includeBlueChargeTitle,
      ViewProf100DetailContainerBlueTitleBinding includeBlueContinueTitle,
      ViewProf100DetailContainerBlueTitleBinding includeBlueOilTitle,
      ViewProf100DetailContainerBlueTitleBinding includeBluePowerTitle,
      ViewProf100DetailContainerBlueTitleBinding includeBlueSkidTitle,
      ViewProf100DetailContainerDriveTextBinding includeChargeText,
      ViewProf100DetailContainerDriveTextBinding includeContinueText,
      ViewProf100DetailContainerDriveTextBinding includeOilText,
      ViewProf100DetailContainerDriveTextBinding includePowerText,
      ViewProf100DetailContainerProf100ScoreBinding includeProf100Score,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer1,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer2,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer3,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer4,
      ViewProf100DetailContainerProf100ScoreSpeedometerBinding includeProf100ScoreSpeedometer5,
      ViewProf100DetailContainerProf100SummaryBinding includeProf100Summary,
      ViewProf100DetailContainerProf100TopBinding includeProf100Top,
      ViewProf100DetailContainerDriveTextBinding includeSkidText, ImageView ivCharge,
      ImageView ivContinue, ImageView ivOil, ImageView ivPower, ImageView ivSkid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBlueChargeTitle = includeBlueChargeTitle;
    this.includeBlueContinueTitle = includeBlueContinueTitle;
    this.includeBlueOilTitle = includeBlueOilTitle;
    this.includeBluePowerTitle = includeBluePowerTitle;
    this.includeBlueSkidTitle = includeBlueSkidTitle;
    this.includeChargeText = includeChargeText;
    this.includeContinueText = includeContinueText;
    this.includeOilText = includeOilText;
    this.includePowerText = includePowerText;
    this.includeProf100Score = includeProf100Score;
    this.includeProf100ScoreSpeedometer1 = includeProf100ScoreSpeedometer1;
    this.includeProf100ScoreSpeedometer2 = includeProf100ScoreSpeedometer2;
    this.includeProf100ScoreSpeedometer3 = includeProf100ScoreSpeedometer3;
    this.includeProf100ScoreSpeedometer4 = includeProf100ScoreSpeedometer4;
    this.includeProf100ScoreSpeedometer5 = includeProf100ScoreSpeedometer5;
    this.includeProf100Summary = includeProf100Summary;
    this.includeProf100Top = includeProf100Top;
    this.includeSkidText = includeSkidText;
    this.ivCharge = ivCharge;
    this.ivContinue = ivContinue;
    this.ivOil = ivOil;
    this.ivPower = ivPower;
    this.ivSkid = ivSkid;
  }

  /**
   * Abstract, so a concrete subclass provides the body; the annotation allows null.
   */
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
   * Uses DataBindingUtil's default component. As with LayoutInflater, a non-null root with
   * attachToRoot false only supplies layout parameters.
   */
  @NonNull
  public static ViewProf100DetailContainerDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. inflateInternal inflates
   * R.layout.view_prof100_detail_container_drive and returns the binding for its root.
   */
  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProf100DetailContainerDriveBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_drive, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the root view has no layout parameters
   * until it is added to a parent.
   */
  @NonNull
  public static ViewProf100DetailContainerDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProf100DetailContainerDriveBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_drive, null, false, component);
  }

  /**
   * view must be the root view of this layout; the default component is used.
   */
  @NonNull
  public static ViewProf100DetailContainerDriveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerDriveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (ViewProf100DetailContainerDriveBinding)bind(component, view, R.layout.view_prof100_detail_container_drive);
  }
}
