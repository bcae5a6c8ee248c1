/*
 * Finds the required expandable list in StoreSellsCarActivity's layout and assigns it to the
 * activity's field; unbind clears it once and throws if called again.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

/**
 * Binds StoreSellsCarActivity's series list. unbind reverses this.
 */
public class StoreSellsCarActivity_ViewBinding implements Unbinder {
  private StoreSellsCarActivity target;

  public StoreSellsCarActivity_ViewBinding(StoreSellsCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreSellsCarActivity_ViewBinding(StoreSellsCarActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not an ExpandableListView.
    target.elv_collocation = Utils.findRequiredViewAsType(source, R.id.elv_collocation, "field 'elv_collocation'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    StoreSellsCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv_collocation = null;
  }
}
