/*
 * Binds the view_prof100_detail_container_space_rows_text_item layout. It exposes the layout's two
 * TextViews and holds two nullable strings, num and title, which the abstract setters store and
 * the getters return. Instances come from the static inflate or bind methods, which all resolve to
 * the same layout resource, with or without a supplied binding component.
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

public abstract class ViewProf100DetailContainerSpaceRowsTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mNum;

  @Bindable
  protected String mTitle;

  /**
   * tvNum and tvTitle are views already located in the layout; each is assigned once and kept
   * final.
   */
  protected ViewProf100DetailContainerSpaceRowsTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  public abstract void setNum(@Nullable String num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewProf100DetailContainerSpaceRowsTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerSpaceRowsTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewProf100DetailContainerSpaceRowsTextItemBinding>inflateInternal(inflater, com.melvovo.wcjs.R.layout.view_prof100_detail_container_space_rows_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProf100DetailContainerSpaceRowsTextItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerSpaceRowsTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewProf100DetailContainerSpaceRowsTextItemBinding>inflateInternal(inflater, com.melvovo.wcjs.R.layout.view_prof100_detail_container_space_rows_text_item, null, false, component);
  }

  public static ViewProf100DetailContainerSpaceRowsTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProf100DetailContainerSpaceRowsTextItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects this binding for the existing view, and the result is cast
    // to this type.
    return (ViewProf100DetailContainerSpaceRowsTextItemBinding)bind(component, view, com.melvovo.wcjs.R.layout.view_prof100_detail_container_space_rows_text_item);
  }
}
