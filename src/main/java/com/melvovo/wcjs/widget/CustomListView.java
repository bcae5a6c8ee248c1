/*
 * Shows every row of a BaseAdapter as a direct child of a vertical LinearLayout, with no view
 * recycling. setAdapter registers an observer whose onChanged calls bindLinearLayout, which
 * removes all children and builds each row again, optionally with one-pixel separators. The
 * observer is dropped on detach and re-created on attach. Row clicks reach OnItemClickListener
 * with the row's Integer tag or, failing that, its position.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.melvovo.wcjs.R;

public class CustomListView extends LinearLayout {

    private BaseAdapter adapter;
    private AdapterDataSetObserver observer = new AdapterDataSetObserver();
    private OnItemClickListener onItemClickListener;
    private View.OnTouchListener onTouchListener;
    private boolean hasLine = false;
    private int mSeparateLayout = -1;

    public CustomListView(Context context) {
        super(context);
        init();
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * The adapter must be non-null, since a null one fails at registration. The previous adapter
     * is unregistered so it stops rebuilding this view.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null && this.observer != null)
            this.adapter.unregisterDataSetObserver(this.observer);
        if (this.observer == null)
            this.observer = new AdapterDataSetObserver();
        this.adapter = adapter;
        // Android's DataSetObservable rejects an observer that is already registered, so it is
        // taken off the previous adapter above first.
        this.adapter.registerDataSetObserver(observer);
        this.bindLinearLayout();
    }

    /**
     * Goes through notifyDataSetChanged so the observer rebuilds the rows with or without
     * separators.
     */
    public void setHasLine(boolean hasLine) {
        this.hasLine = hasLine;
        if (null != adapter)
            adapter.notifyDataSetChanged();
    }

    /**
     * Only read by bindLinearLayout, so it takes effect on the next rebuild; -1 selects the
     * default separator layout.
     */
    public void setSeparateLayout(int SeparateLayout) {
        mSeparateLayout = SeparateLayout;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public View.OnTouchListener getOnTouchListener() {
        return onTouchListener;
    }

    public void setOnTouchLinstener(View.OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    View.OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // A non-Integer or null tag makes the cast or unboxing throw, so viewId falls back to
            // the id set in bindLinearLayout, which is the row position.
            int viewId = -1;
            try {
                viewId = (Integer)v.getTag();
            } catch (Exception e) {
                viewId=  v.getId();
            }
            if (null != onItemClickListener)
                onItemClickListener.onClickListener(v, viewId);
        }
    };

    public void bindLinearLayout() {
        removeAllViews();
        int count = adapter.getCount();
        // Each row is built fresh with no convertView and gets its position as id. Separators go
        // only between rows, so with hasLine three rows give row, line, row, line, row; child
        // index and position then differ, which is why clicks use the id.
        for (int i=0; i<count; i++){
            View v = adapter.getView(i, null, null);
            v.setId(i);
            v.setOnClickListener(onClickListener);
            v.setOnTouchListener(onTouchListener);
            this.addView(v);
            //添加分割线
            if (hasLine) {
                View view;
                if (-1 != mSeparateLayout) {
                    view = LayoutInflater.from(this.getContext()).inflate(mSeparateLayout, null);
                } else {
                    view = LayoutInflater.from(this.getContext()).inflate(R.layout.comm_vertical_line, null);
                }
                if (i != count - 1) {
                    this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
                }
            }
        }
    }

    public interface OnItemClickListener{
        public void onClickListener(View view, int viewId);
    }

    class AdapterDataSetObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            bindLinearLayout();
        }

        @Override
        public void onInvalidated() {

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observer is null only after a detach, so the first attach does nothing; a re-attach
        // registers again and rebuilds to pick up changes made while detached.
        if (adapter != null && observer == null) {
            observer = new AdapterDataSetObserver();
            adapter.registerDataSetObserver(observer);
            bindLinearLayout();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing observer is how onAttachedToWindow knows it must register again.
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            observer = null;
        }
    }
}
