/*
 * Lists AdsEntity items as themed rows of picture, title and subtitle. Display options for
 * pictures are fetched once in the constructor and reused for every row, and each call to
 * getItemView reapplies the background, text colors and picture setting from the flag returned by
 * AppContext.d() before writing the item's data.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.a.a.b.c_2;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.AdsEntity;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.view.base.BaseListAdapter;

import java.util.List;

public class VehicleFavorableAdapter extends BaseListAdapter<AdsEntity> {

    private c_2 picOptions;

    public VehicleFavorableAdapter(Context context) {
        super(context);
        this.picOptions = ImageLoader.getDisplayOptions(3);
    }

    @Override
    public void setData(List<AdsEntity> items) {
        // Keeps the caller's list reference as items and makes no notifyDataSetChanged call here.
        this.items = items;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // Read once per row; because theming is redone on every bind, a reused row picks up the
        // current value rather than the one it was built with.
        boolean isNightMode = AppContext.d();
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating with parent and false gives the row the parent's layout parameters without
            // attaching it, since the list attaches it itself.
            convertView = getInflater().inflate(R.layout.item_vehicle_favorable_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.layoutRoot.setBackgroundResource(isNightMode ? R.color.night_windows_bg : R.color.day_windows_bg);
        int textColor = context.getResources().getColor(
                isNightMode ? R.color.night_light_text_color : R.color.day_light_text_color);
        holder.tvTitle.setTextColor(textColor);
        holder.tvSubTitle.setTextColor(textColor);
        holder.tvPrice.setTextColor(textColor);
        // The picture gets 0.5 when the flag is set and 1 otherwise.
        com.nineoldandroids.b.a_2.a(holder.ivPic, isNightMode ? 0.5f : 1f);

        AdsEntity entity = getItemAt(position);
        holder.tvSubTitle.setText(entity.slide_name);
        AdsEntity.AdsInfo info = entity.slide_info;
        // slide_info may be null; the title is cleared when it is absent.
        if (info != null) {
            holder.tvTitle.setText(info.post_keywords);
        } else {
            holder.tvTitle.setText("");
        }
        ImageLoader.display(entity.slide_pic, holder.ivPic, picOptions);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_vehicle_pic)
        ImageView ivPic;
        @Bind(R.id.tv_vehicle_title)
        TextView tvTitle;
        @Bind(R.id.tv_vehicle_sub_title)
        TextView tvSubTitle;
        @Bind(R.id.tv_vehicle_price)
        TextView tvPrice;
        @Bind(R.id.layout_list_item)
        View layoutRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
