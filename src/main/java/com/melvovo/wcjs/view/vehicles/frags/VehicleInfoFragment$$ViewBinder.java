/*
 * Binds the scroll view, web view, discount section and discount list of a VehicleInfoFragment
 * layout to its fields. Taps on discount rows go to its discountListClicked with the row position,
 * and unbind nulls all four fields.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class VehicleInfoFragment$$ViewBinder<T extends VehicleInfoFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.layout_scroll_view, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.layout_scroll_view, "field 'mScrollView'");
        view = finder.findRequiredView(source, R.id.wv_content, "field 'mWebContent'");
        target.mWebContent = finder.castView(view, R.id.wv_content, "field 'mWebContent'");
        view = finder.findRequiredView(source, R.id.layout_vehicle_discount, "field 'mDiscountLayout'");
        // The discount section is held as a plain View, so no cast is needed.
        target.mDiscountLayout = view;
        // This view gets the item-click listener below, so it must be an AdapterView.
        view = finder.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'discountListClicked'");
        target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override public void onItemClick(
                            AdapterView<?> p0,
                            View p1,
                            int p2,
                            long p3
                    ) {
                        // The parent, row view and row id are dropped; only the position is passed
                        // on.
                        target.discountListClicked(p2);
                    }
                });
    }

    @Override public void unbind(T target) {
        target.mScrollView = null;
        target.mWebContent = null;
        target.mDiscountLayout = null;
        target.mListView = null;
    }
}
