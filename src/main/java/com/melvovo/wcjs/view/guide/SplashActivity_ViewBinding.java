/*
 * Connects SplashActivity's four views and two click handlers to its layout. The one-argument
 * constructor searches the activity's decor view, so the content must already be set. The ad image
 * sends clicks to splashClick and the skip button sends them to onSkipBtnClick, both through
 * debouncing listeners. unbind clears the fields, detaches both listeners, and throws if called a
 * second time.
 */
package com.melvovo.wcjs.view.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view5a5;
  private View view161;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root to search for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_splash is missing or is not a SimpleDraweeView.
    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.iv_splash2, "field 'ivSplash2' and method 'splashClick'");
    // This view is both a field and a click source, so it is also kept in view5a5 for unbind.
    target.ivSplash2 = Utils.castView(view, R.id.iv_splash2, "field 'ivSplash2'", SimpleDraweeView.class);
    view5a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.splashClick();
      }
    });
    target.ivLog = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLog'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_skip, "field 'mBtnSkip' and method 'onSkipBtnClick'");
    target.mBtnSkip = Utils.castView(view, R.id.tv_btn_skip, "field 'mBtnSkip'", TextView.class);
    // Kept so unbind can remove the skip button's listener.
    view161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail.
    this.target = null;

    target.ivSplash = null;
    target.ivSplash2 = null;
    target.ivLog = null;
    target.mBtnSkip = null;

    view5a5.setOnClickListener(null);
    view5a5 = null;
    view161.setOnClickListener(null);
    view161 = null;
  }
}
