/*
 * Connects ActCarActivity's ry_act field to the R.id.ry_act view and clears it again on unbind.
 * The one-argument constructor searches the activity's window decor view, and unbind throws if
 * called a second time.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ActCarActivity_ViewBinding implements Unbinder {
  private ActCarActivity target;

  public ActCarActivity_ViewBinding(ActCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActCarActivity_ViewBinding(ActCarActivity target, View source) {
    this.target = target;

    // Throws if no view with this id, or one of another type, is found.
    target.ry_act = Utils.findRequiredViewAsType(source, R.id.ry_act, "field 'ry_act'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    ActCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_act = null;
  }
}
