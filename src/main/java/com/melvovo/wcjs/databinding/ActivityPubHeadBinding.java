/*
 * Exposes twenty typed view handles from the activity_pub_head layout. These include a Button, an
 * EditText, a flow layout, two RecyclerViews, a CheckSwitchButton, a VectorCompatTextView, and
 * several ImageViews, TextViews and containers. Static factories produce the binding: inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.activity_pub_head, and bind
 * overloads wrap an existing tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). All fields are final and are set only by the protected
 * constructor, so a subclass must supply every view at construction.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

/**
 * Abstract because a subclass maps slots to views and drives rebinding, while this class only
 * holds references.
 */
public abstract class ActivityPubHeadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPub;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final com.melvovo.wcjs.widget.ZjxFlowLayout flTag;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivQuestion;
    @NonNull
    public final android.widget.ImageView ivWatermark;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOriginal;
    @NonNull
    public final android.widget.LinearLayout layoutTopicTag1;
    @NonNull
    public final android.widget.LinearLayout layoutTopicTag2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutWatermark;
    /**
     * Two separate RecyclerViews, recycler and rvSelectTopicTag, are exposed, so each can be given
     * its own adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectTopicTag;
    @NonNull
    public final com.melvovo.common.libs.widget.togglebutton.CheckSwitchButton tbOriginalSwitch;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvClose;
    @NonNull
    public final android.widget.TextView tvCreateTop;
    @NonNull
    public final android.widget.TextView tvOriginalRule;
    @NonNull
    public final com.xw.repo.VectorCompatTextView vctvTitle;
  /**
   * Parameters arrive in a fixed order that the subclass's casts must follow. A swapped pair of
   * same-typed views, such as the two RecyclerViews, would compile but point each field at the
   * wrong view.
   */
  protected ActivityPubHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnPub
        , android.widget.EditText etContent
        , com.melvovo.wcjs.widget.ZjxFlowLayout flTag
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivQuestion
        , android.widget.ImageView ivWatermark
        , androidx.constraintlayout.widget.ConstraintLayout layoutOriginal
        , android.widget.LinearLayout layoutTopicTag1
        , android.widget.LinearLayout layoutTopicTag2
        , androidx.constraintlayout.widget.ConstraintLayout layoutWatermark
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.recyclerview.widget.RecyclerView rvSelectTopicTag
        , com.melvovo.common.libs.widget.togglebutton.CheckSwitchButton tbOriginalSwitch
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tvAddress
        , android.widget.TextView tvClose
        , android.widget.TextView tvCreateTop
        , android.widget.TextView tvOriginalRule
        , com.xw.repo.VectorCompatTextView vctvTitle
        ) {
    // The base constructor runs first, with the observed field count, before any final field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPub = btnPub;
    this.etContent = etContent;
    this.flTag = flTag;
    this.ivClose = ivClose;
    this.ivQuestion = ivQuestion;
    this.ivWatermark = ivWatermark;
    this.layoutOriginal = layoutOriginal;
    this.layoutTopicTag1 = layoutTopicTag1;
    this.layoutTopicTag2 = layoutTopicTag2;
    this.layoutWatermark = layoutWatermark;
    this.recycler = recycler;
    this.rvSelectTopicTag = rvSelectTopicTag;
    this.tbOriginalSwitch = tbOriginalSwitch;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddress = tvAddress;
    this.tvClose = tvClose;
    this.tvCreateTop = tvCreateTop;
    this.tvOriginalRule = tvOriginalRule;
    this.vctvTitle = vctvTitle;
  }
  @NonNull
  public static ActivityPubHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form below does the work.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPubHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root; a non-null root also supplies layout
    // parameters for the top view.
    return (ActivityPubHeadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pub_head, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPubHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPubHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null root and false, so the returned root view is not attached anywhere.
    return (ActivityPubHeadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pub_head, null, false, bindingComponent);
  }
  public static ActivityPubHeadBinding bind(@NonNull View view) {
    // For a view already inflated from activity_pub_head, with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityPubHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the library resolve the binding class that matches this layout, and the
    // result is cast to this type.
    return (ActivityPubHeadBinding)bind(bindingComponent, view, R.layout.activity_pub_head);
  }
}
