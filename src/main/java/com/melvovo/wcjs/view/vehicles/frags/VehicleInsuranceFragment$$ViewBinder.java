/*
 * Connects VehicleInsuranceFragment's views after inflation. The required list_view_insurance view
 * becomes mListView with an InsuranceItemClickListener item-click listener, and layout_drawer
 * becomes layoutCostDrawer.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class VehicleInsuranceFragment$$ViewBinder<T extends VehicleInsuranceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view_insurance, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.list_view_insurance, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new InsuranceItemClickListener(this, target));
    // The drawer is bound only as a field, with no listener attached.
    view = finder.findRequiredView(source, R.id.layout_drawer, "field 'layoutCostDrawer'");
    target.layoutCostDrawer = finder.castView(view, R.id.layout_drawer, "field 'layoutCostDrawer'");
  }

  /**
   * Both fields are cleared, while the list's listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.layoutCostDrawer = null;
  }

}
