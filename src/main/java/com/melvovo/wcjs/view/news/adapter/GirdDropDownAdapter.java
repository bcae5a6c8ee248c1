/*
 * Adapter for a drop-down menu's option list: each row inflates a layout holding one TextView that
 * shows the string at its position. setCheckItem moves the highlight to another row and redraws
 * the list.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvovo.wcjs.R;

import java.util.List;

/**
 * Options of a drop-down menu, one text each; the checked one is shown in the main colour.
 */
public class GirdDropDownAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * Starts at 0, so the first option is highlighted until setCheckItem is called.
     */
    private int checkItemPosition = 0;

    public GirdDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // When the list hands back a recycled row, it is reused and only its text and colour are
        // set again.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_constellation_layout, parent, false);
        }
        TextView text = view.findViewById(R.id.text);
        text.setText(list.get(position));
        text.setTextColor(position == checkItemPosition ? context.getResources().getColor(R.color.main) : Color.BLACK);
        return view;
    }
}
