/*
 * Binds the video-history fragment's list and status views by id and clears them on unbind. The
 * constructor resolves both as required views of their exact classes. unbind may run only once and
 * throws if the bindings were already cleared.
 */
package com.melvovo.wcjs.view.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class BrowserVideoFragment_ViewBinding implements Unbinder {
  private BrowserVideoFragment target;

  /**
   * Both lookups are required, so the layout must provide ry_news and statusView of these classes
   * or binding fails.
   */
  public BrowserVideoFragment_ViewBinding(BrowserVideoFragment target, View source) {
    this.target = target;

    target.ry_news = Utils.findRequiredViewAsType(source, R.id.ry_news, "field 'ry_news'", SuperRecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", NetworkStateView.class);
  }

  @Override
  public void unbind() {
    BrowserVideoFragment target = this.target;
    // This guard turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_news = null;
    target.statusView = null;
  }
}
