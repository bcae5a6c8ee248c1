/*
 * Binds the fragment's list view and routes item clicks to onListItemClick with the raw clicked
 * position. The spacer header counts in that position. unbind clears the field, but the click
 * listener stays attached to the view.
 */
package com.melvovo.wcjs.view.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class CircleThreadFragment$$ViewBinder<T extends CircleThreadFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The error text names both the field and the method because both are tied to list_view.
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onListItemClick'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Only the position is passed on, and position 0 is the spacer header.
        target.onListItemClick(p2);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
