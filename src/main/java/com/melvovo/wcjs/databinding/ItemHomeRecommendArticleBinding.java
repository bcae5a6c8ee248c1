/*
 * Gives typed access to the views of the item_home_recommend_article layout: a title, a logo
 * image, focus and comment texts, a hot-comment text, and a ConstraintLayout Group. Static
 * factories inflate the layout or wrap an existing view, and each passes
 * R.layout.item_home_recommend_article to ViewDataBinding. That call returns the concrete
 * subclass, which casts the mapped views into these fields.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvovo.wcjs.R;

/**
 * Binding for item_home_recommend_article: an article in the home feed, with its hot comment
 * shown or hidden as one group.
 */
public abstract class ItemHomeRecommendArticleBinding extends ViewDataBinding {
  /**
   * Setting this Group's visibility applies it to every view the Group references in the layout;
   * ConstraintLayout handles that, not this class.
   */
  @NonNull
  public final Group groupHotComment;

  @NonNull
  public final SimpleDraweeView ivNewsLogo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Parameters follow field-name order, with the Group first and the title last.
   */
  protected ItemHomeRecommendArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupHotComment, SimpleDraweeView ivNewsLogo, TextView tvComment,
      TextView tvFocus, TextView tvHotComment, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHotComment = groupHotComment;
    this.ivNewsLogo = ivNewsLogo;
    this.tvComment = tvComment;
    this.tvFocus = tvFocus;
    this.tvHotComment = tvHotComment;
    this.tvNewsTitle = tvNewsTitle;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemHomeRecommendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendArticleBinding>inflateInternal(inflater, R.layout.item_home_recommend_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root comes back unattached and
   * without parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemHomeRecommendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendArticleBinding>inflateInternal(inflater, R.layout.item_home_recommend_article, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_home_recommend_article.
   */
  public static ItemHomeRecommendArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id given here selects the binding class that is created for the view.
   */
  @Deprecated
  public static ItemHomeRecommendArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeRecommendArticleBinding)bind(component, view, R.layout.item_home_recommend_article);
  }
}
