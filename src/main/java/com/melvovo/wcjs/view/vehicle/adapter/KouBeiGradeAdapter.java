/*
 * Fills a grid of rating tabs. Each cell shows an icon and a name. Each TabBean reports whether it
 * is selected. A selected tab gets its selected icon and the car_price colour, and any other tab
 * gets its normal icon and black text. Views are recycled through a ViewHolder stored in the view
 * tag.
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
import com.melvovo.wcjs.view.vehicle.presenter.VehicleKoubeiPresenter;

import java.util.List;

public class KouBeiGradeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Must be non-null, because getCount calls size() on it without a check.
     */
    private List<VehicleKoubeiPresenter.TabBean> tabs;

    public KouBeiGradeAdapter(Context context, List<VehicleKoubeiPresenter.TabBean> tabs) {
        this.mContext = context;
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Object getItem(int i) {
        return tabs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;

    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // The first time, the icon and name views are looked up once and cached in the holder.
        // Later calls reuse them from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grade, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.iv_name = convertView.findViewById(R.id.iv_name);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the icon and the text colour, so a recycled cell never keeps the look
        // of a tab it showed before.
        if (tabs.get(i).isSelect()) {
            viewHolder.iv_name.setImageResource(tabs.get(i).getSelectId());
            viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.car_price));
        } else {
            viewHolder.iv_name.setImageResource(tabs.get(i).getResId());
            viewHolder.tv_name.setTextColor(Color.parseColor("#000000"));
        }
        viewHolder.tv_name.setText(tabs.get(i).getName());
        return convertView;
    }

    class ViewHolder {
        ImageView iv_name;
        TextView tv_name;
    }
}
