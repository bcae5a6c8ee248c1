/*
 * Declares the typed handle for the top header layout. It exposes the description, right-hand and
 * title views, plus a bindable title and a bindable array of description parts. The inflate and
 * bind helpers tie it to the top layout resource. The abstract setters belong to a subclass that
 * stores the values and schedules the view updates that the getters' fields feed.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.xw.repo.VectorCompatTextView;

public abstract class ViewProf100DetailContainerProf100TopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final VectorCompatTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  /**
   * Holds the description parts as given; the bound view shows them joined with slashes.
   */
  @Bindable
  protected String[] mDescArr;

  /**
   * Views arrive already resolved from the inflated layout; the field count goes to
   * ViewDataBinding unchanged.
   */
  protected ViewProf100DetailContainerProf100TopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, VectorCompatTextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public String getTitle() {
    return mTitle;
  }

  public String[] getDescArr() {
    return mDescArr;
  }

  public abstract void setTitle(String title);

  /**
   * The array reference is stored as passed, so later edits to its elements are not shown until a
   * setter or invalidateAll runs again.
   */
  public abstract void setDescArr(String[] descArr);

  @NonNull
  public static ViewProf100DetailContainerProf100TopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerProf100TopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends here with the top layout resource.
    return ViewDataBinding.<ViewProf100DetailContainerProf100TopBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_prof100_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProf100DetailContainerProf100TopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerProf100TopBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the view comes back unattached.
    return ViewDataBinding.<ViewProf100DetailContainerProf100TopBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_prof100_top, null, false, component);
  }

  public static ViewProf100DetailContainerProf100TopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProf100DetailContainerProf100TopBinding bind(@NonNull View view,
      Object component) {
    // Casts the binding found for this view to the top layout type.
    return (ViewProf100DetailContainerProf100TopBinding)bind(component, view, R.layout.view_prof100_detail_container_prof100_top);
  }
}
