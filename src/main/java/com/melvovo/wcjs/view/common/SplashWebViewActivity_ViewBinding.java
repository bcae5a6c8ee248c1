/*
 * Wires the pb_activity progress bar into SplashWebViewActivity once the base web bindings are
 * done, and clears it on unbind. Without an explicit root, the window's decor view is searched.
 */
package com.melvovo.wcjs.view.common;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseWebActivity_ViewBinding;

public class SplashWebViewActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  private SplashWebViewActivity target;

  public SplashWebViewActivity_ViewBinding(SplashWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashWebViewActivity_ViewBinding(SplashWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.pbActivity = Utils.findRequiredViewAsType(source, R.id.pb_activity, "field 'pbActivity'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SplashWebViewActivity target = this.target;
    // Nulling target first makes any repeated unbind fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbActivity = null;

    super.unbind();
  }
}
