/*
 * Adapts a list of items for a RecyclerView that can also show one optional header above the
 * items, one optional footer below them, and an empty-state view in place of everything when the
 * list is empty or null. getItemCount and getItemViewType map adapter positions onto these
 * regions, and onCreateViewHolder builds one holder per type. getItem subtracts the header offset
 * to reach the backing list. Subclasses supply the item holder through getItemHolder and do all
 * binding in onBindViewHolder. The add and remove methods change the list or the optional views,
 * then send position-based notifications computed with the same header offset.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRecyclerViewHFAdapter<VH extends RecyclerView.ViewHolder,T> extends
        BaseRecyclerViewAdapter<RecyclerView.ViewHolder, T> {

    /**
     * Backing list. setData swaps in the caller's list itself, so later addData and addDatas calls
     * change that same list object.
     */
    private List<T> items = new ArrayList<T>();
    public static final int TYPE_HEADER = 0; // 头部视图
    public static final int TYPE_FOOTER = 1; // 底部视图
    public static final int TYPE_ITEM = 2;  // 列表条目视图
    public static final int TYPE_EMPTY = 3; // empty布局

    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;

    public View getHeaderView() {
        return mHeaderView;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Called only for TYPE_ITEM positions; the holder it returns is later passed to the subclass's
     * onBindViewHolder.
     */
    protected abstract VH getItemHolder(ViewGroup parent);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM)
            return getItemHolder(parent);
        else if (viewType == TYPE_HEADER)
            return new HeaderHolder(mHeaderView);
        else if (viewType == TYPE_FOOTER)
            return new FooterHolder(mFooterView);
        else if (viewType == TYPE_EMPTY)
            return new EmptyHolder(mEmptyView);
        // Reached only for a view type other than the four constants above.
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public void setData(List<T> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public T getItem(int position) {
        // Adapter positions count the header, so with a header set, position 1 reads items index
        // 0.
        return items.get(position - getHeadViewSize());
    }

    @Override
    public int getItemCount() {

        int itemCount = items == null ? 0 : items.size();

        //当设置了 emptyview 但 数据为空时，只为列表添加1个条目，以显示空白布局
        if (itemCount == 0 && mEmptyView != null)
            return 1;

        // Example: with a header, 5 items and a footer, the count is 5 + 1 + 1 = 7.
        return itemCount + getHeadViewSize() + getFooterViewSize();
    }

    @Override
    public int getItemViewType(int position) {

        int itemCount = items == null ? 0 : items.size();

        //当设置了 emptyview 但 数据为空时，只为列表添加1个条目，以显示空白布局
        if (itemCount == 0 && mEmptyView != null)
            return TYPE_EMPTY;

        // With a header and 5 items, position 0 is the header, 1 to 5 are items and 6 is the
        // footer.
        if (position < getHeadViewSize())
            return TYPE_HEADER;
        if (position >= getHeadViewSize() + items.size())
            return TYPE_FOOTER;

        return TYPE_ITEM;
    }


    @Override
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    private int getHeadViewSize() {
        // At most one header is supported, so the offset is always 0 or 1.
        return mHeaderView == null ? 0 : 1;
    }

    private int getFooterViewSize() {
        return mFooterView == null ? 0 : 1;
    }

    public void addHeader(View header) {
        mHeaderView = header;
        notifyItemInserted(0);
    }

    public void removeHeader(View header) {
        notifyItemRemoved(0);
        mHeaderView = null;
    }

    public void addFooter(View footer) {
        mFooterView = footer;
        // The footer follows the last item; with a header and 3 items it is inserted at position
        // 4.
        notifyItemInserted(getHeadViewSize() + items.size());
    }

    public void removeFooter(View footer) {
        notifyItemRemoved(getHeadViewSize() + items.size());
        mFooterView = null;
    }

    public void addDatas(List<T> newData) {
        items.addAll(newData);
        // The list is already extended here. Example: a header, 4 items and 3 new ones give size
        // 7, so the inserted range starts at 1 + 7 - 3 = 5 and has 3 positions.
        notifyItemRangeInserted(getHeadViewSize() + items.size() - newData.size(), newData.size());
    }

    public void addData(T t) {
        items.add(t);
        // The new item is last, so its position is the header offset plus size minus one.
        notifyItemInserted(getHeadViewSize() + items.size() - 1);
    }

    public void refreshData(List<T> newData) {
        // The clear sends no notification of its own; only the range inserted by addDatas is
        // reported.
        items.clear();
        addDatas(newData);
    }

    public void setEmptyView(View view){
        mEmptyView = view;
        // The empty view takes position 0, the single position getItemCount reports while the list
        // is empty.
        notifyItemInserted(0);
    }

    // Header ViewHolder
    public class HeaderHolder<VH extends RecyclerView.ViewHolder> extends RecyclerView.ViewHolder {

        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    // Footer ViewHolder
    public class FooterHolder<VH extends RecyclerView.ViewHolder> extends RecyclerView.ViewHolder {

        public FooterHolder(View itemView) {
            super(itemView);
        }
    }

    // Empty ViewHolder
    public class EmptyHolder<VH extends RecyclerView.ViewHolder> extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
