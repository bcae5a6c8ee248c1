/*
 * Sets three fields of a MainActivity to views found in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and the other searches any given
 * root. unbind clears the stored target first, so a second call throws.
 */
package com.melvovo.wcjs.view.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.common.libs.theme.widget.ColorLinearLayout;
import com.melvovo.wcjs.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // android.R.id.tabhost is the platform id, so the layout's tab host must use it; a missing
    // view or a view of another class throws, naming the field.
    target.mTabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", MyFragmentTabHost.class);
    target.mRootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
    target.bootom = Utils.findRequiredViewAsType(source, R.id.layout_rg_tab, "field 'bootom'", ColorLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabHost = null;
    target.mRootLayout = null;
    target.bootom = null;
  }
}
