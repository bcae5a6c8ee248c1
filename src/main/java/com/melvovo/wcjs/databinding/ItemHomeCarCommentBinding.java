/*
 * Gives typed access to the four mapped views of the item_home_car_comment layout: a
 * SimpleDraweeView logo, a title text, a RatingBarView and an image. Static factories inflate the
 * layout or wrap an existing view, and every one reaches ViewDataBinding with
 * R.layout.item_home_car_comment. That call returns the concrete subclass, which fills these
 * fields.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.RatingBarView;

/**
 * Binding for item_home_car_comment: an owner review in the home feed.
 */
public abstract class ItemHomeCarCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdvantage;

  @NonNull
  public final SimpleDraweeView ivNewsLogo;

  /**
   * Typed as the app's own RatingBarView, so the layout must declare exactly that class at this
   * id, or the subclass's cast fails.
   */
  @NonNull
  public final RatingBarView ratingBarView;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Views arrive in field-name order; the subclass reorders its slots to match.
   */
  protected ItemHomeCarCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdvantage, SimpleDraweeView ivNewsLogo, RatingBarView ratingBarView,
      TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvantage = ivAdvantage;
    this.ivNewsLogo = ivNewsLogo;
    this.ratingBarView = ratingBarView;
    this.tvNewsTitle = tvNewsTitle;
  }

  /**
   * With attachToRoot false, root contributes only layout parameters to the inflated view.
   */
  @NonNull
  public static ItemHomeCarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCarCommentBinding>inflateInternal(inflater, R.layout.item_home_car_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCarCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the caller attaches the returned root.
   */
  @NonNull
  @Deprecated
  public static ItemHomeCarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCarCommentBinding>inflateInternal(inflater, R.layout.item_home_car_comment, null, false, component);
  }

  /**
   * Wraps a view that was inflated from item_home_car_comment.
   */
  public static ItemHomeCarCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed on decides which concrete binding class is built for the view.
   */
  @Deprecated
  public static ItemHomeCarCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCarCommentBinding)bind(component, view, R.layout.item_home_car_comment);
  }
}
