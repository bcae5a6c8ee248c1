/*
 * Binds ImageShowActivity's pager and page counter, and routes the download and back icons to
 * their handlers. Unbind clears the fields and detaches both listeners.
 */
package com.melvovo.wcjs.view.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.imageshow.HackyViewPager;

public class ImageShowActivity_ViewBinding implements Unbinder {
    private ImageShowActivity target;

    /**
     * Both icons are kept so unbind can remove their click listeners.
     */
    private View ivDownload;
    private View ivBtnBack;

    public ImageShowActivity_ViewBinding(ImageShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImageShowActivity_ViewBinding(final ImageShowActivity target, View source) {
        this.target = target;

        target.mImagePager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'mImagePager'", HackyViewPager.class);
        target.mPageNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_number, "field 'mPageNumber'", TextView.class);

        ivDownload = Utils.findRequiredView(source, R.id.iv_download, "method 'downloadBtnClick'");
        // Debouncing drops rapid repeat taps, so one burst saves one copy.
        ivDownload.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.downloadBtnClick();
            }
        });
        ivBtnBack = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onBackBtnClick'");
        ivBtnBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onBackBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        ImageShowActivity target = this.target;
        if (target == null) {
            // A second unbind throws.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mImagePager = null;
        target.mPageNumber = null;

        // Detaching the listeners drops their references to the activity.
        ivDownload.setOnClickListener(null);
        ivDownload = null;
        ivBtnBack.setOnClickListener(null);
        ivBtnBack = null;
    }
}
