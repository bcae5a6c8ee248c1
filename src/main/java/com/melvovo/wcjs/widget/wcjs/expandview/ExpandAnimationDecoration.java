/*
 * Plays a collapse or expand animation on one view and tracks which of the two states it is in, so
 * each call animates only when the state actually changes. The constructor loads both animations
 * once, and their end callbacks leave the view INVISIBLE after collapsing and VISIBLE after
 * expanding. The state starts as expanded, so the first switchCollapseOrExpand call collapses.
 */
package com.melvovo.wcjs.widget.wcjs.expandview;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.melvovo.wcjs.R;

public class ExpandAnimationDecoration {
  private Animation mExpandAnimation;
  private Animation mCollapseAnimation;
  /**
   * Flipped before the animation starts, so a repeated call while an animation is still running
   * already sees the new state and does nothing.
   */
  private boolean mIsExpand = true;
  private Context context;
  private View view;

  public ExpandAnimationDecoration(Context context, View view) {
    this.context = context;
    this.view = view;
    initAnimation();
  }

  private void initAnimation() {
    //初始化动画
    mExpandAnimation = AnimationUtils.loadAnimation(context, R.anim.expand);
    // Visibility changes only when an animation finishes, so the view stays as it was while it
    // animates.
    mExpandAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });

    mCollapseAnimation = AnimationUtils.loadAnimation(context, R.anim.collapse);
    mCollapseAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.INVISIBLE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
  }

  /*---------------------------------开启动画-------------------------*/

  //折叠动画
  public void collapse() {
    if (mIsExpand) { //是展开的就折叠
      mIsExpand = false;
      // Removes any animation still attached to the view, so the collapse replaces an unfinished
      // expand instead of running after it.
      view.clearAnimation();
      view.startAnimation(mCollapseAnimation);

    }
  }

  //展开动画
  public void expand() {
    if (!mIsExpand) {
      mIsExpand = true;
      view.clearAnimation();
      view.startAnimation(mExpandAnimation);
    }
  }

  //是否处于展开状态
  public boolean isExpand() {
    return mIsExpand;
  }

  //根据当前状态切换折叠或展开
  public void switchCollapseOrExpand() {
    // Decides from the stored flag, not from the view's visibility, so the two can differ while an
    // animation is running.
    if (isExpand()) {
      collapse();
    } else {
      expand();
    }
  }
}
