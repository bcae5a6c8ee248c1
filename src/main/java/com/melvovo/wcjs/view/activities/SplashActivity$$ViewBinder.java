/*
 * Connects a SplashActivity to its layout. bind stores the splash image and skip button in the
 * target's fields and routes skip clicks to onSkipBtnClick, and unbind clears both fields.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class SplashActivity$$ViewBinder<T extends com.melvovo.wcjs.view.activities.SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_splash, "field 'ivSplash'");
    target.ivSplash = finder.castView(view, R.id.iv_splash, "field 'ivSplash'");
    // The skip view fills mBtnSkip and also gets the click listener, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.tv_btn_skip, "field 'mBtnSkip' and method 'onSkipBtnClick'");
    target.mBtnSkip = finder.castView(view, R.id.tv_btn_skip, "field 'mBtnSkip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onSkipBtnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivSplash = null;
    target.mBtnSkip = null;
  }
}
