/*
 * Binds VehicleInsuranceFragment's insurance list and drawer layout, and routes list item clicks
 * to onItemClick with the adapter position.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class VehicleInsuranceFragment_ViewBinding implements Unbinder {
  private VehicleInsuranceFragment target;

  private View view7f0a03c0;

  public VehicleInsuranceFragment_ViewBinding(final VehicleInsuranceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_view_insurance, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.list_view_insurance, "field 'mListView'", ListView.class);
    // The list view is kept separately, so unbind can detach the listener after the fragment's
    // field has been nulled.
    view7f0a03c0 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    // The drawer layout must exist in the same root view, or binding throws.
    target.layoutCostDrawer = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'layoutCostDrawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    VehicleInsuranceFragment target = this.target;
    // Unbinding twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.layoutCostDrawer = null;

    ((AdapterView<?>) view7f0a03c0).setOnItemClickListener(null);
    view7f0a03c0 = null;
  }
}
