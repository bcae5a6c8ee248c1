/*
 * Declares the typed handle for the summary layout. It exposes the person image and title views
 * and one bindable summary string. Instances come from the inflate or bind helpers, which name the
 * summary layout resource. setSummary is left to a subclass that stores the value and schedules
 * the text update.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public abstract class ViewProf100DetailContainerProf100SummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the summary exactly as last set, before the trimming applied when it is shown.
   */
  @Bindable
  protected String mSummary;

  /**
   * The text view that shows the summary has no public field here; only the image and title views
   * are exposed.
   */
  protected ViewProf100DetailContainerProf100SummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPerson, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPerson = ivPerson;
    this.tvTitle = tvTitle;
  }

  public String getSummary() {
    return mSummary;
  }

  /**
   * Implementations apply the change on a later binding pass rather than at once.
   */
  public abstract void setSummary(String summary);

  @NonNull
  public static ViewProf100DetailContainerProf100SummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerProf100SummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends at inflateInternal with the summary layout resource.
    return ViewDataBinding.<ViewProf100DetailContainerProf100SummaryBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_prof100_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProf100DetailContainerProf100SummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerProf100SummaryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the view comes back unattached.
    return ViewDataBinding.<ViewProf100DetailContainerProf100SummaryBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_prof100_summary, null, false, component);
  }

  public static ViewProf100DetailContainerProf100SummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProf100DetailContainerProf100SummaryBinding bind(@NonNull View view,
      Object component) {
    // Casts the binding found for this view to the summary type.
    return (ViewProf100DetailContainerProf100SummaryBinding)bind(component, view, R.layout.view_prof100_detail_container_prof100_summary);
  }
}
