/*
 * Binds the four views of the car brand screen to fields of the target activity, and sends item
 * clicks on the brand list to its onListItemClick handler. The Finder looks up each view by
 * resource id and casts it to the field's type. The quoted description is what ButterKnife reports
 * when a required view is missing or has the wrong type. unbind clears the same four fields.
 */
package com.melvovo.wcjs.view.activities;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.misc.PinnedSectionListView;
import com.melvovo.wcjs.view.misc.SideBar;

public class CarBrandChooseActivity$$ViewBinder<T extends com.melvovo.wcjs.view.activities.CarBrandChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so the casts and listener setup below
    // never see a missing view.
    view = finder.findRequiredView(source, R.id.listview_car_select, "field 'listviewCarSelect' and method 'onListItemClick'");
    target.listviewCarSelect = finder.castView(view, R.id.listview_car_select, "field 'listviewCarSelect'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id
        ) {
          target.onListItemClick(position
          );
        }
      });
    view = finder.findRequiredView(source, R.id.dialog_index_car_select, "field 'dialogIndexCarSelect'");
    target.dialogIndexCarSelect = finder.castView(view, R.id.dialog_index_car_select, "field 'dialogIndexCarSelect'");
    view = finder.findRequiredView(source, R.id.sidrbar_car_select, "field 'sidrbarCarSelect'");
    target.sidrbarCarSelect = finder.castView(view, R.id.sidrbar_car_select, "field 'sidrbarCarSelect'");
    view = finder.findRequiredView(source, R.id.layout_car_type_drawer, "field 'layoutCarTypeDrawer'");
    target.layoutCarTypeDrawer = finder.castView(view, R.id.layout_car_type_drawer, "field 'layoutCarTypeDrawer'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the item click listener set in bind stays on the list
    // view.
    target.listviewCarSelect = null;
    target.dialogIndexCarSelect = null;
    target.sidrbarCarSelect = null;
    target.layoutCarTypeDrawer = null;
  }
}
