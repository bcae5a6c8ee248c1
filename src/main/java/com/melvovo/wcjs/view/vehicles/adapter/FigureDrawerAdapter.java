/*
 * Lists the rows of a two-dimensional Object array as plain titles and marks one row as selected.
 * Each inner array is one row, and its first element becomes the title; getFigure returns the
 * whole inner array. The marked row is held in selectedPosition, and setSelectedPosition redraws
 * the list so the mark moves.
 */
package com.melvovo.wcjs.view.vehicles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class FigureDrawerAdapter extends BaseAdapter {

    private Context context;
    private Object[][] items;
    /**
     * Starts at 0, so the first row shows the mark until setSelectedPosition is called.
     */
    private int selectedPosition;

    public FigureDrawerAdapter(Context context, Object[][] items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // notifyDataSetChanged makes the list rebind its visible rows, so the old mark hides and
        // the new one shows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null array counts as an empty list.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        return getFigure(position);
    }

    public Object[] getFigure(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_string_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindHolder(holder, position);

        return convertView;
    }

    private void bindHolder(ViewHolder holder, int position) {
        // String.valueOf turns any first element into text and gives "null" when that element is
        // null.
        holder.tvTitle.setText(String.valueOf(items[position][0]));

        // The subtitle view is part of the row layout but is always hidden here.
        holder.tvSubTitle.setVisibility(View.GONE);

        holder.ivSelected.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
    }

    static class ViewHolder {
        @Bind(R.id.tv_title) TextView tvTitle;
        @Bind(R.id.tv_sub_title) TextView tvSubTitle;
        @Bind(R.id.iv_item_selected) ImageView ivSelected;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
