/*
 * Binds the view_prof100_detail_container_drive_text layout, whose three TextViews show a
 * description, a number and a title, each fed by one bindable String. The setters are abstract.
 * ViewProf100DetailContainerDriveTextBindingImpl stores each value, marks a dirty bit and requests
 * a rebind, and its executeBindings later copies the strings into the TextViews. The getters
 * return the last stored value, which is null until a setter runs.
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

public abstract class ViewProf100DetailContainerDriveTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by setDesc. A null or zero-length value hides tvDesc on the next binding pass.
   */
  @Bindable
  protected String mDesc;

  @Bindable
  protected String mNum;

  @Bindable
  protected String mTitle;

  /**
   * The argument order is desc, num, title, and the Impl passes bindings[3], bindings[1] and
   * bindings[2] to match it.
   */
  protected ViewProf100DetailContainerDriveTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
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

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  /**
   * Non-deprecated overloads supply DataBindingUtil's default component. The deprecated ones
   * inflate R.layout.view_prof100_detail_container_drive_text directly with the given component.
   */
  @NonNull
  public static ViewProf100DetailContainerDriveTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerDriveTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProf100DetailContainerDriveTextBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_drive_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProf100DetailContainerDriveTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerDriveTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewProf100DetailContainerDriveTextBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_drive_text, null, false, component);
  }

  @NonNull
  public static ViewProf100DetailContainerDriveTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerDriveTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ViewProf100DetailContainerDriveTextBinding)bind(component, view, R.layout.view_prof100_detail_container_drive_text);
  }
}
