/*
 * Stand-in for recycler-view-divider's decoration (the builders' build() result): spaces the
 * items of a linear or grid RecyclerView by the divider size, between lines, before the first and
 * after the last line and at the sides as asked, and fills those spaces with the divider colour
 * unless it is only a space. The same class describes one divider to a SizeProvider
 * (isFirstDivider: the one before the first line; isLastDivider: the one after the last).
 */
package com.fondesa.recyclerviewdivider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class Divider extends RecyclerView.ItemDecoration {
    private final boolean first;
    private final boolean last;
    private final DividerBuilder builder;
    private final Rect bounds = new Rect();

    private Divider(boolean first, boolean last) {
        this.first = first;
        this.last = last;
        this.builder = null;
    }

    Divider(DividerBuilder builder) {
        this.first = false;
        this.last = false;
        this.builder = builder;
    }

    public boolean isFirstDivider() {
        return first;
    }

    public boolean isLastDivider() {
        return last;
    }

    public void addTo(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(this);
        recyclerView.addItemDecoration(this);
    }

    private int size(RecyclerView.LayoutManager grid, boolean first, boolean last) {
        return builder.sizeProvider == null ? builder.size
                : builder.sizeProvider.getDividerSize(grid, new Divider(first, last), builder.drawable);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager grid = parent.getLayoutManager();
        int spans = grid instanceof GridLayoutManager ? ((GridLayoutManager) grid).getSpanCount() : 1;
        boolean vertical = !(grid instanceof LinearLayoutManager)
                || ((LinearLayoutManager) grid).getOrientation() == RecyclerView.VERTICAL;
        int line = position / spans;
        int lastLine = (state.getItemCount() - 1) / spans;
        int column = position % spans;
        int before = line == 0 && builder.showFirst ? size(grid, true, false) : 0;
        int after = line < lastLine ? size(grid, false, false) : builder.showLast ? size(grid, false, true) : 0;
        int size = size(grid, false, false);
        int start;
        int end;
        if (builder.showSides) {
            start = size - column * size / spans;
            end = (column + 1) * size / spans;
        } else {
            start = column * size / spans;
            end = size - (column + 1) * size / spans;
        }
        if (vertical) {
            outRect.set(start, before, end, after);
        } else {
            outRect.set(before, start, after, end);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (builder.asSpace) {
            return;
        }
        Drawable drawable = builder.drawable;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int dx = Math.round(child.getTranslationX());
            int dy = Math.round(child.getTranslationY());
            bounds.offset(dx, dy);
            int left = child.getLeft() + dx;
            int top = child.getTop() + dy;
            int right = child.getRight() + dx;
            int bottom = child.getBottom() + dy;
            fill(canvas, drawable, bounds.left, bounds.top, bounds.right, top);
            fill(canvas, drawable, bounds.left, bottom, bounds.right, bounds.bottom);
            fill(canvas, drawable, bounds.left, top, left, bottom);
            fill(canvas, drawable, right, top, bounds.right, bottom);
        }
    }

    private static void fill(Canvas canvas, Drawable drawable, int left, int top, int right, int bottom) {
        if (right > left && bottom > top) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }
}
