package com.melvovo.common.libs.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's name for view.misc.NestedScrollView, which does the work: a page whose first
 * child (an article) and second child (its comments) scroll as one.
 */
public class NestedScrollView extends com.melvovo.wcjs.view.misc.NestedScrollView {

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scrolls the second child (the comments) up to the top, as far as the content allows.
     */
    public void scrollToSecondView() {
        scrollToBottomChild();
    }
}
