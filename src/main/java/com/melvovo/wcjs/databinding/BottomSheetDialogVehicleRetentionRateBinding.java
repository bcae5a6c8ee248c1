/*
 * Gives typed, final references to nine views of the layout
 * bottom_sheet_dialog_vehicle_retention_rate, plus static factories that create the binding either
 * by inflating that layout or by attaching to a view already inflated from it. Each non-deprecated
 * factory forwards to its deprecated overload with DataBindingUtil.getDefaultComponent(). Those
 * overloads hand the layout id to ViewDataBinding, which builds the concrete subclass, and that
 * subclass fills the fields through the protected constructor.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;

public abstract class BottomSheetDialogVehicleRetentionRateBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCarDetailFree;

  @NonNull
  public final TextView tvItemTitle1;

  @NonNull
  public final TextView tvItemTitle2;

  @NonNull
  public final TextView tvItemTitle3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every field is final and set once here, so the view references stay fixed for the life of the
   * binding; _localFieldCount is the number of observed fields the base class tracks, and the
   * subclass passes 0.
   */
  protected BottomSheetDialogVehicleRetentionRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, View divider, ImageView ivClose,
      RecyclerView recyclerView, TextView tvCarDetailFree, TextView tvItemTitle1,
      TextView tvItemTitle2, TextView tvItemTitle3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.divider = divider;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvCarDetailFree = tvCarDetailFree;
    this.tvItemTitle1 = tvItemTitle1;
    this.tvItemTitle2 = tvItemTitle2;
    this.tvItemTitle3 = tvItemTitle3;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing a parent lets the inflater take the root's layout parameters from it; attachToRoot
   * true also adds the inflated root to that parent.
   */
  @NonNull
  public static BottomSheetDialogVehicleRetentionRateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogVehicleRetentionRateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data binding library creates
    // for it; a null component is accepted here.
    return ViewDataBinding.<BottomSheetDialogVehicleRetentionRateBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_vehicle_retention_rate, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogVehicleRetentionRateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // from a parent and the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogVehicleRetentionRateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogVehicleRetentionRateBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_vehicle_retention_rate, null, false, component);
  }

  /**
   * Use this when the view was already inflated elsewhere, for example by a dialog, and only the
   * typed references are needed.
   */
  public static BottomSheetDialogVehicleRetentionRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BottomSheetDialogVehicleRetentionRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, since the binding class is
    // chosen by the layout id passed here.
    return (BottomSheetDialogVehicleRetentionRateBinding)bind(component, view, R.layout.bottom_sheet_dialog_vehicle_retention_rate);
  }
}
