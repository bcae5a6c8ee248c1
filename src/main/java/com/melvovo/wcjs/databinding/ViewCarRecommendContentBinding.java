/*
 * Declares typed access to twenty views of the view_car_recommend_content layout as public final
 * fields, set once by the concrete subclass through the constructor. The static inflate and bind
 * factories resolve to the data binding library with this layout resource, using the default
 * component when none is given, and cast the result to this type. No variables are declared here.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.xw.repo.VectorCompatTextView;

public abstract class ViewCarRecommendContentBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupContentConfig;

  @NonNull
  public final Group groupContentOwner;

  @NonNull
  public final ImageView ivCarConfigIcon;

  @NonNull
  public final ImageView ivCarConfigText;

  @NonNull
  public final ImageView ivCarOwnerIcon;

  @NonNull
  public final ImageView ivCarOwnerText;

  /**
   * Exposed so callers can attach an adapter; this binding sets no data on it.
   */
  @NonNull
  public final RecyclerView recyclerViewCarRecommendHeader;

  /**
   * SimpleDraweeView, whose image is set by callers; this binding assigns nothing to it.
   */
  @NonNull
  public final SimpleDraweeView sdvCarThumb;

  @NonNull
  public final TextView tvCarConfig;

  @NonNull
  public final TextView tvCarOwner;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final TextView tvImgLabel;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vCarConfig;

  @NonNull
  public final View vCarOwner;

  /**
   * VectorCompatTextView rather than TextView, giving callers that class's methods.
   */
  @NonNull
  public final VectorCompatTextView vctvCarPrice;

  @NonNull
  public final VectorCompatTextView vctvContentCollapse;

  @NonNull
  public final VectorCompatTextView vctvContentExpand;

  @NonNull
  public final View viewContentExpandShadow;

  @NonNull
  public final View viewThumbShadow;

  /**
   * Stores each view as given; the superclass receives only the component, root and local field
   * count.
   */
  protected ViewCarRecommendContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupContent, Group groupContentConfig, Group groupContentOwner,
      ImageView ivCarConfigIcon, ImageView ivCarConfigText, ImageView ivCarOwnerIcon,
      ImageView ivCarOwnerText, RecyclerView recyclerViewCarRecommendHeader,
      SimpleDraweeView sdvCarThumb, TextView tvCarConfig, TextView tvCarOwner, TextView tvImgCount,
      TextView tvImgLabel, View vCarConfig, View vCarOwner, VectorCompatTextView vctvCarPrice,
      VectorCompatTextView vctvContentCollapse, VectorCompatTextView vctvContentExpand,
      View viewContentExpandShadow, View viewThumbShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupContent = groupContent;
    this.groupContentConfig = groupContentConfig;
    this.groupContentOwner = groupContentOwner;
    this.ivCarConfigIcon = ivCarConfigIcon;
    this.ivCarConfigText = ivCarConfigText;
    this.ivCarOwnerIcon = ivCarOwnerIcon;
    this.ivCarOwnerText = ivCarOwnerText;
    this.recyclerViewCarRecommendHeader = recyclerViewCarRecommendHeader;
    this.sdvCarThumb = sdvCarThumb;
    this.tvCarConfig = tvCarConfig;
    this.tvCarOwner = tvCarOwner;
    this.tvImgCount = tvImgCount;
    this.tvImgLabel = tvImgLabel;
    this.vCarConfig = vCarConfig;
    this.vCarOwner = vCarOwner;
    this.vctvCarPrice = vctvCarPrice;
    this.vctvContentCollapse = vctvContentCollapse;
    this.vctvContentExpand = vctvContentExpand;
    this.viewContentExpandShadow = viewContentExpandShadow;
    this.viewThumbShadow = viewThumbShadow;
  }

  @NonNull
  public static ViewCarRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCarRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot true also adds the inflated view
    // to root.
    return ViewDataBinding.<ViewCarRecommendContentBinding>inflateInternal(inflater, R.layout.view_car_recommend_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCarRecommendContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCarRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated view stays detached.
    return ViewDataBinding.<ViewCarRecommendContentBinding>inflateInternal(inflater, R.layout.view_car_recommend_content, null, false, component);
  }

  public static ViewCarRecommendContentBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCarRecommendContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library made a binding of this type for the layout.
    return (ViewCarRecommendContentBinding)bind(component, view, R.layout.view_car_recommend_content);
  }
}
