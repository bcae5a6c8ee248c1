/*
 * Shows car model search results as RecyclerView rows with name, price range and logo, on top of
 * the header/footer base adapter. getItemHolder inflates the browse-car row. onBindViewHolder
 * fills it from the model at that position and forwards taps to the base listener. ButterKnife
 * attaches the row views through the generated binding.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.SearchAllModel;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchCarAdapter extends AbstractRecyclerViewHFAdapter<SearchCarAdapter.ItemHolder, SearchAllModel.CarBean.ModelListBean> {
    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser_car, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemHolder) {
            final SearchAllModel.CarBean.ModelListBean item = getItems().get(position);
            ItemHolder itemHolder=(ItemHolder) holder;
            itemHolder.tv_car_type_name.setText(item.getModel_name());
            // The price range is min and max joined with a dash, then the 万 unit: for example 10
            // and 15 give 10-15万.
            itemHolder.tv_car_type_price.setText(item.getMin_price()+"-"+item.getMax_price()+"万");
            // SimpleDraweeView fetches and shows the image from the thumb address itself.
            itemHolder.iv_car_type_logo.setImageURI(item.getThumb());
            // The tap reports the position captured at bind time, and it is ignored while no
            // listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemClick(view,position);
                    }
                }
            });
        } else if (holder instanceof HeaderHolder) {
            // TODO 头部内容
        } else if (holder instanceof FooterHolder) {
            // TODO 脚部内容
        } else if (holder instanceof EmptyHolder) {
            // TODO 加载异常内容
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_car_type_name)
        TextView tv_car_type_name;

        @BindView(R.id.iv_car_type_logo)
        SimpleDraweeView iv_car_type_logo;

        @BindView(R.id.tv_car_type_price)
        TextView tv_car_type_price;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
