/*
 * Binds each body-type interval of the picture library's filter to one grid cell, using the same
 * cell layout as the vehicle filter. The adapter shows the list it was given as is. The caller
 * sets isSelect on the intervals, and the next getView shows the active icon and colour.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.news.presenter.CarLibraryPresenter;

import java.util.List;

/**
 * The body-type grid of the picture library's filter: each type's icon and name, the selected
 * ones with their active icon in the car_price colour.
 */
public class Grade_NewsAdapter extends BaseAdapter {
    private Context mContext;
    private List<CarLibraryPresenter.Interval> intervals;

    public Grade_NewsAdapter(Context context, List<CarLibraryPresenter.Interval> intervals) {
        mContext = context;
        this.intervals = intervals;
    }

    @Override
    public int getCount() {
        // A null list throws here, since there is no guard.
        return intervals.size();
    }

    @Override
    public Object getItem(int position) {
        return intervals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled cells skip the inflate and are refilled completely, so no state leaks
            // between intervals.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grade, parent, false);
        }
        ImageView iv_name = convertView.findViewById(R.id.iv_name);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        CarLibraryPresenter.Interval interval = intervals.get(position);
        // Setting the icon and colour in both branches undoes any highlight left on a recycled
        // cell.
        if (interval.isSelect) {
            iv_name.setImageResource(interval.selectId);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.car_price));
        } else {
            iv_name.setImageResource(interval.resId);
            tv_name.setTextColor(Color.BLACK);
        }
        // The text comes from the country field for every interval.
        tv_name.setText(interval.country);
        return convertView;
    }
}
