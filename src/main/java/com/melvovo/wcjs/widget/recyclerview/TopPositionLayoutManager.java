/*
 * Each smoothScrollToPosition builds a fresh LinearSmoothScroller with both snap preferences set
 * to SNAP_TO_START, so the scroll ends with the target aligned to the list's start edge. The state
 * argument is not used.
 */
package com.melvovo.wcjs.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smoothScrollToPosition brings the item to the top (start) of the
 * list rather than just into view.
 */
public class TopPositionLayoutManager extends LinearLayoutManager {

    public TopPositionLayoutManager(Context context) {
        super(context);
    }

    public TopPositionLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Both axes are overridden, so the same class works for either orientation.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        // startSmoothScroll stops any smooth scroll already running before this one starts.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
