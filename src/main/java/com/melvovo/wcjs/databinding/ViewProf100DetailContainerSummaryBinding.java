/*
 * Declares the typed binding for the summary card layout. It holds one final reference per exposed
 * view, including five nested score-item bindings and a radar chart, plus the bindable bean that
 * feeds them. Every static inflate and bind method resolves to the same layout resource, either
 * inflating it fresh or attaching to an existing view tree. The concrete subclass returned by the
 * data binding runtime supplies setBean and the logic that pushes the bean into the views. Callers
 * inflate or bind first, then call setBean, and the views update on the next binding pass.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.github.mikephil.charting.charts.RadarChart;

/**
 * Abstract so that view lookup and value propagation live in the subclass; every view field is
 * final and assigned exactly once, in the constructor.
 */
public abstract class ViewProf100DetailContainerSummaryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Each score item is a full child binding rather than a plain view, so it keeps its own
   * variable, dirty state and binding pass.
   */
  @NonNull
  public final ViewProf100DetailContainerSummaryScoreItemBinding includeProf100SummaryScoreItem1;

  @NonNull
  public final ViewProf100DetailContainerSummaryScoreItemBinding includeProf100SummaryScoreItem2;

  @NonNull
  public final ViewProf100DetailContainerSummaryScoreItemBinding includeProf100SummaryScoreItem3;

  @NonNull
  public final ViewProf100DetailContainerSummaryScoreItemBinding includeProf100SummaryScoreItem4;

  @NonNull
  public final ViewProf100DetailContainerSummaryScoreItemBinding includeProf100SummaryScoreItem5;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvStyleName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalScoreNum;

  @NonNull
  public final TextView tvTotalScoreTitle;

  /**
   * Last value given to setBean; getBean returns it, and the subclass reads it when it rebinds. It
   * stays null until a bean is set.
   */
  @Bindable
  protected Prof100Bean mBean;

  /**
   * Receives views the subclass has already located; the local field count tells the base class
   * how many observable slots to track.
   */
  protected ViewProf100DetailContainerSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider,
      ViewProf100DetailContainerSummaryScoreItemBinding includeProf100SummaryScoreItem1,
      ViewProf100DetailContainerSummaryScoreItemBinding includeProf100SummaryScoreItem2,
      ViewProf100DetailContainerSummaryScoreItemBinding includeProf100SummaryScoreItem3,
      ViewProf100DetailContainerSummaryScoreItemBinding includeProf100SummaryScoreItem4,
      ViewProf100DetailContainerSummaryScoreItemBinding includeProf100SummaryScoreItem5,
      RadarChart radarChart, TextView tvDetail, TextView tvStyleName, TextView tvTitle,
      TextView tvTotalScoreNum, TextView tvTotalScoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.includeProf100SummaryScoreItem1 = includeProf100SummaryScoreItem1;
    this.includeProf100SummaryScoreItem2 = includeProf100SummaryScoreItem2;
    this.includeProf100SummaryScoreItem3 = includeProf100SummaryScoreItem3;
    this.includeProf100SummaryScoreItem4 = includeProf100SummaryScoreItem4;
    this.includeProf100SummaryScoreItem5 = includeProf100SummaryScoreItem5;
    this.radarChart = radarChart;
    this.tvDetail = tvDetail;
    this.tvStyleName = tvStyleName;
    this.tvTitle = tvTitle;
    this.tvTotalScoreNum = tvTotalScoreNum;
    this.tvTotalScoreTitle = tvTotalScoreTitle;
  }

  public abstract void setBean(@Nullable Prof100Bean bean);

  @Nullable
  public Prof100Bean getBean() {
    return mBean;
  }

  @NonNull
  public static ViewProf100DetailContainerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the object returned is
    // whichever concrete binding the runtime maps to this layout id.
    return ViewDataBinding.<ViewProf100DetailContainerSummaryBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProf100DetailContainerSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout params are applied to the root view.
    return ViewDataBinding.<ViewProf100DetailContainerSummaryBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_summary, null, false, component);
  }

  public static ViewProf100DetailContainerSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProf100DetailContainerSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base-class lookup keyed by this layout id; the view passed in is
    // expected to be the root of this layout.
    return (ViewProf100DetailContainerSummaryBinding)bind(component, view, R.layout.view_prof100_detail_container_summary);
  }
}
