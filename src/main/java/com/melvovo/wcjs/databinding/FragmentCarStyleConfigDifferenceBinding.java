/*
 * Gives typed, final references to the views of the layout fragment_car_style_config_difference,
 * including nested bindings for its included layouts, plus static factories that create the
 * binding by inflating that layout or by attaching to a view already inflated from it. The
 * non-deprecated factories forward to deprecated overloads with
 * DataBindingUtil.getDefaultComponent(), and those pass the layout id to ViewDataBinding. A
 * concrete subclass then fills every field through the protected constructor, in the parameter
 * order the constructor declares.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.google.android.flexbox.FlexboxLayout;
import com.evlerex.view.ObservableScrollView;
import com.xw.repo.VectorCompatTextView;

import xyz.santeri.wvp.WrappingViewPager;

public abstract class FragmentCarStyleConfigDifferenceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewBasic;

  @NonNull
  public final FlexboxLayout flexboxLayoutHighlight;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Each of the four basic-item fields is a separate binding for one inclusion of the same layout,
   * so a child view is reached through the field of the inclusion wanted.
   */
  @NonNull
  public final ViewVehicleConfigBasicItemBinding includeBasicItem1;

  @NonNull
  public final ViewVehicleConfigBasicItemBinding includeBasicItem2;

  @NonNull
  public final ViewVehicleConfigBasicItemBinding includeBasicItem3;

  @NonNull
  public final ViewVehicleConfigBasicItemBinding includeBasicItem4;

  /**
   * The two bubble-box fields are likewise separate bindings for two inclusions of one layout.
   */
  @NonNull
  public final ViewVehicleConfigBubbleBoxBinding includeBubbleBoxEngine;

  @NonNull
  public final ViewVehicleConfigBubbleBoxBinding includeBubbleBoxGearbox;

  /**
   * The five title fields each bind one inclusion of the same title-item layout.
   */
  @NonNull
  public final ViewVehicleConfigTitleItemBinding includeTitleControl;

  @NonNull
  public final ViewVehicleConfigTitleItemBinding includeTitleEnergy;

  @NonNull
  public final ViewVehicleConfigTitleItemBinding includeTitleHighLight;

  @NonNull
  public final ViewVehicleConfigTitleItemBinding includeTitlePower;

  @NonNull
  public final ViewVehicleConfigTitleItemBinding includeTitleSpace;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCarStyleList;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutEmptyLightConfig;

  @NonNull
  public final LinearLayout layoutLightConfig;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ObservableScrollView observableScrollView;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set, and this binding
   * sets neither on any of the five.
   */
  @NonNull
  public final RecyclerView recyclerViewControl;

  @NonNull
  public final RecyclerView recyclerViewEnergy;

  @NonNull
  public final RecyclerView recyclerViewEngine;

  @NonNull
  public final RecyclerView recyclerViewGearbox;

  @NonNull
  public final RecyclerView recyclerViewSpace;

  @NonNull
  public final VectorCompatTextView tvBottom;

  @NonNull
  public final TextView tvLightConfigInsideSize;

  @NonNull
  public final TextView tvLightConfigOperationSize;

  @NonNull
  public final TextView tvLightConfigOutsideSize;

  @NonNull
  public final TextView tvLightConfigSafeSize;

  @NonNull
  public final TextView tvResetSelect;

  @NonNull
  public final TextView tvSelectGuide;

  /**
   * The tabs are separate fields rather than a collection, so code acting on all six must name
   * each one.
   */
  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTab6;

  @NonNull
  public final WrappingViewPager viewpager;

  /**
   * Parameters follow alphabetical field order. A subclass must pass them in exactly this order
   * because several share a type, such as the five RecyclerViews or the five title bindings, and a
   * swap would still compile.
   */
  protected FragmentCarStyleConfigDifferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewBasic, FlexboxLayout flexboxLayoutHighlight,
      Guideline guideline, ViewVehicleConfigBasicItemBinding includeBasicItem1,
      ViewVehicleConfigBasicItemBinding includeBasicItem2,
      ViewVehicleConfigBasicItemBinding includeBasicItem3,
      ViewVehicleConfigBasicItemBinding includeBasicItem4,
      ViewVehicleConfigBubbleBoxBinding includeBubbleBoxEngine,
      ViewVehicleConfigBubbleBoxBinding includeBubbleBoxGearbox,
      ViewVehicleConfigTitleItemBinding includeTitleControl,
      ViewVehicleConfigTitleItemBinding includeTitleEnergy,
      ViewVehicleConfigTitleItemBinding includeTitleHighLight,
      ViewVehicleConfigTitleItemBinding includeTitlePower,
      ViewVehicleConfigTitleItemBinding includeTitleSpace, ConstraintLayout layoutBottom,
      LinearLayout layoutCarStyleList, View layoutEmptyLightConfig, LinearLayout layoutLightConfig,
      ConstraintLayout layoutTop, ObservableScrollView observableScrollView,
      RecyclerView recyclerViewControl, RecyclerView recyclerViewEnergy,
      RecyclerView recyclerViewEngine, RecyclerView recyclerViewGearbox,
      RecyclerView recyclerViewSpace, VectorCompatTextView tvBottom,
      TextView tvLightConfigInsideSize, TextView tvLightConfigOperationSize,
      TextView tvLightConfigOutsideSize, TextView tvLightConfigSafeSize, TextView tvResetSelect,
      TextView tvSelectGuide, TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4,
      TextView tvTab5, TextView tvTab6, WrappingViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBasic = cardViewBasic;
    this.flexboxLayoutHighlight = flexboxLayoutHighlight;
    this.guideline = guideline;
    this.includeBasicItem1 = includeBasicItem1;
    this.includeBasicItem2 = includeBasicItem2;
    this.includeBasicItem3 = includeBasicItem3;
    this.includeBasicItem4 = includeBasicItem4;
    this.includeBubbleBoxEngine = includeBubbleBoxEngine;
    this.includeBubbleBoxGearbox = includeBubbleBoxGearbox;
    this.includeTitleControl = includeTitleControl;
    this.includeTitleEnergy = includeTitleEnergy;
    this.includeTitleHighLight = includeTitleHighLight;
    this.includeTitlePower = includeTitlePower;
    this.includeTitleSpace = includeTitleSpace;
    this.layoutBottom = layoutBottom;
    this.layoutCarStyleList = layoutCarStyleList;
    this.layoutEmptyLightConfig = layoutEmptyLightConfig;
    this.layoutLightConfig = layoutLightConfig;
    this.layoutTop = layoutTop;
    this.observableScrollView = observableScrollView;
    this.recyclerViewControl = recyclerViewControl;
    this.recyclerViewEnergy = recyclerViewEnergy;
    this.recyclerViewEngine = recyclerViewEngine;
    this.recyclerViewGearbox = recyclerViewGearbox;
    this.recyclerViewSpace = recyclerViewSpace;
    this.tvBottom = tvBottom;
    this.tvLightConfigInsideSize = tvLightConfigInsideSize;
    this.tvLightConfigOperationSize = tvLightConfigOperationSize;
    this.tvLightConfigOutsideSize = tvLightConfigOutsideSize;
    this.tvLightConfigSafeSize = tvLightConfigSafeSize;
    this.tvResetSelect = tvResetSelect;
    this.tvSelectGuide = tvSelectGuide;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentCarStyleConfigDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated root; attachToRoot true also
    // adds it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCarStyleConfigDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, including the
    // nested bindings of the included layouts.
    return ViewDataBinding.<FragmentCarStyleConfigDifferenceBinding>inflateInternal(inflater, R.layout.fragment_car_style_config_difference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarStyleConfigDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the returned root unattached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCarStyleConfigDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarStyleConfigDifferenceBinding>inflateInternal(inflater, R.layout.fragment_car_style_config_difference, null, false, component);
  }

  public static FragmentCarStyleConfigDifferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCarStyleConfigDifferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the binding class is chosen
    // by the layout id.
    return (FragmentCarStyleConfigDifferenceBinding)bind(component, view, R.layout.fragment_car_style_config_difference);
  }
}
