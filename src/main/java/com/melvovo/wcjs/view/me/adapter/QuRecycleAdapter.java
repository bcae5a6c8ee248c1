/*
 * Shows a list of question entries, each row giving its technician and answer counts, its author's
 * name and round avatar, its time, reward, brand and tagged keyword text. The header/footer base
 * adapter creates item holders through getItemHolder and routes every holder type through
 * onBindViewHolder. Only ItemHolder rows are filled here. A row click is passed to the shared
 * listener with the row's adapter position.
 */
package com.melvovo.wcjs.view.me.adapter;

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
import com.melvovo.wcjs.model.QuAModel;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class QuRecycleAdapter extends AbstractRecyclerViewHFAdapter<QuRecycleAdapter.ItemHolder, QuAModel.DataBean> {
    /**
     * This is set in getItemHolder and read by Glide in onBindViewHolder, so binding relies on at
     * least one item holder having been created first.
     */
    private Context mContext;

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        // The row is inflated with the parent for layout params but not attached (false), because
        // RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_anser_publish, parent, false);
        mContext = parent.getContext();
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            // The adapter position is used directly as the index into the item list. The title
            // reads like "3位技师 | 5条回答" for 3 technicians and 5 replies.
            QuAModel.DataBean qa = getItems().get(position);
            ((ItemHolder) holder).tv_title.setText(qa.getTech_num() + "位技师"  + " | " + qa.getReply_num() +  "条回答");
            ((ItemHolder) holder).tv_name.setText(qa.getMessage_user().getName());
            ((ItemHolder) holder).tv_reply.setText(qa.getCreate_time());
            ((ItemHolder) holder).tv_like.setText("￥" + qa.getReward());
            ((ItemHolder) holder).tv_flag.setText(qa.getBrand_name());
            // A new one-element tag list is built on each bind, so every row shows the same single
            // tag before its keyword text.
            List<String> stringList = new ArrayList<>();
            stringList.add("买车问题");
            ((ItemHolder) holder).tv_content.setContentAndTag(qa.getKeyword(),stringList);
            // The author's head image is loaded with a circle transform into the avatar view. The
            // context is the one captured when a holder was created.
            Glide.with(mContext)
                    .load(qa.getMessage_user().getHead_img())
                    .bitmapTransform(new GlideCircleTransform(mContext))
                    .into(((ItemHolder) holder).iv_head);
            // A listener is set again on each bind and captures that bind's position, replacing
            // the one from the row's previous item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Until a listener is set on the adapter, clicks do nothing.
                    if (listener != null){
                        listener.itemClick(view, position);
                    }

                }
            });


        } else if (holder instanceof HeaderHolder) {

        } else if (holder instanceof FooterHolder) {

        } else if (holder instanceof EmptyHolder) {
        }

    }


    /**
     * Fields are package-visible so the generated binding class can assign them, and
     * ButterKnife.bind in the constructor fills them from the row view.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_reply)
        TextView tv_reply;
        @BindView(R.id.tv_like)
        TextView tv_like;
        @BindView(R.id.tv_content)
        TagTextView tv_content;

        @BindView(R.id.tv_flag)
        TextView tv_flag;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
