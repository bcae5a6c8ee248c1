/*
 * Stand-in for StickyScrollView (com.amar.library.ui, not served here): a ScrollView whose
 * app:stickyHeader view, once scrolled up to the top edge, stays pinned there.
 */
package com.amar.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Only the app:stickyHeader attribute is read, so the library's app:stickyFooter attribute has no
 * effect here.
 */
public class StickyScrollView extends ScrollView {
    private final int mStickyHeaderId;

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStickyHeaderId = attrs == null ? 0
                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "stickyHeader", 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        pin();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        pin();
    }

    private void pin() {
        View header = mStickyHeaderId == 0 ? null : findViewById(mStickyHeaderId);
        if (header == null) {
            return;
        }
        int top = 0;
        for (View v = header; v != this && v != null; v = (View) v.getParent()) {
            top += v.getTop();
        }
        header.setTranslationY(Math.max(0, getScrollY() - top));
        header.setTranslationZ(1);
    }
}
