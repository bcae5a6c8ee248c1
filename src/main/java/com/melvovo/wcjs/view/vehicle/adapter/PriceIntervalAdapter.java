/*
 * Shows price or country filter intervals as selectable tag cells in an AdapterView, reusing rows
 * through a ViewHolder kept in the view tag. Each cell's label is built from the interval's
 * minimum and maximum price, unless a country string is set. Selected intervals use the select
 * background and text color, and the others use the normal ones. The caller's list is kept as
 * given, so selection changes show after the host notifies the adapter.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.vehicle.presenter.SConditionPresenter;

import java.util.List;

public class PriceIntervalAdapter extends BaseAdapter {

    private Context mContext;
    private List<SConditionPresenter.Interval> intervals;

    public PriceIntervalAdapter(Context context, List<SConditionPresenter.Interval> intervals) {
        mContext = context;
        this.intervals = intervals;
    }

    @Override
    public int getCount() {
        return intervals.size();
    }

    @Override
    public Object getItem(int i) {
        return intervals.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_interval_price, viewGroup, false);
            holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        SConditionPresenter.Interval interval = intervals.get(i);
        // A positive maximum gives a range label, for example min 10 and max 15 give "10-15万". A
        // maximum of zero or less marks an open upper end, so min 50 gives "50万以上".
        if (interval.max_price > 0) {
            holder.tv_price.setText(interval.min_price + "-" + interval.max_price + "万");
        } else {
            holder.tv_price.setText(interval.min_price + "万以上");
        }
        // A non-empty country replaces the price label entirely, so the same cell layout also
        // serves country choices.
        if(!TextUtils.isEmpty(interval.country)){
            holder.tv_price.setText(interval.country);
        }

        // Both branches set background and text color, so a recycled cell always matches its own
        // interval's selection state.
        if (interval.isSelect) {
            holder.tv_price.setBackgroundResource(R.drawable.shape_choose_car_tag_bg_select);
            holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.choose_car_hot_text_color_select));
        } else {
            holder.tv_price.setBackgroundResource(R.drawable.shape_choose_car_tag_bg_normal);
            holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.choose_car_hot_text_color_normal));
        }
        return view;
    }

    class ViewHolder {
        TextView tv_price;
    }
}
