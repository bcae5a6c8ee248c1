/*
 * Declares the typed binding for the view_prof100_detail_container_basic layout. Public fields
 * expose three included rank-item bindings and five views, mBean holds the bound Prof100Bean, and
 * static inflate and bind methods build an instance from a LayoutInflater or from an
 * already-inflated view. The non-deprecated overloads pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding.inflateInternal or bind with this layout's id. A
 * subclass supplies setBean and does the actual binding.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ViewProf100DetailContainerBasicBinding extends ViewDataBinding {
  @NonNull
  public final ViewProf100DetailContainerBasicLevelRankItemBinding includeProf100BasicLevelRankItem1;

  @NonNull
  public final ViewProf100DetailContainerBasicLevelRankItemBinding includeProf100BasicLevelRankItem2;

  @NonNull
  public final ViewProf100DetailContainerBasicLevelRankItemBinding includeProf100BasicLevelRankItem3;

  @NonNull
  public final ImageView ivScoreLevel;

  @NonNull
  public final SimpleDraweeView sdvCarThumb;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Prof100Bean mBean;

  /**
   * Each view field is final and assigned exactly once here. _localFieldCount tells the base class
   * how many observable slots to track.
   */
  protected ViewProf100DetailContainerBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ViewProf100DetailContainerBasicLevelRankItemBinding includeProf100BasicLevelRankItem1,
      ViewProf100DetailContainerBasicLevelRankItemBinding includeProf100BasicLevelRankItem2,
      ViewProf100DetailContainerBasicLevelRankItemBinding includeProf100BasicLevelRankItem3,
      ImageView ivScoreLevel, SimpleDraweeView sdvCarThumb, TextView tvLevelTitle,
      TextView tvScore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeProf100BasicLevelRankItem1 = includeProf100BasicLevelRankItem1;
    this.includeProf100BasicLevelRankItem2 = includeProf100BasicLevelRankItem2;
    this.includeProf100BasicLevelRankItem3 = includeProf100BasicLevelRankItem3;
    this.ivScoreLevel = ivScoreLevel;
    this.sdvCarThumb = sdvCarThumb;
    this.tvLevelTitle = tvLevelTitle;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  /**
   * ViewProf100DetailContainerBasicBindingImpl stores the bean and schedules a rebind, rather than
   * touching views inside this call.
   */
  public abstract void setBean(@Nullable Prof100Bean bean);

  @Nullable
  public Prof100Bean getBean() {
    // Returns the last bean set, or null before any setBean.
    return mBean;
  }

  @NonNull
  public static ViewProf100DetailContainerBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters, which is standard LayoutInflater behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProf100DetailContainerBasicBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProf100DetailContainerBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProf100DetailContainerBasicBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_basic, null, false, component);
  }

  @NonNull
  public static ViewProf100DetailContainerBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerBasicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view hierarchy that already exists. The cast assumes the view was inflated from
    // view_prof100_detail_container_basic.
    return (ViewProf100DetailContainerBasicBinding)bind(component, view, R.layout.view_prof100_detail_container_basic);
  }
}
