/*
 * Supplies the grid of circles. setCircles replaces the backing list and notifies observers, while
 * getCount and getCircle read from that list. getView recycles a cell through its ViewHolder tag,
 * applies day or night colors, and loads the circle's name, icon and background image.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.CircleEntity;
import com.melvovo.wcjs.util.ImageLoader;

import java.util.Collections;
import java.util.List;

public class CircleGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts as an empty list so getCount is 0 before setCircles is called; setCircles needs a
     * non-null list because getCount calls size on it.
     */
    private List<CircleEntity> circles = Collections.emptyList();

    @Override
    public Object getItem(int i) {
        return getCircle(i);
    }

    public CircleGridAdapter(Context context) {
        this.context = context;
    }

    public void setCircles(List<CircleEntity> circles) {
        this.circles = circles;
        // Tells the attached view to query getCount again and rebuild its cells for the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return circles.size();
    }

    public CircleEntity getCircle(int index) {
        // An index outside 0 to size-1 throws from List.get.
        return circles.get(index);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so ids do not stay with a circle when setCircles
        // reorders the list.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        boolean nightModel = AppContext.isNightMode();

        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_circle_horizontal_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Both colors are reapplied on every bind so that a recycled cell matches the current
        // mode.
        int color = context.getResources().getColor(nightModel ?
                R.color.night_light_text_color : R.color.day_light_text_color);
        holder.tvCircleItemTitle.setTextColor(color);
        color = context.getResources().getColor(nightModel ?
                R.color.night_img_logo_bg_color : R.color.day_img_logo_bg_color);
        holder.ivCircleBg.setBackgroundColor(color);

        CircleEntity circle = getCircle(position);
        holder.tvCircleItemTitle.setText(circle.forum_name);
        ImageLoader.display(circle.icon, holder.ivCircleItemLogo, 5);
        ImageLoader.display(circle.forum_background, holder.ivCircleBg, 7);
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.iv_circle_item_logo)
        ImageView ivCircleItemLogo;
        @Bind(R.id.iv_circle_item_bg)
        ImageView ivCircleBg;
        @Bind(R.id.tv_circle_item_title)
        TextView tvCircleItemTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
