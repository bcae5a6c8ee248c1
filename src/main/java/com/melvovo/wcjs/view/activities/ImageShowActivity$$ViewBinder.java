/*
 * Binds the image viewer's pager and page-number label into its fields, and routes taps on the
 * download and back views to the activity's handlers. ButterKnife fails if any of the four ids is
 * missing from the layout.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class ImageShowActivity$$ViewBinder<T extends com.melvovo.wcjs.view.activities.ImageShowActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    @SuppressWarnings("unchecked")
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.image_pager, "field 'mImagePager'");
        target.mImagePager = finder.castView(view, R.id.image_pager, "field 'mImagePager'");

        view = finder.findRequiredView(source, R.id.page_number, "field 'mPageNumber'");
        target.mPageNumber = finder.castView(view, R.id.page_number, "field 'mPageNumber'");

        // The download and back views get click listeners only, with no field, so unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.download, "method 'downloadBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadBtnClick();
            }
        });

        view = finder.findRequiredView(source, R.id.iv_btn_back, "method 'onBackBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackBtnClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the view references, while the click listeners stay attached.
        target.mImagePager = null;
        target.mPageNumber = null;
    }
}
