/*
 * Feeds a list of TradeSmallHome.DataBean items into item_hot_type rows, each showing one text
 * label. getRealView inflates a row only when no recycled view is passed in, stores its ViewHolder
 * as the view's tag, and then calls setView. setView reads the item at that position, sets its
 * text and picks the text color. It then calls onItemClick with the holder and item.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.TradeSmallHome;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.view.base.BaseListAdapter;

import org.greenrobot.eventbus.EventBus;

public class TypeHotAdapter extends BaseListAdapter<TradeSmallHome.DataBean> {


    public TypeHotAdapter(Context context) {
        super(context);

    }


    @Override
    public View getRealView(int position, View contentView, ViewGroup parent) {
        TypeHotAdapter.ViewHolder viewHolder = null;
        // A null contentView means there is nothing to recycle, so a new row and holder are built
        // and the holder is kept in the tag for later reuse.
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(R.layout.item_hot_type, parent, false);
            viewHolder = new TypeHotAdapter.ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (TypeHotAdapter.ViewHolder) contentView.getTag();
        }

        setView(viewHolder, position);

        return contentView;
    }

    private void setView(TypeHotAdapter.ViewHolder viewHolder, int pos) {
        TradeSmallHome.DataBean item = getItem(pos);

        viewHolder.tvCardType.setText(item.text);

        // Only the last row takes color_comment_name: with 5 items, getCount() - 1 is 4, so
        // position 4 is tinted. Both branches set a color because a recycled row may still carry
        // the other one.
        if (getCount() - 1 == pos) {
            viewHolder.tvCardType.setTextColor(mContext.getResources().getColor(R.color.color_comment_name));
        } else {
            viewHolder.tvCardType.setTextColor(Color.BLACK);
        }

        onItemClick(viewHolder, item);
    }

    /**
     * Builds a VehicleBrandModel carrying only id and brand_name and posts it on the default
     * EventBus, so any subscriber to that type receives it.
     */
    private void postEvent(String id, String brand_name) {
        VehicleBrandModel event = new VehicleBrandModel();
        event.id = id;
        event.brand_name = brand_name;
        EventBus.getDefault().post(event);
    }


    private void onItemClick(ViewHolder viewHolder, final TradeSmallHome.DataBean data) {
    }


    /**
     * Holds the row's single label, filled by ButterKnife.bind when the row is first inflated.
     */
    static class ViewHolder {
        @BindView(R.id.tv_card_type)
        TextView tvCardType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
