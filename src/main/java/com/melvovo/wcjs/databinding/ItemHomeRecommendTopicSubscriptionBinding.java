/*
 * Exposes the image and three text views of a topic subscription row. The inflate overloads create
 * the row, and the bind overloads wrap an existing one. Every entry point passes this layout's id
 * to the library, and the short forms first add the default component. The four view fields are
 * assigned once in the constructor and stay fixed.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvovo.wcjs.R;

/**
 * Binding for item_home_recommend_topic_subscription: a subscribed topic in the home feed.
 */
public abstract class ItemHomeRecommendTopicSubscriptionBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final SimpleDraweeView ivThumb;

  /**
   * Taken from slot 4; fields are ordered by name, while slots follow the order in which the ids
   * were put.
   */
  @NonNull
  public final TextView tvComment;

  /**
   * Taken from slot 3.
   */
  @NonNull
  public final TextView tvFocus;

  /**
   * Taken from slot 2.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Three TextView parameters share a type, so a wrong argument order still compiles and runs but
   * swaps the texts.
   */
  protected ItemHomeRecommendTopicSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ivThumb, TextView tvComment, TextView tvFocus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvComment = tvComment;
    this.tvFocus = tvFocus;
    this.tvTitle = tvTitle;
  }

  /**
   * Adds the default component; attachToRoot decides whether root becomes the parent or only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemHomeRecommendTopicSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendTopicSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendTopicSubscriptionBinding>inflateInternal(inflater, R.layout.item_home_recommend_topic_subscription, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment.
   */
  @NonNull
  public static ItemHomeRecommendTopicSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendTopicSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendTopicSubscriptionBinding>inflateInternal(inflater, R.layout.item_home_recommend_topic_subscription, null, false, component);
  }

  /**
   * Wraps an existing view of this layout and casts the result to this type.
   */
  public static ItemHomeRecommendTopicSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendTopicSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeRecommendTopicSubscriptionBinding)bind(component, view, R.layout.item_home_recommend_topic_subscription);
  }
}
