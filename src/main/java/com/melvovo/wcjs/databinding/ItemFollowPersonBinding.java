/*
 * Gives typed access to the eleven views of the item_follow_person layout: a head image, name,
 * thread and fan counts, a recommend label, and three thumbnail-and-title pairs. Static factories
 * either inflate the layout or wrap an existing view. Each factory passes
 * R.layout.item_follow_person to ViewDataBinding, which builds the concrete subclass that fills
 * these fields from the mapped views.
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

/**
 * Binding for item_follow_person: a recommended person with three thread previews.
 */
public abstract class ItemFollowPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView nameTv;

  /**
   * The thumbnails and titles carry matching numbers 1 to 3, and in the subclass each thumbnail's
   * slot is directly followed by its title's slot (6 and 7, 8 and 9, 10 and 11).
   */
  @NonNull
  public final SimpleDraweeView sdvThumb1;

  @NonNull
  public final SimpleDraweeView sdvThumb2;

  @NonNull
  public final SimpleDraweeView sdvThumb3;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvThreadNum;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Parameters are in field-name order, so a view's position here says nothing about its slot or
   * its place in the layout.
   */
  protected ItemFollowPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headIv, TextView nameTv, SimpleDraweeView sdvThumb1, SimpleDraweeView sdvThumb2,
      SimpleDraweeView sdvThumb3, TextView tvFansNum, TextView tvRecommend, TextView tvThreadNum,
      TextView tvTitle1, TextView tvTitle2, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headIv = headIv;
    this.nameTv = nameTv;
    this.sdvThumb1 = sdvThumb1;
    this.sdvThumb2 = sdvThumb2;
    this.sdvThumb3 = sdvThumb3;
    this.tvFansNum = tvFansNum;
    this.tvRecommend = tvRecommend;
    this.tvThreadNum = tvThreadNum;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemFollowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowPersonBinding>inflateInternal(inflater, R.layout.item_follow_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is returned unattached.
   */
  @NonNull
  @Deprecated
  public static ItemFollowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowPersonBinding>inflateInternal(inflater, R.layout.item_follow_person, null, false, component);
  }

  /**
   * The view must be the root of an item_follow_person inflation; the layout id passed on chooses
   * the binding class.
   */
  public static ItemFollowPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowPersonBinding)bind(component, view, R.layout.item_follow_person);
  }
}
