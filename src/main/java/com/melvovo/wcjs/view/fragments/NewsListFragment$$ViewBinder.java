/*
 * Binds a NewsListFragment to its inflated layout. bind finds the list view and the
 * pull-to-refresh frame by id and casts them into the fragment's fields. It also sends list item
 * clicks to onListItemClick. unbind clears both fields.
 */
package com.melvovo.wcjs.view.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class NewsListFragment$$ViewBinder<T extends com.melvovo.wcjs.view.fragments.NewsListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the click method, because this one view
    // serves both.
    view = finder.findRequiredView(source, R.id.list_view, "field 'listViewNews' and method 'onListItemClick'");
    target.listViewNews = finder.castView(view, R.id.list_view, "field 'listViewNews'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // The long row id is dropped, so onListItemClick gets only the parent, the row view and
        // the position.
        target.onListItemClick(p0, p1, p2);
      }
    });
    view = finder.findRequiredView(source, R.id.ptr_list_view, "field 'ptrNews'");
    target.ptrNews = finder.castView(view, R.id.ptr_list_view, "field 'ptrNews'");
  }

  @Override public void unbind(T target) {
    target.listViewNews = null;
    target.ptrNews = null;
  }
}
