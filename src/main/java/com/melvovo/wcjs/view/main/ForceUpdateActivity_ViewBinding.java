/*
 * Connects ForceUpdateActivity's annotated fields and its click method to views found under a
 * source view, and undoes this on unbind. Construction looks up the title bar, the version text
 * and the market button, and fails if any required view is missing. It routes button clicks
 * through a debouncing listener to gotoAppMarket. unbind clears the fields and the listener, and
 * it can succeed only once.
 */
package com.melvovo.wcjs.view.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.TitleBar;

public class ForceUpdateActivity_ViewBinding implements Unbinder {
  private ForceUpdateActivity target;

  private View view2131361933;

  public ForceUpdateActivity_ViewBinding(ForceUpdateActivity target) {
    // This form searches the activity window's decor view, so the layout must already be set for
    // the lookups to find the views.
    this(target, target.getWindow().getDecorView());
  }

  public ForceUpdateActivity_ViewBinding(final ForceUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_app_market, "method 'gotoAppMarket'");
    // The button is kept in view2131361933 so that unbind can detach its listener later.
    view2131361933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAppMarket();
      }
    });
  }

  @Override
  public void unbind() {
    ForceUpdateActivity target = this.target;
    // Because the first unbind nulls target, a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvVersion = null;

    view2131361933.setOnClickListener(null);
    view2131361933 = null;
  }
}
