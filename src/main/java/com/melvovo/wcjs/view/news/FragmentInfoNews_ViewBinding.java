/*
 * Binds FragmentInfoNews's list and status view to views from a given root and later clears them.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class FragmentInfoNews_ViewBinding implements Unbinder {
  private FragmentInfoNews target;

  public FragmentInfoNews_ViewBinding(FragmentInfoNews target, View source) {
    this.target = target;

    // Each view must exist in source with the expected type, or the lookup fails, naming the field
    // in its message.
    target.ry_news = Utils.findRequiredViewAsType(source, R.id.ry_news, "field 'ry_news'", SuperRecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", NetworkStateView.class);
  }

  @Override
  public void unbind() {
    FragmentInfoNews target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_news = null;
    target.statusView = null;
  }
}
