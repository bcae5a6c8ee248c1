package com.melvovo.common.libs.widget.scrollablelayout;

import android.view.View;
import android.widget.AbsListView;

/**
 * Tells a ScrollableLayout about the content currently below its header: the page in front
 * (a ScrollableContainer) hands over its scrolling view.
 */
public class ScrollableHelper {

    /**
     * A page that scrolls inside a ScrollableLayout. A null view counts as content that is
     * always at its top.
     */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mCurrentScrollableContainer;

    /**
     * Called on every page change, so the layout asks the page in front.
     */
    public void setCurrentScrollableContainer(ScrollableContainer container) {
        mCurrentScrollableContainer = container;
    }

    private View getScrollableView() {
        return mCurrentScrollableContainer == null ? null
                : mCurrentScrollableContainer.getScrollableView();
    }

    /**
     * True when the current content can't scroll further up (its first item is fully shown).
     */
    public boolean isTop() {
        View view = getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }

    /**
     * Hands an upward fling the header no longer takes on to a list content.
     */
    void fling(int velocityY) {
        View view = getScrollableView();
        if (view instanceof AbsListView) {
            ((AbsListView) view).fling(velocityY);
        }
    }
}
