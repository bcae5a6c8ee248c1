/*
 * Declares typed access to the eight text views of the scrollview_tab_text layout as public final
 * fields, set once by the concrete subclass. No variables are declared. The static factories
 * resolve to the data binding library with this layout resource, using the default component when
 * none is given, and cast the result to this type.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.xw.repo.VectorCompatTextView;

public abstract class ScrollviewTabTextBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvCarImg;

  @NonNull
  public final TextView tvCarRecommend;

  @NonNull
  public final TextView tvCarStyle;

  @NonNull
  public final TextView tvConfiguration;

  /**
   * Typed as VectorCompatTextView rather than plain TextView, so callers get that class's methods
   * without a cast; tvPk is the same.
   */
  @NonNull
  public final VectorCompatTextView tvCountPrice;

  @NonNull
  public final TextView tvDealerPrice;

  @NonNull
  public final TextView tvFactoryPrice;

  @NonNull
  public final VectorCompatTextView tvPk;

  protected ScrollviewTabTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCarImg, TextView tvCarRecommend, TextView tvCarStyle, TextView tvConfiguration,
      VectorCompatTextView tvCountPrice, TextView tvDealerPrice, TextView tvFactoryPrice,
      VectorCompatTextView tvPk) {
    // The local field count goes to the superclass; the subclass passes zero because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarImg = tvCarImg;
    this.tvCarRecommend = tvCarRecommend;
    this.tvCarStyle = tvCarStyle;
    this.tvConfiguration = tvConfiguration;
    this.tvCountPrice = tvCountPrice;
    this.tvDealerPrice = tvDealerPrice;
    this.tvFactoryPrice = tvFactoryPrice;
    this.tvPk = tvPk;
  }

  @NonNull
  public static ScrollviewTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollviewTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot true also adds the view to root.
    return ViewDataBinding.<ScrollviewTabTextBinding>inflateInternal(inflater, R.layout.scrollview_tab_text, root, attachToRoot, component);
  }

  @NonNull
  public static ScrollviewTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollviewTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ScrollviewTabTextBinding>inflateInternal(inflater, R.layout.scrollview_tab_text, null, false, component);
  }

  public static ScrollviewTabTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollviewTabTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout, casting the binding to this type.
    return (ScrollviewTabTextBinding)bind(component, view, R.layout.scrollview_tab_text);
  }
}
