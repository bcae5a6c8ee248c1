/*
 * Fills a grid of hot car brands. Each row holds two brand logos, and the last row becomes a
 * single "more brands" text cell. getRealView reuses a row's ViewHolder through the view tag, then
 * setView chooses the row layout by position. setView then calls onItemClick to attach click
 * handlers. Every click builds a VehicleBrandModel and posts it to the default EventBus, so any
 * subscriber can react to the chosen brand.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.model.VehicleHotBrandModel;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

public class HotBrandGridAdapter extends BaseListAdapter<VehicleHotBrandModel> {

    public HotBrandGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new view is inflated and tagged with its holder only the first time. Recycled views
        // get their holder back from the tag.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_hot_brand_select_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        setView(holder, position);
        return convertView;
    }

    private void setView(ViewHolder holder, final int position) {
        final VehicleHotBrandModel model = getItem(position);
        // Only the final item is shown as the "other" cell. Its logos and divider are hidden, and
        // its text comes from brand_name1.
        if (position == getCount() - 1) {
            holder.layoutOther.setVisibility(View.VISIBLE);
            holder.ivLogo.setVisibility(View.GONE);
            holder.ivLogo2.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
            holder.tvName.setText(model.brand_name1);

        } else {
            // Visibility is set in both branches because a recycled view may have last been the
            // "other" cell.
            holder.layoutOther.setVisibility(View.GONE);
            holder.ivLogo.setVisibility(View.VISIBLE);
            holder.ivLogo2.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);

            holder.ivLogo.setImageURI(model.thumb1);
            holder.ivLogo2.setImageURI(model.thumb2);
        }

        // Listeners are attached again on every bind, so they capture the model of the current
        // position and not that of a recycled row.
        onItemClick(holder, model);
    }

    private void onItemClick(final ViewHolder holder, final VehicleHotBrandModel model) {
        holder.layoutSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postEvent(model.id1, model.brand_name1);
            }
        });

        holder.layoutSquare2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postEvent(model.id2, model.brand_name2);
            }
        });

        holder.layoutOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "more brands" click posts a null id together with a fixed label.
                postEvent(null, "更多品牌");
            }
        });
    }

    /**
     * A new VehicleBrandModel is built for each click and sent through EventBus.getDefault().
     */
    private void postEvent(String id, String brand_name) {
        VehicleBrandModel brandModel = new VehicleBrandModel();
        brandModel.id = id;
        brandModel.brand_name = brand_name;
        EventBus.getDefault().post(brandModel);
    }

    static class ViewHolder {
        @BindView(R.id.tv_car_name_other)
        TextView tvName;
        @BindView(R.id.iv_car_logo)
        SimpleDraweeView ivLogo;
        @BindView(R.id.iv_car_logo2)
        SimpleDraweeView ivLogo2;
        @BindView(R.id.layout_square_image)
        View layoutSquare;
        @BindView(R.id.layout_square_image2)
        View layoutSquare2;
        @BindView(R.id.line_divider)
        View line;
        @BindView(R.id.layout_car_name_other)
        View layoutOther;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
