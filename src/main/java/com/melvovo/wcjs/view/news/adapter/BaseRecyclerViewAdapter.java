/*
 * Base adapter that holds an item-click listener for subclasses, and through IData declares data
 * methods such as setData and getItem.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder,T> extends
        RecyclerView.Adapter<VH> implements IData<T> {

    public interface OnItemClickListener{
        public void itemClick(View view, int position);
    }

    protected OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
