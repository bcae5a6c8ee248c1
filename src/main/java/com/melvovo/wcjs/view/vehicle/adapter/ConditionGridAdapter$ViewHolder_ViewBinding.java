/*
 * Binds the icon, style text and condition text views of a ConditionGridAdapter.ViewHolder from a
 * row's view tree, and releases them in unbind. A second unbind throws because target is already
 * null.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class ConditionGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConditionGridAdapter.ViewHolder target;

  public ConditionGridAdapter$ViewHolder_ViewBinding(ConditionGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All three views are required, so the row layout must hold every one, even though getRealView
    // hides some of them depending on type.
    target.ivMode = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_mode, "field 'ivMode'", ImageView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_mode_name, "field 'tvStyle'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_conditions, "field 'tvCondition'", TextView.class);
  }

  @Override
  public void unbind() {
    ConditionGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMode = null;
    target.tvStyle = null;
    target.tvCondition = null;
  }
}
