package com.melvovo.wcjs.view.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CircleCategory;

/**
 * The strip of forum circles above the circle tab: each circle's icon on its background, its name
 * below; the background takes the colour of the day or night theme.
 */
public class CircleGridAdapter extends BaseQuickAdapter<CircleCategory, BaseViewHolder> {

    public CircleGridAdapter() {
        super(R.layout.item_circle_horizontal_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleCategory item) {
        boolean nightMode = AppContext.isNightThemeMode();
        holder.setText(R.id.tv_circle_item_title, item.forum_name);
        holder.setBackgroundColor(R.id.iv_circle_item_bg, getContext().getResources().getColor(nightMode
                ? R.color.night_img_logo_bg_color : R.color.day_img_logo_bg_color));
        Glide.with(getContext()).load(item.icon).into(holder.<ImageView>getView(R.id.iv_circle_item_logo));
        Glide.with(getContext()).load(item.forum_background).into(holder.<ImageView>getView(R.id.iv_circle_item_bg));
    }
}
