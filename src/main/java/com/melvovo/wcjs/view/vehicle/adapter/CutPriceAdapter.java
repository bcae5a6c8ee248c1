/*
 * Ranked recycler list of FilterModel.ModelBean price-cut entries. Each row shows the model name,
 * the final price and the struck-through original price in 万, the percent and amount cut, a
 * thumbnail loaded with Glide, and a rank number counted from 1. The first three ranks get their
 * own colors and the rest share one. The base class creates rows through getItemHolder, and clicks
 * go to its listener with the bound position; header, footer and empty holders get no binding.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

public class CutPriceAdapter extends AbstractRecyclerViewHFAdapter<CutPriceAdapter.ItemHolder, FilterModel.ModelBean> {


    private Context         mContext;


    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        // Kept for Glide in onBindViewHolder; it is set when a row is created, which comes before
        // that row is bound.
        mContext = parent.getContext();
        View itemView         = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cut_price, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            FilterModel.ModelBean modelBean = getItem(position);
            ItemHolder itemHolder = ((ItemHolder) holder);
            itemHolder.tv_title.setText(modelBean.model_name);
            itemHolder.tv_price.setText(modelBean.final_price+"万");
            itemHolder.tv_orgin_price.setText(modelBean.original_price+"万");
            // The strike flag is OR-ed into the existing paint flags so other flags stay intact,
            // and rebinding leaves it set once.
            itemHolder.tv_orgin_price.getPaint().setFlags(itemHolder.tv_orgin_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
            // For example, percent 8 and cut_price 2.5 show "8%  降 2.5万".
            itemHolder.tv_cut.setText(modelBean.percent+"%  降 "+modelBean.cut_price+"万");
            Glide.with(mContext).load(modelBean.thumb).centerCrop().into(itemHolder.iv_img);
            // position+1 is evaluated first and then joined to "", so setText gets text rather
            // than an int, which it would treat as a resource id; position 0 shows "1".
            itemHolder.tv_rank.setText(position+1+"");
            // The color is set on every bind, so a recycled row does not keep the color of a
            // previous rank.
            switch (position){
                case 0:
                    itemHolder.tv_rank.setTextColor(Color.parseColor("#FF411B"));
                    break;
                case 1:
                    itemHolder.tv_rank.setTextColor(Color.parseColor("#FF965F"));
                    break;
                case 2:
                    itemHolder.tv_rank.setTextColor(Color.parseColor("#FFCC5F"));
                    break;
                default:
                    itemHolder.tv_rank.setTextColor(Color.parseColor("#999999"));
                    break;
            }
            ((ItemHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemClick(v, position);
                    }
                }
            });
        } else if (holder instanceof HeaderHolder) {
        } else if (holder instanceof FooterHolder) {
        } else if (holder instanceof EmptyHolder) {
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_orgin_price)
        TextView tv_orgin_price;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_cut)
        TextView tv_cut;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_rank)
        TextView tv_rank;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
