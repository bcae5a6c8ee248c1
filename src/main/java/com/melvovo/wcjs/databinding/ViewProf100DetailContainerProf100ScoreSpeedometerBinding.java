/*
 * Declares the typed handle for the score speedometer layout. It exposes the speedometer and three
 * text views as public final fields, plus bindable score, max score and title strings. Callers get
 * an instance through inflate or bind, which resolve the layout resource and return it typed as
 * this class. The abstract setters are left to a subclass that stores each value and schedules the
 * view update, and the getters read those stored values back.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.speedometer.Prof100Speedometer;

public abstract class ViewProf100DetailContainerProf100ScoreSpeedometerBinding extends ViewDataBinding {
  @NonNull
  public final Prof100Speedometer prof100Speedometer;

  @NonNull
  public final TextView tvMaxScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the score text exactly as last set; the text view shows a value derived from it, not
   * this string as is.
   */
  @Bindable
  protected String mScore;

  /**
   * Holds the raw maximum score; the bound view shows it with a slash in front.
   */
  @Bindable
  protected String mMaxScore;

  @Bindable
  protected String mTitle;

  /**
   * Receives views already located in the inflated layout, and passes the field count to
   * ViewDataBinding unchanged.
   */
  protected ViewProf100DetailContainerProf100ScoreSpeedometerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Prof100Speedometer prof100Speedometer, TextView tvMaxScore,
      TextView tvScore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prof100Speedometer = prof100Speedometer;
    this.tvMaxScore = tvMaxScore;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  public String getScore() {
    return mScore;
  }

  public String getMaxScore() {
    return mMaxScore;
  }

  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view changes on a
   * later binding pass, not at once.
   */
  public abstract void setScore(String score);

  public abstract void setMaxScore(String maxScore);

  public abstract void setTitle(String title);

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewProf100DetailContainerProf100ScoreSpeedometerBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerProf100ScoreSpeedometerBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends here, naming the speedometer layout resource so the returned binding
    // matches its views.
    return ViewDataBinding.<ViewProf100DetailContainerProf100ScoreSpeedometerBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_prof100_score_speedometer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProf100DetailContainerProf100ScoreSpeedometerBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerProf100ScoreSpeedometerBinding inflate(
      LayoutInflater inflater, Object component) {
    // With a null parent and no attachment, the inflated view comes back detached and the caller
    // must add it.
    return ViewDataBinding.<ViewProf100DetailContainerProf100ScoreSpeedometerBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_prof100_score_speedometer, null, false, component);
  }

  public static ViewProf100DetailContainerProf100ScoreSpeedometerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProf100DetailContainerProf100ScoreSpeedometerBinding bind(@NonNull View view,
      Object component) {
    // The view should come from this layout; the binding found for it is cast to this type.
    return (ViewProf100DetailContainerProf100ScoreSpeedometerBinding)bind(component, view, R.layout.view_prof100_detail_container_prof100_score_speedometer);
  }
}
