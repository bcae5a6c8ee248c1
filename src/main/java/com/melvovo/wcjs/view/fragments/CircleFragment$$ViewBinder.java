/*
 * Wires CircleFragment to its layout: bind stores the grid view in gridViewCircle and sets an item
 * click listener on a separate view with id hlist_view_circle, which is not kept in a field;
 * unbind clears only gridViewCircle.
 */
package com.melvovo.wcjs.view.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class CircleFragment$$ViewBinder<T extends CircleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view_circle, "field 'gridViewCircle'");
    target.gridViewCircle = finder.castView(view, R.id.grid_view_circle, "field 'gridViewCircle'");
    view = finder.findRequiredView(source, R.id.hlist_view_circle, "method 'onListItemClick'");
    ((AdapterView<?>) view).setOnItemClickListener(new CircleItemClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.gridViewCircle = null;
  }
}
