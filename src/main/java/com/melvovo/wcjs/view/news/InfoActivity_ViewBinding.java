/*
 * Binds InfoActivity's list and status view to views found in the window or a given root, and
 * clears them on unbind.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  public InfoActivity_ViewBinding(InfoActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public InfoActivity_ViewBinding(InfoActivity target, View source) {
    this.target = target;

    // A missing view or one of another type fails here, with the field name in the message.
    target.ry_news = Utils.findRequiredViewAsType(source, R.id.ry_news, "field 'ry_news'", SuperRecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", NetworkStateView.class);
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_news = null;
    target.statusView = null;
  }
}
