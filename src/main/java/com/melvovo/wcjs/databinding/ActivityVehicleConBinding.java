/*
 * Gives typed access to the views of the activity_vehicle_con layout, either by inflating that
 * layout or by wrapping a view that was already inflated from it. Each static factory method ends
 * in a ViewDataBinding library call that builds the concrete subclass, and that subclass passes
 * every view to the protected constructor. The constructor stores each view in a final field, so
 * callers read views through fields instead of repeated findViewById lookups. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take it as an Object.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.TitleBarView;
import com.melvovo.wcjs.widget.wcjs.SideNavBar;
import com.evlerex.view.ObservableScrollView;
import com.xw.repo.VectorCompatTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that a concrete subclass can do the view lookup and pass the results up; callers
 * only ever get an instance from inflate or bind.
 */
public abstract class ActivityVehicleConBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once in the constructor, so a binding keeps pointing
   * at the same view objects for its whole life.
   */
  @NonNull
  public final Button btnYouhui;

  @NonNull
  public final CardView cardViewCarInfo;

  @NonNull
  public final View dividerCenter;

  @NonNull
  public final View dividerCity;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView goodNumtv;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCarModelInfo;

  @NonNull
  public final RelativeLayout layoutCarOwnerSpeakSummary;

  @NonNull
  public final LinearLayout layoutImageCount;

  @NonNull
  public final LinearLayout layoutNewEnergy;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llSellCar;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MagicIndicator magicIndicatorCarStyle;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlPkLayout;

  @NonNull
  public final RecyclerView rvCarOwnerSpeak;

  @NonNull
  public final RecyclerView ryHorComment;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final ColorDraweeView sdvBrandIcon;

  @NonNull
  public final SideNavBar sideNavBar;

  @NonNull
  public final HorizontalScrollView slTab;

  @NonNull
  public final View tabView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvGuidePrice;

  @NonNull
  public final VectorCompatTextView tvImageCount;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final VectorCompatTextView tvKoubeiRank;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvModel;

  /**
   * The property text views, the property value views and the viewModelProperty views each come in
   * numbered sets of four as separate fields rather than an array, so code that handles all four
   * must name each field itself.
   */
  @NonNull
  public final VectorCompatTextView tvModelPropertyText1;

  @NonNull
  public final VectorCompatTextView tvModelPropertyText2;

  @NonNull
  public final VectorCompatTextView tvModelPropertyText3;

  @NonNull
  public final VectorCompatTextView tvModelPropertyText4;

  @NonNull
  public final TextView tvModelPropertyValue1;

  @NonNull
  public final TextView tvModelPropertyValue2;

  @NonNull
  public final TextView tvModelPropertyValue3;

  @NonNull
  public final TextView tvModelPropertyValue4;

  @NonNull
  public final TextView tvOil;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final VectorCompatTextView tvSellRank;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvStyleCount;

  @NonNull
  public final VectorCompatTextView vctvCity;

  @NonNull
  public final View viewModelProperty1;

  @NonNull
  public final View viewModelProperty2;

  @NonNull
  public final View viewModelProperty3;

  @NonNull
  public final View viewModelProperty4;

  @NonNull
  public final ViewPager vpImgs;

  /**
   * Many parameters share a type, for example about twenty TextView or VectorCompatTextView slots,
   * so a caller that passes two of them in swapped order still compiles but wires the wrong view
   * to a field; the order here must match the subclass's call argument for argument.
   */
  protected ActivityVehicleConBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnYouhui, CardView cardViewCarInfo, View dividerCenter, View dividerCity,
      View dividerLeft, View dividerRight, FrameLayout flContent, TextView goodNumtv,
      ImageView ivAttention, LinearLayout layoutBottom, RelativeLayout layoutCarModelInfo,
      RelativeLayout layoutCarOwnerSpeakSummary, LinearLayout layoutImageCount,
      LinearLayout layoutNewEnergy, LinearLayout llAttention, LinearLayout llCon,
      LinearLayout llIndicator, LinearLayout llSellCar, LinearLayout llShare, LinearLayout llStyle,
      LinearLayout llTab, MagicIndicator magicIndicator, MagicIndicator magicIndicatorCarStyle,
      RelativeLayout rlBalance, RelativeLayout rlImg, RelativeLayout rlPkLayout,
      RecyclerView rvCarOwnerSpeak, RecyclerView ryHorComment, ObservableScrollView scrollView,
      ColorDraweeView sdvBrandIcon, SideNavBar sideNavBar, HorizontalScrollView slTab, View tabView,
      TitleBarView titleBarView, TextView tv1, TextView tvAttention, TextView tvCarName,
      TextView tvGuidePrice, VectorCompatTextView tvImageCount, TextView tvImg,
      VectorCompatTextView tvKoubeiRank, TextView tvLocalPrice, TextView tvModel,
      VectorCompatTextView tvModelPropertyText1, VectorCompatTextView tvModelPropertyText2,
      VectorCompatTextView tvModelPropertyText3, VectorCompatTextView tvModelPropertyText4,
      TextView tvModelPropertyValue1, TextView tvModelPropertyValue2,
      TextView tvModelPropertyValue3, TextView tvModelPropertyValue4, TextView tvOil,
      TextView tvSell, VectorCompatTextView tvSellRank, TextView tvStyle, TextView tvStyleCount,
      VectorCompatTextView vctvCity, View viewModelProperty1, View viewModelProperty2,
      View viewModelProperty3, View viewModelProperty4, ViewPager vpImgs) {
    // The base constructor stores the component and root and sizes its table of observed fields
    // from _localFieldCount, so it must run before any field is read.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments only copy references and do no lookup, so a null argument would leave a
    // field null despite its @NonNull mark.
    this.btnYouhui = btnYouhui;
    this.cardViewCarInfo = cardViewCarInfo;
    this.dividerCenter = dividerCenter;
    this.dividerCity = dividerCity;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.flContent = flContent;
    this.goodNumtv = goodNumtv;
    this.ivAttention = ivAttention;
    this.layoutBottom = layoutBottom;
    this.layoutCarModelInfo = layoutCarModelInfo;
    this.layoutCarOwnerSpeakSummary = layoutCarOwnerSpeakSummary;
    this.layoutImageCount = layoutImageCount;
    this.layoutNewEnergy = layoutNewEnergy;
    this.llAttention = llAttention;
    this.llCon = llCon;
    this.llIndicator = llIndicator;
    this.llSellCar = llSellCar;
    this.llShare = llShare;
    this.llStyle = llStyle;
    this.llTab = llTab;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorCarStyle = magicIndicatorCarStyle;
    this.rlBalance = rlBalance;
    this.rlImg = rlImg;
    this.rlPkLayout = rlPkLayout;
    this.rvCarOwnerSpeak = rvCarOwnerSpeak;
    this.ryHorComment = ryHorComment;
    this.scrollView = scrollView;
    this.sdvBrandIcon = sdvBrandIcon;
    this.sideNavBar = sideNavBar;
    this.slTab = slTab;
    this.tabView = tabView;
    this.titleBarView = titleBarView;
    this.tv1 = tv1;
    this.tvAttention = tvAttention;
    this.tvCarName = tvCarName;
    this.tvGuidePrice = tvGuidePrice;
    this.tvImageCount = tvImageCount;
    this.tvImg = tvImg;
    this.tvKoubeiRank = tvKoubeiRank;
    this.tvLocalPrice = tvLocalPrice;
    this.tvModel = tvModel;
    this.tvModelPropertyText1 = tvModelPropertyText1;
    this.tvModelPropertyText2 = tvModelPropertyText2;
    this.tvModelPropertyText3 = tvModelPropertyText3;
    this.tvModelPropertyText4 = tvModelPropertyText4;
    this.tvModelPropertyValue1 = tvModelPropertyValue1;
    this.tvModelPropertyValue2 = tvModelPropertyValue2;
    this.tvModelPropertyValue3 = tvModelPropertyValue3;
    this.tvModelPropertyValue4 = tvModelPropertyValue4;
    this.tvOil = tvOil;
    this.tvSell = tvSell;
    this.tvSellRank = tvSellRank;
    this.tvStyle = tvStyle;
    this.tvStyleCount = tvStyleCount;
    this.vctvCity = vctvCity;
    this.viewModelProperty1 = viewModelProperty1;
    this.viewModelProperty2 = viewModelProperty2;
    this.viewModelProperty3 = viewModelProperty3;
    this.viewModelProperty4 = viewModelProperty4;
    this.vpImgs = vpImgs;
  }

  /**
   * A null root with attachToRoot false behaves like the one-argument inflate; a non-null root
   * with attachToRoot true also adds the inflated view to that root.
   */
  @NonNull
  public static ActivityVehicleConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was last set through DataBindingUtil.setDefaultComponent, which may
    // be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVehicleConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type, so the layout
    // named here must be the one this class was built for.
    return ViewDataBinding.<ActivityVehicleConBinding>inflateInternal(inflater, R.layout.activity_vehicle_con, root, attachToRoot, component);
  }

  /**
   * Suited to a caller that adds the returned root view to a parent itself, for example as an
   * activity's content view.
   */
  @NonNull
  public static ActivityVehicleConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVehicleConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout's root is not given layout params from any
    // parent and is not attached anywhere.
    return ViewDataBinding.<ActivityVehicleConBinding>inflateInternal(inflater, R.layout.activity_vehicle_con, null, false, component);
  }

  /**
   * The view passed in must be the root view of an activity_vehicle_con layout, not one of its
   * children.
   */
  @NonNull
  public static ActivityVehicleConBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVehicleConBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library call looks up the binding for this same layout, which is
    // this class or a subclass of it.
    return (ActivityVehicleConBinding)bind(component, view, R.layout.activity_vehicle_con);
  }
}
