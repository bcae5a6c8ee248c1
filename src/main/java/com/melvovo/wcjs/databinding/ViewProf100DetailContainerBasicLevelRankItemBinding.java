/*
 * Declares the typed binding for one rank item of the
 * view_prof100_detail_container_basic_level_rank_item layout. It holds three TextView fields, two
 * bindable strings for name and score, and static inflate and bind factories. The container
 * binding sets a name and a score on three instances of it. A subclass implements the setters, and
 * the getters return whatever was last stored, which is null by default.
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

public abstract class ViewProf100DetailContainerBasicLevelRankItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScore1;

  /**
   * Stored by the subclass setName and returned by getName; it is null until set.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mScore;

  /**
   * Each view is assigned once, and _localFieldCount is forwarded to the base class.
   */
  protected ViewProf100DetailContainerBasicLevelRankItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvName, TextView tvScore, TextView tvScore1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvScore1 = tvScore1;
  }

  /**
   * The container binding calls this with the result of Prof100Util.getModelName for this item's
   * index.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * The container binding calls this with the result of Prof100Util.getScore for the same index as
   * the name.
   */
  public abstract void setScore(@Nullable String score);

  @Nullable
  public String getScore() {
    return mScore;
  }

  @NonNull
  public static ViewProf100DetailContainerBasicLevelRankItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the default binding component to the deprecated ones,
    // which resolve the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerBasicLevelRankItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProf100DetailContainerBasicLevelRankItemBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_basic_level_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProf100DetailContainerBasicLevelRankItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerBasicLevelRankItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewProf100DetailContainerBasicLevelRankItemBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_basic_level_rank_item, null, false, component);
  }

  @NonNull
  public static ViewProf100DetailContainerBasicLevelRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerBasicLevelRankItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the rank-item layout, and the cast assumes that layout.
    return (ViewProf100DetailContainerBasicLevelRankItemBinding)bind(component, view, R.layout.view_prof100_detail_container_basic_level_rank_item);
  }
}
