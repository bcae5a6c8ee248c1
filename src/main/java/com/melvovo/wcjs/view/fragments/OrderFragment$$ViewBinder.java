/*
 * Binds the order list and its pull-to-refresh container, and sends list item clicks to
 * onListItemClick with the clicked position. unbind nulls both fields, but the click listener
 * stays attached to the list view.
 */
package com.melvovo.wcjs.view.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The error text names both the field and the method because both are tied to list_view.
    view = finder.findRequiredView(source, R.id.list_view, "field 'listViewOrder' and method 'onListItemClick'");
    target.listViewOrder = finder.castView(view, R.id.list_view, "field 'listViewOrder'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Only the position is passed; the view and the row id are dropped.
        target.onListItemClick(p2);
      }
    });
    // The pull-to-refresh container is required, just like the list.
    view = finder.findRequiredView(source, R.id.ptr_list_view, "field 'ptrOrderListView'");
    target.ptrOrderListView = finder.castView(view, R.id.ptr_list_view, "field 'ptrOrderListView'");
  }

  @Override
  public void unbind(T target) {
    target.listViewOrder = null;
    target.ptrOrderListView = null;
  }
}
