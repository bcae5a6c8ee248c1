/*
 * Wires CarTypeChooseActivity's list view and segmented year chooser to the layout by id. List
 * item clicks are forwarded with both position and row id, and unbind clears both fields.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

// Generated code from Butter Knife. Do not modify!
public class CarTypeChooseActivity$$ViewBinder<T extends com.melvovo.wcjs.view.activities.CarTypeChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_car_type, "field 'listviewCarType' and method 'onListItemClick'");
    target.listviewCarType = finder.castView(view, R.id.listview_car_type, "field 'listviewCarType'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // p2 is the clicked position and p3 the adapter's row id, and the activity indexes
        // filteredModels with the position.
        target.onListItemClick(p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.rg_car_model_chooser, "field 'rgCarModelChooser'");
    target.rgCarModelChooser = finder.castView(view, R.id.rg_car_model_chooser, "field 'rgCarModelChooser'");
  }

  /**
   * Clears only the view fields; the item click listener set in bind stays on the list view.
   */
  @Override public void unbind(T target) {
    target.listviewCarType = null;
    target.rgCarModelChooser = null;
  }
}
