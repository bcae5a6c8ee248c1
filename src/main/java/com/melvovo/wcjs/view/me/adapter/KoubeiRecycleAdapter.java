/*
 * Lists the user's published word-of-mouth posts in a RecyclerView: each row shows a sentence
 * built from the creation time, the style name, comment and like counts, and a status label
 * colored by review result. The base adapter supplies the item list, the click listener and the
 * header, footer and empty holder types. The context is captured when a row is created and then
 * used for nothing else here.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.KoubeiPublish;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

public class KoubeiRecycleAdapter extends AbstractRecyclerViewHFAdapter<KoubeiRecycleAdapter.ItemHolder, KoubeiPublish.DataBean.ListBean> {
    private Context mContext;

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_koubei_com, parent, false);
        // mContext is assigned only here, each time a row is inflated.
        this.mContext = parent.getContext();
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            // Indexes getItems() with the position as given, so that position must fall inside the
            // item list.
            KoubeiPublish.DataBean.ListBean entity = getItems().get(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            // The create time is inserted into a fixed Chinese sentence, so its format comes
            // straight from the server value.
            itemHolder.tv_title.setText("我在" + entity.getCreate_time() + "发表了口碑");
            itemHolder.tv_content.setText(entity.getStyle_name());
            itemHolder.tv_comment_cout.setText(entity.getComment_count());
            itemHolder.tv_praose.setText(entity.getLike_num());
            // Only the exact status text "已通过" gets green text and a green border; every other
            // status, null included, gets red.
            if ("已通过".equals(entity.getStatus_text())) {
                itemHolder.tv_falg.setTextColor(Color.GREEN);
                itemHolder.tv_falg.setBackgroundResource(R.drawable.border_green);
            } else {
                itemHolder.tv_falg.setTextColor(Color.RED);
                itemHolder.tv_falg.setBackgroundResource(R.drawable.border_pub_red);
            }
            itemHolder.tv_falg.setText(entity.getStatus_text());
            // A new listener replaces the old one on each bind and reports the bind-time position.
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

    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_comment_cout)
        TextView tv_comment_cout;
        @BindView(R.id.tv_praose)
        TextView tv_praose;
        @BindView(R.id.tv_falg)
        TextView tv_falg;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
