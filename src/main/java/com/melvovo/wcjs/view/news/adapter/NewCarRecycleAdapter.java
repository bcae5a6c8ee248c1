/*
 * Lists new-car topic entries in the header/footer-aware base adapter. getItemHolder inflates
 * item_coming and keeps the parent's Context, and onBindViewHolder takes the
 * NewBean_car.TopicListBean at that position from getItems() and writes its tag, like count,
 * title, post title and thumbnail into the row. Row clicks go to the base class's listener with
 * the bound position. Glide uses the kept Context, so a holder must be created before a bind.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;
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
import com.melvovo.wcjs.model.NewBean_car;

public class NewCarRecycleAdapter extends AbstractRecyclerViewHFAdapter<NewCarRecycleAdapter.ItemHolder, NewBean_car.TopicListBean> {
    private Context mContext;

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        View containerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coming, parent, false);
        // Kept for the Glide load in onBindViewHolder; each new holder overwrites it with its own
        // parent's Context.
        mContext = parent.getContext();
        return new ItemHolder(containerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            // The item is read from getItems() at the same position the adapter hands in, so that
            // position must index the item list.
            NewBean_car.TopicListBean item = getItems().get(position);
            ((ItemHolder) holder).tv_flag_car.setText(item.getItem_tag());
            ((ItemHolder) holder).tv_num.setText(item.getLike_num());
            ((ItemHolder) holder).tv_car_name.setText(item.getItem_title());
            ((ItemHolder) holder).tv_news_content.setText(item.getItem_posts_title());
            ((ItemHolder) holder).tv_news_content.setText(item.getItem_posts_title());
            ((ItemHolder) holder).tv_expect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            Glide.with(mContext).load(item.getItem_thumb()).into(((ItemHolder) holder).iv_img);
            // Row clicks report the position captured at bind time; when no listener is set, the
            // click is ignored.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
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


    /**
     * Holds the row's seven views; ButterKnife.bind fills them from itemView when the holder is
     * constructed.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_flag_car)
        TextView tv_flag_car;
        @BindView(R.id.tv_car_name)
        TextView tv_car_name;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_new_flag)
        TextView tv_new_flag;
        @BindView(R.id.tv_news_content)
        TextView tv_news_content;
        @BindView(R.id.tv_expect)
        TextView tv_expect;
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
