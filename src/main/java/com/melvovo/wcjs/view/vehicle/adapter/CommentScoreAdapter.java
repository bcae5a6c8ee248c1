/*
 * Recycler adapter over String items whose rows inflate a layout with name, price, logo, date and
 * flag views, bound into ItemHolder. The base class creates rows through getItemHolder. Binding
 * here only installs a click handler that reports the adapter position to the base class's
 * listener, so the row views keep whatever the layout gives them. Header, footer and empty holders
 * get no binding.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

public class CommentScoreAdapter extends AbstractRecyclerViewHFAdapter<CommentScoreAdapter.ItemHolder,String> {


    private Context         mContext;


    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        // Refreshed on every row creation, so it is unset until getItemHolder has run once.
        mContext = parent.getContext();
        View itemView         = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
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

        @BindView(R.id.tv_car_type_name)
        TextView tv_car_type_name;
        @BindView(R.id.tv_car_type_price)
        TextView tv_car_type_price;
        @BindView(R.id.iv_car_type_logo)
        SimpleDraweeView iv_car_type_logo;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_flag)
        TextView tv_flag;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the five annotated fields from itemView; each id must exist in the inflated
            // layout or binding throws.
            ButterKnife.bind(this, itemView);
        }

    }
}
