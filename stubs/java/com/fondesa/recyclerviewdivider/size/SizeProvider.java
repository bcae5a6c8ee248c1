/*
 * Stand-in for recycler-view-divider's SizeProvider: the size in pixels of one divider of a list
 * laid out by grid (a LinearLayoutManager or GridLayoutManager).
 */
package com.fondesa.recyclerviewdivider.size;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recyclerviewdivider.Divider;

public interface SizeProvider {
    int getDividerSize(RecyclerView.LayoutManager grid, Divider divider, Drawable dividerDrawable);
}
