/*
 * Wires the views of a FigureDrawerFragment layout into its fields and routes list-row clicks to
 * its onItemClick. bind looks up each required view by id in the given source and casts it to the
 * field's type, and unbind clears the same two fields so the fragment keeps no view references.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class FigureDrawerFragment$$ViewBinder<T extends FigureDrawerFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_cost_title, "field 'tvCostTitle'");
        target.tvCostTitle = finder.castView(view, R.id.tv_cost_title, "field 'tvCostTitle'");
        // One lookup serves both the field and the click listener, so the layout must contain this
        // list or findRequiredView fails with the quoted description.
        view = finder.findRequiredView(source, R.id.list_view_cost, "field 'mDrawerListView' and method 'onItemClick'");
        target.mDrawerListView = finder.castView(view, R.id.list_view_cost, "field 'mDrawerListView'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override public void onItemClick(
                            AdapterView<?> p0,
                            View p1,
                            int p2,
                            long p3
                    ) {
                        // Only the row position is forwarded; the parent, row view and row id are
                        // dropped.
                        target.onItemClick(p2);
                    }
                });
    }

    @Override public void unbind(T target) {
        target.tvCostTitle = null;
        target.mDrawerListView = null;
    }
}
