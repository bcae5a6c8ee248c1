/*
 * Abstract binding for the include_prof100_detail_content_webview layout, exposing its single
 * CommonWebView field and static factory methods. Each inflate or bind overload without a
 * component argument forwards DataBindingUtil's default component to its counterpart with one. The
 * inflate variants pass the fixed layout id to inflateInternal, and bind casts the result of the
 * superclass lookup for that layout.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.webview.CommonWebView;

public abstract class IncludeProf100DetailContentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CommonWebView webView;

  protected IncludeProf100DetailContentWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonWebView webView) {
    // The superclass records the root and the observed-field count before the field below is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static IncludeProf100DetailContentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static IncludeProf100DetailContentWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout id into root, attaching it only when attachToRoot
    // is true, and returns the binding built for it.
    return ViewDataBinding.<IncludeProf100DetailContentWebviewBinding>inflateInternal(inflater, R.layout.include_prof100_detail_content_webview, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProf100DetailContentWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static IncludeProf100DetailContentWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the view is created detached and must be
    // added to a parent by the caller.
    return ViewDataBinding.<IncludeProf100DetailContentWebviewBinding>inflateInternal(inflater, R.layout.include_prof100_detail_content_webview, null, false, component);
  }

  @NonNull
  public static IncludeProf100DetailContentWebviewBinding bind(@NonNull View view) {
    // Forwards with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static IncludeProf100DetailContentWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeProf100DetailContentWebviewBinding)bind(component, view, R.layout.include_prof100_detail_content_webview);
  }
}
