/*
 * Binds the tab strip and view pager of a VehicleFilterResultFragment layout to their fields by id
 * and clears both in unbind. Both views are required, so a layout lacking either id fails during
 * bind, and each is cast to its field's type.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class VehicleFilterResultFragment$$ViewBinder<T extends VehicleFilterResultFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tabs_filter_sort, "field 'mSlidingTab'");
        target.mSlidingTab = finder.castView(view, R.id.tabs_filter_sort, "field 'mSlidingTab'");
        view = finder.findRequiredView(source, R.id.view_pager_filter, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager_filter, "field 'mViewPager'");
    }

    @Override public void unbind(T target) {
        target.mSlidingTab = null;
        target.mViewPager = null;
    }
}
