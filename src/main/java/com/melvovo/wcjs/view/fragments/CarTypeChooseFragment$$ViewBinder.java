/*
 * Wires CarTypeChooseFragment to its inflated layout: bind looks up the brand name text view and
 * the car type list by id, stores both in the target's fields and sets an item click listener on
 * the list, while unbind clears the two fields.
 */
package com.melvovo.wcjs.view.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class CarTypeChooseFragment$$ViewBinder<T extends CarTypeChooseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_car_brand_name, "field 'tvRechargeTitle'");
    target.tvRechargeTitle = finder.castView(view, R.id.tv_car_brand_name, "field 'tvRechargeTitle'");
    // The description string goes into the error that is raised when this id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.listview_car_brand_type, "field 'mDrawerListView' and method 'onListItemClick'");
    target.mDrawerListView = finder.castView(view, R.id.listview_car_brand_type, "field 'mDrawerListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new CarTypeItemClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.tvRechargeTitle = null;
    target.mDrawerListView = null;
  }
}
