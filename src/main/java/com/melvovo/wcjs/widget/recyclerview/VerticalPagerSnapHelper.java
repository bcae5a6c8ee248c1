/*
 * Picks as the snap target the attached child whose decorated top is nearest the list's top
 * padding. It then scrolls by that child's offset, with the x distance always 0.
 */
package com.melvovo.wcjs.widget.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages a vertical list one item at a time, snapping the item's top to the top of the list.
 */
public class VerticalPagerSnapHelper extends PagerSnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // A child at top 300 with top padding 20 gives [0, 280]; a child at top -50 gives [0,
        // -70], scrolling back up.
        return new int[] {0, layoutManager.getDecoratedTop(targetView) - layoutManager.getPaddingTop()};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View closest = null;
        // The strict comparison keeps the earlier child on a tie. With no children attached, the
        // result is null.
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(layoutManager.getDecoratedTop(child) - layoutManager.getPaddingTop());
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}
