/*
 * Returns the distance that puts the item's centre on the list's centre and ignores the snap
 * preference. For a box of 0..1000 and a view of 100..300, that is 500 - 200 = 300.
 */
package com.melvovo.wcjs.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth-scrolls the target item to the middle of the list.
 */
public class CenterLinearSmoothScroller extends LinearSmoothScroller {

    public CenterLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
