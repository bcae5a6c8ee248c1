/*
 * Reports Integer.MAX_VALUE pages and maps each position back with modulo. Page creation, removal
 * and titles go to the wrapped adapter at the mapped position; update calls and isViewFromObject
 * are passed straight through. A DataSetObserver on the wrapped adapter re-notifies this adapter,
 * so the pager refreshes when the wrapped data changes.
 */
package com.melvovo.wcjs.widget.viewpager3d;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps an adapter so that its pages repeat without end: position p shows page p mod count of
 * the wrapped adapter.
 */
public class InfinitePagerAdapter extends PagerAdapter {

    private final PagerAdapter mAdapter;

    public InfinitePagerAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        // Without this, changes to the wrapped adapter would not reach the pager that holds this
        // adapter.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public int getRealCount() {
        return mAdapter.getCount();
    }

    @Override
    public int getCount() {
        // An empty wrapped adapter reports 0, so the pager shows nothing.
        return getRealCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    private int realPosition(int position) {
        int count = getRealCount();
        // With 3 real pages, position 7 maps to 1. The zero check avoids modulo by zero, which
        // would throw ArithmeticException.
        return count == 0 ? 0 : position % count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With one or two real pages, neighbouring positions map to the same real page. The
        // wrapped adapter can then be asked for that page while it still has it attached.
        return mAdapter.instantiateItem(container, realPosition(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mAdapter.destroyItem(container, realPosition(position), object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return mAdapter.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        mAdapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        mAdapter.finishUpdate(container);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mAdapter.getPageTitle(realPosition(position));
    }
}
