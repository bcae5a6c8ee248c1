/*
 * Renders a list of HotTagModel.HotTagsBean tags as selectable chips in a plain BaseAdapter. The
 * list given to the constructor is kept by reference, and getView reads each bean's isSelect flag
 * on every call. As a result, changing a bean's flag changes how that chip is drawn the next time
 * the list asks for its view.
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
import com.melvovo.wcjs.model.HotTagModel;

import java.util.List;

public class UsefulConditionAdapter extends BaseAdapter {

    private Context mContext;

    private List<HotTagModel.HotTagsBean> hotTags;

    public UsefulConditionAdapter(Context mContext, List<HotTagModel.HotTagsBean> hotTags) {
        this.mContext = mContext;
        this.hotTags = hotTags;
    }

    @Override
    public int getCount() {
        // hotTags must not be null; a null list throws here.
        return hotTags.size();
    }

    @Override
    public Object getItem(int i) {
        return hotTags.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are inflated and searched for tv_price only once; later calls reuse the holder
        // stored in the view's tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_interval_price, viewGroup, false);
            holder.tv_price = view.findViewById(R.id.tv_price);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        HotTagModel.HotTagsBean bean = hotTags.get(i);
        holder.tv_price.setText(bean.name);
        // Both branches set the background and text color, since a recycled chip may still show
        // the other state.
        if (bean.isSelect) {
            holder.tv_price.setBackgroundDrawable(mContext
                    .getResources().getDrawable(
                            R.drawable.condit_border_focus));
            holder.tv_price.setTextColor(mContext.getResources().getColor(
                    R.color.car_price));
        } else {
            holder.tv_price.setBackgroundDrawable(mContext
                    .getResources().getDrawable(
                            R.drawable.condit_border_gray));
            holder.tv_price.setTextColor(Color.parseColor("#000000"));
        }

        return view;
    }

    /**
     * Caches the tv_price lookup for one inflated chip.
     */
    class ViewHolder {
        TextView tv_price;
    }
}
