/*
 * Connects VehicleInfoNewFragment's views after inflation. The required list_view view is assigned
 * to mListView and given a DiscountItemClickListener2 item-click listener, and unbind clears the
 * field again.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class VehicleInfoNewFragment$$ViewBinder<T extends VehicleInfoNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'discountListClicked'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new DiscountItemClickListener2(this, target));
  }

  /**
   * Only the field is cleared here; the listener is left on the view.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
  }

}
