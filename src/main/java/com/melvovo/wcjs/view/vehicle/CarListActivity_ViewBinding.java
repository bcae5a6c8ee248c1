/*
 * Connects CarListActivity's ry_car_list field to its view in the layout, and clears that field
 * again on unbind.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class CarListActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private CarListActivity target;

  public CarListActivity_ViewBinding(CarListActivity target) {
    // Uses the window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public CarListActivity_ViewBinding(CarListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the layout has no view with this id or the view is not a SuperRecyclerView, so a
    // mismatch shows up at bind time.
    target.ry_car_list = Utils.findRequiredViewAsType(source, R.id.ry_car_list, "field 'ry_car_list'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    CarListActivity target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_car_list = null;

    // This class's own field is released before the base binding releases its views.
    super.unbind();
  }
}
