/*
 * Shows discounted vehicles, one VehicleSuper per row, with a title, discount, current price and
 * picture. getItemView reuses rows through the view tag, and bindHolder fills every field on each
 * call, so a recycled row keeps nothing from its previous item.
 */
package com.melvovo.wcjs.view.vehicles.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.CircleUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.vehicles.models.VehicleSuper;
import com.nineoldandroids.b.a_2;

public class VehicleDiscountListAdapter extends BaseListAdapter<VehicleSuper> {

    public VehicleDiscountListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_vehicle_discount_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindHolder(holder, position);

        return convertView;
    }

    private void bindHolder(ViewHolder holder, int position) {
        VehicleSuper vs = getDataItem(position);
        holder.tvName.setText(vs.item_title);

        // The discount text is the label 优惠： followed by the amount and 万. colorize is given just
        // the amount-and-unit part, so that part is shown in red. Example: an item_price_off of
        // 1.5 gives 优惠：1.5万, with 1.5万 in red.
        String discountPrice = "优惠：" + vs.item_price_off + "万";
        holder.tvDiscount.setText(CircleUtil.colorize(discountPrice, vs.item_price_off + "万", Color.RED));

        // The figure shown after 现价： is item_market_price, with 万 appended.
        String curPrice = "现价：" + vs.item_market_price + "万";
        holder.tvPrice.setText(curPrice);

        ImageLoader.display(vs.item_thumb, holder.ivPic, 1);

        // a_2.a gets 0.5 in night mode and 1.0 otherwise, and is applied to the picture after its
        // image load has been started.
        float alpha = AppContext.isNightMode() ? 0.5f : 1.0f;
        a_2.a(holder.ivPic, alpha);
    }

    static class ViewHolder {
        @Bind(R.id.iv_vehicle_pic) ImageView ivPic;
        @Bind(R.id.tv_vehicle_mode_name) TextView tvName;
        @Bind(R.id.tv_vehicle_discount_amount) TextView tvDiscount;
        @Bind(R.id.tv_vehicle_cur_price) TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
