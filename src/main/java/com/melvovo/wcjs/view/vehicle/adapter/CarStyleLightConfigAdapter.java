/*
 * Shows the light configuration entries of one car style. Each entry has an icon glyph from its
 * own icon font and a label from item.son. Selected entries are drawn in the compare highlight
 * colour and the others in black.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.IconFont;
import com.melvovo.wcjs.model.LightConfigBean;

import java.util.List;

public class CarStyleLightConfigAdapter extends BaseQuickAdapter<LightConfigBean, BaseViewHolder> {

    private final IconFont iconFont;

    public CarStyleLightConfigAdapter(List<LightConfigBean> data) {
        super(R.layout.item_light_config, data);
        // One IconFont is built for each adapter; its get result for item.icon is set as the icon
        // text.
        iconFont = new IconFont(R.font.icon_font_1931185);
    }

    @Override
    protected void convert(BaseViewHolder holder, LightConfigBean item) {
        holder.setText(R.id.tv_light_config_img, iconFont.get(item.icon));
        holder.setText(R.id.tv_light_config_name, item.son);
        // The value is a resource id until ContextCompat resolves it. Black is the default,
        // car_compare_select replaces it when item.select is true, and the resolved colour goes to
        // both views.
        int color = R.color.black;
        if (item.select) {
            color = R.color.car_compare_select;
        }
        color = ContextCompat.getColor(getContext(), color);
        holder.setTextColor(R.id.tv_light_config_img, color);
        holder.setTextColor(R.id.tv_light_config_name, color);
    }
}
