/*
 * Fills the fragment's ry_news and statusView fields from the source view by id, and fails if
 * either view is missing or has the wrong type. unbind nulls both fields. It clears target first,
 * so a second unbind throws.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class NewsMainListFragment_ViewBinding implements Unbinder {
  private NewsMainListFragment target;

  public NewsMainListFragment_ViewBinding(NewsMainListFragment target, View source) {
    this.target = target;

    target.ry_news = Utils.findRequiredViewAsType(source, R.id.ry_news, "field 'ry_news'", SuperRecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", NetworkStateView.class);
  }

  @Override
  public void unbind() {
    NewsMainListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_news = null;
    target.statusView = null;
  }
}
