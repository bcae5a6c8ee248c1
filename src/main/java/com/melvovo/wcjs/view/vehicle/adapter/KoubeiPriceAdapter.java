/*
 * Shows each tab as a bordered price cell in an AdapterView list or grid. The selected tab gets a
 * focus border and the price color, and every other tab gets a gray border and black text. getView
 * inflates a row only when no recycled row is passed in. It keeps the row's TextView in a
 * ViewHolder stored as the view's tag. The constructor keeps the caller's list itself, so edits to
 * that list show up after the host notifies the adapter of a change.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleKoubeiPresenter;

import java.util.List;

public class KoubeiPriceAdapter extends BaseAdapter {

    private Context mContext;
    private List<VehicleKoubeiPresenter.TabBean> tabs;

    public KoubeiPriceAdapter(Context context, List<VehicleKoubeiPresenter.TabBean> tabs) {
        mContext = context;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null view means nothing can be recycled, so the row is inflated and its holder
        // attached; otherwise the tag set here on an earlier call gives back the cached TextView.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_interval_price, viewGroup, false);
            holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            view.setTag(holder);
        } else {
            holder = (KoubeiPriceAdapter.ViewHolder) view.getTag();
        }
        VehicleKoubeiPresenter.TabBean tab = tabs.get(i);
        holder.tv_price.setText(tab.getName());
        // Both branches set the background and the text color, so a recycled cell never keeps the
        // style of the tab it showed before.
        if (tab.isSelect()) {
            holder.tv_price.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.condit_border_focus));
            holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.car_price));
        } else {
            holder.tv_price.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.condit_border_gray));
            holder.tv_price.setTextColor(Color.parseColor("#000000"));
        }
        return view;
    }

    /**
     * Holds the single price TextView so findViewById runs once per inflated row.
     */
    class ViewHolder {
        TextView tv_price;
    }
}
