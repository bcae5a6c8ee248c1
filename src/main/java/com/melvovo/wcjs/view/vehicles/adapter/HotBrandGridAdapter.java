/*
 * Shows a grid of brands in which every row but the last holds two brand logos side by side, and
 * the last row holds only a text name. getItemView reuses rows through the view tag, and
 * bindHolder picks the layout by position and night mode. bindClickListeners then attaches new
 * listeners to both logo areas and the name on each bind. postBrandSelected builds a
 * CarBrandEntity from an id and a name and posts it on the default EventBus.
 */
package com.melvovo.wcjs.view.vehicles.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.entity.CarBrandEntity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.vehicles.models.VehicleBrandModel;
import com.nineoldandroids.b.a_2;

public class HotBrandGridAdapter extends BaseListAdapter<VehicleBrandModel> {

    public HotBrandGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_hot_brand_select_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindHolder(holder, position);

        return convertView;
    }

    private void bindHolder(ViewHolder holder, int position) {
        VehicleBrandModel brand = getDataItem(position);
        boolean isNightMode = AppContext.isNightMode();
        // The last position is a text-only entry: the logos and divider are hidden, and
        // brand_name1 is shown in the day or night text color.
        if (position == getCount() - 1) {
            int color = context.getResources().getColor(
                    isNightMode ? R.color.night_textColor : R.color.day_textColor);
            holder.tvName.setVisibility(View.VISIBLE);
            holder.ivLogo.setVisibility(View.GONE);
            holder.ivLogo2.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
            holder.tvName.setText(brand.brand_name1);
            holder.tvName.setTextColor(color);
        } else {
            // a_2.a gets 0.5 in night mode and 1.0 otherwise; only the first logo is passed to it.
            float alpha = isNightMode ? 0.5f : 1.0f;
            a_2.a(holder.ivLogo, alpha);
            holder.tvName.setVisibility(View.GONE);
            holder.ivLogo.setVisibility(View.VISIBLE);
            holder.ivLogo2.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
            // Both logos come from one VehicleBrandModel, thumb1 and thumb2, so a single data item
            // fills both halves of the row.
            ImageLoader.display(brand.thumb1, holder.ivLogo, 2);
            ImageLoader.display(brand.thumb2, holder.ivLogo2, 2);
        }

        bindClickListeners(holder, brand);
    }

    /**
     * Runs on every bind, so a recycled row's listeners refer to the brand now at that position
     * rather than the one the row showed before.
     */
    private void bindClickListeners(ViewHolder holder, VehicleBrandModel brand) {
        holder.layoutSquare.setOnClickListener(new LogoClickListener(this, brand));
        holder.layoutSquare2.setOnClickListener(new SecondLogoClickListener(this, brand));
        holder.tvName.setOnClickListener(new NameClickListener(this));

    }

    /**
     * Any subscriber to CarBrandEntity on the default bus receives the given id and name.
     */
    private void postBrandSelected(int id , String name) {
        CarBrandEntity carBrandEntity = new CarBrandEntity();
        carBrandEntity.id = id;
        carBrandEntity.brand_name = name;
        EventBus.getDefault().post(carBrandEntity);
    }

    static class ViewHolder {
        @Bind(R.id.iv_car_logo) ImageView ivLogo;
        // 第二个logo
        @Bind(R.id.iv_car_logo2) ImageView ivLogo2;
        @Bind(R.id.line_divider) View line;
        // 如果名字单独显示，则此TextView显示，其余暗藏
        @Bind(R.id.tv_car_name_other) TextView tvName;
        @Bind(R.id.layout_square_image) View layoutSquare;
        @Bind(R.id.layout_square_image2) View layoutSquare2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
