/*
 * Backs a ListView with a list it shares with the caller, inflating one row layout and reusing
 * recycled rows.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AreaBean;

import java.util.List;

/**
 * The cities of one province in the city picker's drawer, one name a row. Holds the caller's list,
 * which the caller refills before notifying.
 */
public class CityChildAdapter extends BaseAdapter {
    private Context mContext;
    private List<AreaBean> citys;

    public CityChildAdapter(Context context, List<AreaBean> citys) {
        mContext = context;
        this.citys = citys;
    }

    @Override
    public int getCount() {
        // Reads the shared list on every call, so the caller's changes show after a notify.
        return citys.size();
    }

    @Override
    public AreaBean getItem(int position) {
        return citys.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with an area when the list is
        // refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused and only have their text replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_city, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_city)).setText(citys.get(position).getName());
        return convertView;
    }
}
