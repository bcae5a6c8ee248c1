/*
 * Shows VehicleSuper offers in item_vehicle_discount_list rows. getRealView inflates a row only
 * when there is no view to recycle and keeps its ViewHolder in the view's tag. setView then fills
 * the title, the discount, the current price and the picture from the item at that position. The
 * discount label goes through StringUtil.getSpannableString; the price label is set as plain text.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.utils.StringUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VehicleSuper;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

public class VehicleDiscountListAdapter extends BaseListAdapter<VehicleSuper> {

    public VehicleDiscountListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getRealView(int position, View contentView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(R.layout.item_vehicle_discount_list, parent, false);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }

        setView(viewHolder, position);

        return contentView;
    }

    private void setView(ViewHolder viewHolder, int pos) {
        VehicleSuper item = getItem(pos);

        viewHolder.tvName.setText(item.item_title);

        // preStr is the full label and targetStr its tail, both passed to StringUtil with
        // Color.RED. An item_price_off of 2.5 gives "优惠：2.5万" and "2.5万".
        String preStr = "优惠：" + item.item_price_off + "万";
        String targetStr = item.item_price_off + "万";

        viewHolder.tvDiscount.setText(StringUtil.getSpannableString(preStr, targetStr, Color.RED));

        // preStr is reused for the current-price label, so an item_market_price of 18.8 gives
        // 现价：18.8万.
        preStr = "现价：" + item.item_market_price + "万";
        viewHolder.tvPrice.setText(preStr);

        // Loads the item's thumbnail through the SimpleDraweeView URI setter.
        viewHolder.ivPic.setImageURI(item.item_thumb);
    }

    /**
     * Caches the four row views, bound once by ButterKnife when the row is inflated.
     */
    static class ViewHolder {
        @BindView(R.id.iv_vehicle_pic)
        SimpleDraweeView ivPic;
        @BindView(R.id.tv_vehicle_mode_name)
        TextView tvName;
        @BindView(R.id.tv_vehicle_discount_amount)
        TextView tvDiscount;
        @BindView(R.id.tv_vehicle_cur_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
