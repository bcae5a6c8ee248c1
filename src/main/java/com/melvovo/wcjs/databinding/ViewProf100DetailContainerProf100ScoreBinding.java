/*
 * Declares the binding for a score section: fourteen view references fixed at construction, five
 * bindable values (level text, max score, score, a list of same-level scores and a title) with
 * getters, and abstract setters that a concrete subclass implements. Static inflate and bind
 * methods produce an instance for the score layout, either by inflating it or by wrapping a view
 * tree already inflated, using the default binding component unless one is passed.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.prof100.SameLevel;

import java.util.List;

public abstract class ViewProf100DetailContainerProf100ScoreBinding extends ViewDataBinding {
  @NonNull
  public final View sameListBottomBorder;

  @NonNull
  public final View sameListLeftBorder;

  @NonNull
  public final TextView sameListLeftText;

  @NonNull
  public final View sameListOutsideLeftBorder;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevelText;

  @NonNull
  public final TextView tvMaxScore;

  @NonNull
  public final TextView tvSameName1;

  @NonNull
  public final TextView tvSameName2;

  @NonNull
  public final TextView tvSameName3;

  @NonNull
  public final TextView tvSameScore1;

  @NonNull
  public final TextView tvSameScore2;

  @NonNull
  public final TextView tvSameScore3;

  @NonNull
  public final TextView tvScore;

  /**
   * The bindable fields hold the last values given to the setters; the getters return them as
   * stored, and any of them may be null.
   */
  @Bindable
  protected String mLevelText;

  @Bindable
  protected String mMaxScore;

  @Bindable
  protected String mScore;

  @Bindable
  protected List<SameLevel.Score> mSameScoreList;

  @Bindable
  protected String mTitle;

  /**
   * The views arrive already resolved by the subclass, which casts them out of its bindings array;
   * _localFieldCount goes to ViewDataBinding for its observed fields.
   */
  protected ViewProf100DetailContainerProf100ScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View sameListBottomBorder, View sameListLeftBorder,
      TextView sameListLeftText, View sameListOutsideLeftBorder, TextView tvDesc,
      TextView tvLevelText, TextView tvMaxScore, TextView tvSameName1, TextView tvSameName2,
      TextView tvSameName3, TextView tvSameScore1, TextView tvSameScore2, TextView tvSameScore3,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sameListBottomBorder = sameListBottomBorder;
    this.sameListLeftBorder = sameListLeftBorder;
    this.sameListLeftText = sameListLeftText;
    this.sameListOutsideLeftBorder = sameListOutsideLeftBorder;
    this.tvDesc = tvDesc;
    this.tvLevelText = tvLevelText;
    this.tvMaxScore = tvMaxScore;
    this.tvSameName1 = tvSameName1;
    this.tvSameName2 = tvSameName2;
    this.tvSameName3 = tvSameName3;
    this.tvSameScore1 = tvSameScore1;
    this.tvSameScore2 = tvSameScore2;
    this.tvSameScore3 = tvSameScore3;
    this.tvScore = tvScore;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view text changes
   * only on the next binding pass.
   */
  public abstract void setLevelText(@Nullable String LevelText);

  @Nullable
  public String getLevelText() {
    return mLevelText;
  }

  public abstract void setMaxScore(@Nullable String MaxScore);

  @Nullable
  public String getMaxScore() {
    return mMaxScore;
  }

  public abstract void setScore(@Nullable String Score);

  @Nullable
  public String getScore() {
    return mScore;
  }

  public abstract void setSameScoreList(@Nullable List<SameLevel.Score> SameScoreList);

  @Nullable
  public List<SameLevel.Score> getSameScoreList() {
    return mSameScoreList;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and, when attachToRoot is
   * true, also receives the inflated view.
   */
  @NonNull
  public static ViewProf100DetailContainerProf100ScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the score layout through ViewDataBinding.inflateInternal, with component used for
   * binding adapters.
   */
  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerProf100ScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProf100DetailContainerProf100ScoreBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_prof100_score, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static ViewProf100DetailContainerProf100ScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProf100DetailContainerProf100ScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewProf100DetailContainerProf100ScoreBinding>inflateInternal(inflater, R.layout.view_prof100_detail_container_prof100_score, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from the score layout; the layout id is passed so the
   * matching binding type is built.
   */
  public static ViewProf100DetailContainerProf100ScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProf100DetailContainerProf100ScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewProf100DetailContainerProf100ScoreBinding)bind(component, view, R.layout.view_prof100_detail_container_prof100_score);
  }
}
