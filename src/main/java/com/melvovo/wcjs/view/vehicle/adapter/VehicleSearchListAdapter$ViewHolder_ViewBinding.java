/*
 * Attaches the title and subtitle text views of a search-result row to its ViewHolder and detaches
 * them on unbind, which may run only once.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class VehicleSearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleSearchListAdapter.ViewHolder target;

  public VehicleSearchListAdapter$ViewHolder_ViewBinding(VehicleSearchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the row layout as TextViews, or the lookup fails when the holder is
    // built.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleSearchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
