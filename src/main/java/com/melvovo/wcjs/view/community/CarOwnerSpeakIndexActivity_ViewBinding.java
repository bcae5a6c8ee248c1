/*
 * Finds the status view and recycler view in the activity's layout by id and assigns them to its
 * fields; unbind clears those fields again.
 */
package com.melvovo.wcjs.view.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;

public class CarOwnerSpeakIndexActivity_ViewBinding implements Unbinder {
  private CarOwnerSpeakIndexActivity target;

  public CarOwnerSpeakIndexActivity_ViewBinding(CarOwnerSpeakIndexActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CarOwnerSpeakIndexActivity_ViewBinding(CarOwnerSpeakIndexActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it, failing with the quoted field name if it is
    // missing.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", NetworkStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarOwnerSpeakIndexActivity target = this.target;
    // A second unbind call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.recyclerView = null;
  }
}
