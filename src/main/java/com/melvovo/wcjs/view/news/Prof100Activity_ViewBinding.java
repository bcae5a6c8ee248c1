/*
 * Fills the activity's statusView and recyclerView fields from a view tree and sets them back to
 * null on unbind.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;

public class Prof100Activity_ViewBinding implements Unbinder {
  private Prof100Activity target;

  public Prof100Activity_ViewBinding(Prof100Activity target) {
    // With no root given, the window's decor view is searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public Prof100Activity_ViewBinding(Prof100Activity target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", NetworkStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Prof100Activity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.recyclerView = null;
  }
}
