/*
 * Exposes the three views of the activity_prof100_detail_content layout: a LinearLayout, an
 * ObservableScrollView and a SideNavBar. Static inflate and bind overloads pass that layout id to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given. The
 * final fields are set once by the protected constructor, which the concrete subclass calls with
 * views cast from its mapped slots.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public abstract class ActivityProf100DetailContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final com.evlerex.view.ObservableScrollView scrollView;
    @NonNull
    public final com.melvovo.wcjs.widget.wcjs.SideNavBar sideNavBar;
  /**
   * The subclass passes 0 for _localFieldCount, because this layout has nothing observed.
   */
  protected ActivityProf100DetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutContent
        , com.evlerex.view.ObservableScrollView scrollView
        , com.melvovo.wcjs.widget.wcjs.SideNavBar sideNavBar
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.scrollView = scrollView;
    this.sideNavBar = sideNavBar;
  }
  @NonNull
  public static ActivityProf100DetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityProf100DetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root; a given root also supplies layout
    // parameters.
    return (ActivityProf100DetailContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_prof100_detail_content, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityProf100DetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityProf100DetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller attaches the returned root itself.
    return (ActivityProf100DetailContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_prof100_detail_content, null, false, bindingComponent);
  }
  public static ActivityProf100DetailContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityProf100DetailContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the library resolving this layout id to this binding type.
    return (ActivityProf100DetailContentBinding)bind(bindingComponent, view, R.layout.activity_prof100_detail_content);
  }
}
