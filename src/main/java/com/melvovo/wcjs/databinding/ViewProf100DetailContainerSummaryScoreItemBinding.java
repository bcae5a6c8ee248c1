/*
 * Declares the typed binding for one score row: four text views and the bindable item they show.
 * Every inflate and bind method targets the same row layout resource. The concrete subclass
 * implements setItem and fills the text views from the item on each binding pass. The summary card
 * holds five instances of this type and gives each one a different category object.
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
import com.melvovo.wcjs.model.prof100.Prof100ItemEntity;

/**
 * All view references are final and fixed at construction; only the item changes over the
 * binding's life.
 */
public abstract class ViewProf100DetailContainerSummaryScoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBeatDesc;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * Current row data; it stays null until setItem is called, and getItem returns it unchanged.
   */
  @Bindable
  protected Prof100ItemEntity mItem;

  protected ViewProf100DetailContainerSummaryScoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBeatDesc, TextView tvGrade, TextView tvName,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBeatDesc = tvBeatDesc;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  public abstract void setItem(@Nullable Prof100ItemEntity item);

  @Nullable
  public Prof100ItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ViewProf100DetailContainerSummaryScoreItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerSummaryScoreItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null when attachToRoot is false; the result is the concrete row binding the
    // runtime associates with this layout id.
    return ViewDataBinding.<ViewProf100DetailContainerSummaryScoreItemBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_summary_score_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProf100DetailContainerSummaryScoreItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerSummaryScoreItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row gets no container's layout params.
    return ViewDataBinding.<ViewProf100DetailContainerSummaryScoreItemBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_summary_score_item, null, false, component);
  }

  public static ViewProf100DetailContainerSummaryScoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProf100DetailContainerSummaryScoreItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewProf100DetailContainerSummaryScoreItemBinding)bind(component, view, R.layout.view_prof100_detail_container_summary_score_item);
  }
}
