/*
 * Gives typed access to five views of the cut-price activity layout, and builds that object either
 * by inflating the layout or by wrapping a view already inflated from it. The public inflate and
 * bind methods pass the data-binding library's default component to the deprecated overloads.
 * Those overloads name R.layout.activity_cut_price and hand the work to ViewDataBinding. The
 * constructor is protected and takes the views already looked up, so a subclass resolves them and
 * each final field is set exactly once.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.xw.repo.VectorCompatTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCutPriceBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final RecyclerView recyclerViewHeader;

  @NonNull
  public final NetworkStateView statusView;

  @NonNull
  public final VectorCompatTextView vctvCity;

  /**
   * Each view argument arrives already resolved and non-null, and _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected ActivityCutPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, RecyclerView recyclerViewContent, RecyclerView recyclerViewHeader,
      NetworkStateView statusView, VectorCompatTextView vctvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.recyclerViewContent = recyclerViewContent;
    this.recyclerViewHeader = recyclerViewHeader;
    this.statusView = statusView;
    this.vctvCity = vctvCity;
  }

  @NonNull
  public static ActivityCutPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot decides whether the new tree is added to root; with a
    // null root it can only be returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCutPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so a binding of this type always wraps
    // activity_cut_price.
    return ViewDataBinding.<ActivityCutPriceBinding>inflateInternal(inflater, R.layout.activity_cut_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCutPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCutPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCutPriceBinding>inflateInternal(inflater, R.layout.activity_cut_price, null, false, component);
  }

  public static ActivityCutPriceBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate methods do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCutPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns the general ViewDataBinding type, so the result is cast to this
    // layout's binding.
    return (ActivityCutPriceBinding)bind(component, view, R.layout.activity_cut_price);
  }
}
