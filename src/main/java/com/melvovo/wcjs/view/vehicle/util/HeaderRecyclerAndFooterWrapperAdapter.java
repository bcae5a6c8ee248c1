/*
 * Wraps an inner RecyclerView adapter and puts header rows before its rows. Positions below the
 * header count are headers; every later position is shifted down by that count and passed to the
 * inner adapter. Each header's layout id is also its view type. onCreateViewHolder uses that to
 * tell header types from inner types. Changing headers does not notify the list, so the caller
 * must.
 */
package com.melvovo.wcjs.view.vehicle.util;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts header rows above the rows of another adapter. Each header is a layout with a data
 * object; its view type is its layout id, and the subclass fills it in onBindHeaderHolder.
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Inner view types must not equal any header layout id, or onCreateViewHolder builds a header
     * holder for them.
     */
    private final RecyclerView.Adapter mInnerAdapter;
    /**
     * Parallel lists: index i holds the layout and data of header i.
     */
    private final List<Integer> mHeaderLayouts = new ArrayList<Integer>();
    private final List<Object> mHeaderDatas = new ArrayList<Object>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);

    /** Sets (or replaces) the header at {@code headerPos}. */
    public void setHeaderView(int headerPos, int layoutId, Object data) {
        // An index past the end appends instead, e.g. with one header, setHeaderView(3, ...) adds
        // at index 1.
        if (headerPos < mHeaderLayouts.size()) {
            mHeaderLayouts.set(headerPos, layoutId);
            mHeaderDatas.set(headerPos, data);
        } else {
            mHeaderLayouts.add(layoutId);
            mHeaderDatas.add(data);
        }
    }

    public int getHeaderViewCount() {
        return mHeaderLayouts.size();
    }

    private boolean isHeader(int position) {
        return position < getHeaderViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // The layout id doubles as the view type, so onCreateViewHolder can inflate it
            // directly.
            return mHeaderLayouts.get(position);
        }
        // Inner positions are shifted by the header count: with 2 headers, position 5 is inner row
        // 3.
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type that is a header layout is inflated into the shared ViewHolder.
        if (mHeaderLayouts.contains(viewType)) {
            return ViewHolder.createViewHolder(parent.getContext(), parent, viewType);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            // The cast holds because header holders are always created by
            // ViewHolder.createViewHolder above.
            onBindHeaderHolder((ViewHolder) holder, position, mHeaderLayouts.get(position), mHeaderDatas.get(position));
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        // Count is headers plus inner rows, so an empty inner list still shows the headers.
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }
}
