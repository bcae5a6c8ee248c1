/*
 * List adapter over VehicleConditionUtil.Interval entries, each shown as an icon plus a label
 * taken from the entry's country field. Entries flagged isSelect show their selectId icon and a
 * highlight text color, and the others show resId with black text. Rows reuse their views through
 * a ViewHolder stored in the view's tag.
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
import com.melvovo.wcjs.view.vehicle.util.VehicleConditionUtil;

import java.util.List;

public class CutGradeAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Read without a null check by getCount and getView, so it must be non-null.
     */
    private List<VehicleConditionUtil.Interval> intervals;

    public CutGradeAdapter(Context mContext, List<VehicleConditionUtil.Interval> intervals) {
        this.mContext = mContext;
        this.intervals = intervals;
    }

    @Override
    public int getCount() {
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
        ViewHolder holder;

        // A new row looks up its two views once and keeps them in its tag; recycled rows read them
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grade, parent, false);
            holder = new ViewHolder();
            holder.iv_name = convertView.findViewById(R.id.iv_name);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }

        // Both branches set the image and the text color, so a recycled row never keeps the
        // previous entry's selected look.
        if (intervals.get(position).isSelect){
            holder.iv_name.setImageResource(intervals.get(position).selectId);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.car_price));
        }else {
            holder.iv_name.setImageResource(intervals.get(position).resId);
            holder.tv_name.setTextColor(Color.parseColor("#000000"));
        }
        holder.tv_name.setText(intervals.get(position).country);

        return convertView;
    }

    class ViewHolder{
        ImageView iv_name;
        TextView tv_name;
    }
}
