/*
 * Gives typed access to fourteen views of the koubei activity layout. These include tab
 * containers, an expandable filter panel with two grids and a confirm button, an indicator, and
 * several lists. The object is made by inflating R.layout.activity_koubei or by wrapping a view
 * already inflated from it. The public inflate and bind methods pass the default component to
 * deprecated overloads that call into ViewDataBinding. A subclass supplies every view to the
 * protected constructor, so the final fields are filled once and stay fixed.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.MyGridView;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandDynamicRecyclerView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityKoubeiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ExpandDynamicRecyclerView expandModelLevel;

  @NonNull
  public final MyGridView gvGrade;

  @NonNull
  public final MyGridView gvPrice;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llExpandLayout;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final SuperRecyclerView ryKoubei;

  @NonNull
  public final HorizontalScrollView slTab;

  /**
   * Declared as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View tabView;

  @NonNull
  public final TextView tvCondition;

  /**
   * Views are passed in alphabetical order of field name. Several share a type (two MyGridView,
   * four LinearLayout), so a swapped argument still compiles but wires the wrong view.
   */
  protected ActivityKoubeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ExpandDynamicRecyclerView expandModelLevel, MyGridView gvGrade,
      MyGridView gvPrice, MagicIndicator indicator, LinearLayout llContentView,
      LinearLayout llExpand, LinearLayout llExpandLayout, LinearLayout llTab,
      RecyclerView recyclerViewTab, SuperRecyclerView ryKoubei, HorizontalScrollView slTab,
      View tabView, TextView tvCondition) {
    // _localFieldCount is how many observable fields the base class will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.expandModelLevel = expandModelLevel;
    this.gvGrade = gvGrade;
    this.gvPrice = gvPrice;
    this.indicator = indicator;
    this.llContentView = llContentView;
    this.llExpand = llExpand;
    this.llExpandLayout = llExpandLayout;
    this.llTab = llTab;
    this.recyclerViewTab = recyclerViewTab;
    this.ryKoubei = ryKoubei;
    this.slTab = slTab;
    this.tabView = tabView;
    this.tvCondition = tvCondition;
  }

  @NonNull
  public static ActivityKoubeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot follows LayoutInflater rules, so with a null
    // root the tree is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKoubeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id here ties every binding of this type to activity_koubei.
    return ViewDataBinding.<ActivityKoubeiBinding>inflateInternal(inflater, R.layout.activity_koubei, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKoubeiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKoubeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout params and no attachment.
    return ViewDataBinding.<ActivityKoubeiBinding>inflateInternal(inflater, R.layout.activity_koubei, null, false, component);
  }

  public static ActivityKoubeiBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKoubeiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns ViewDataBinding, so the cast narrows it to this layout's type.
    return (ActivityKoubeiBinding)bind(component, view, R.layout.activity_koubei);
  }
}
