/*
 * Sets the four view fields of AboutWcjsActivity by id and type, searching the decor view unless a
 * root is passed, and clears them in unbind. A missing id or a view of another class makes the
 * lookup throw with the field named in the message. unbind clears the stored target first, so a
 * second call throws IllegalStateException.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.TitleBar;

public class AboutWcjsActivity_ViewBinding implements Unbinder {
  private AboutWcjsActivity target;

  @UiThread
  public AboutWcjsActivity_ViewBinding(AboutWcjsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutWcjsActivity_ViewBinding(AboutWcjsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);

    // These two ids must also be present in activity_force_update, the layout the activity sets,
    // or the lookup throws before setupView can use them.
    target.tv_info= Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.btn_app_market= Utils.findRequiredViewAsType(source, R.id.btn_app_market, "field 'btn_app_market'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutWcjsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvVersion = null;
    target.tv_info= null;
    target.btn_app_market= null;
  }
}
