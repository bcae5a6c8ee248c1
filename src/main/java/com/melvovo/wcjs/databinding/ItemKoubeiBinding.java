/*
 * Gives typed access to the image and six text views of a ranking row, plus the standard ways to
 * inflate or wrap it. The shorter overloads add the default component and delegate, and every path
 * ends in one library call with this layout's id. The seven view fields are assigned once by the
 * constructor and then stay fixed.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

/**
 * Binding for item_koubei: one car of the owner-review ranking.
 */
public abstract class ItemKoubeiBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * Slot 3.
   */
  @NonNull
  public final TextView tvCarName;

  /**
   * Slot 5.
   */
  @NonNull
  public final TextView tvFullLevel;

  /**
   * Slot 7, the last id put.
   */
  @NonNull
  public final TextView tvKoubei;

  /**
   * Slot 4.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * Slot 1, the first id put, though it is declared sixth here.
   */
  @NonNull
  public final TextView tvRank;

  /**
   * Slot 6.
   */
  @NonNull
  public final TextView tvScore;

  /**
   * Six TextView parameters follow the image in name order; arguments match only by position, so
   * an order slip swaps texts without any error.
   */
  protected ItemKoubeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvCarName, TextView tvFullLevel, TextView tvKoubei,
      TextView tvPrice, TextView tvRank, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvCarName = tvCarName;
    this.tvFullLevel = tvFullLevel;
    this.tvKoubei = tvKoubei;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  /**
   * Adds the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemKoubeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKoubeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKoubeiBinding>inflateInternal(inflater, R.layout.item_koubei, root, attachToRoot, component);
  }

  /**
   * Builds the row with no parent at all.
   */
  @NonNull
  public static ItemKoubeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKoubeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKoubeiBinding>inflateInternal(inflater, R.layout.item_koubei, null, false, component);
  }

  /**
   * The view must be inflated from this layout; the binding found is cast to this type.
   */
  public static ItemKoubeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKoubeiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKoubeiBinding)bind(component, view, R.layout.item_koubei);
  }
}
