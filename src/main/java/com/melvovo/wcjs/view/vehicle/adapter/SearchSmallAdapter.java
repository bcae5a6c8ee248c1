/*
 * Shows short-headline search results as rows with a title and up to three images, on the
 * header/footer base adapter. getItemHolder inflates the row and saves the parent's context, which
 * onBindViewHolder then uses for Glide. Each item fills the title, loads its first three images
 * into the three slots and forwards taps to the base listener.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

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
import com.melvovo.wcjs.model.SearchAllModel;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

public class SearchSmallAdapter extends AbstractRecyclerViewHFAdapter<SearchSmallAdapter.ItemHolder, SearchAllModel.SmallHeadLinesBeanX.SmallHeadLinesBean> {
    /**
     * Set from the parent whenever a holder is created, so it is present by the time any row is
     * bound.
     */
    private Context mContext;
    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_serach_small, parent, false);
        mContext = parent.getContext();
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemHolder) {
            final SearchAllModel.SmallHeadLinesBeanX.SmallHeadLinesBean item = getItems().get(position);
            ItemHolder itemHolder=(ItemHolder) holder;
            itemHolder.tv_title.setText(item.getContent());
            // Each slot loads only if the list has an image for it and is cleared otherwise, so a
            // recycled row doesn't keep pictures from an earlier item. Example: two images fill
            // the first two slots and clear the third. Images beyond the third are never shown.
            if(item.getImages().size()>0) {
                Glide.with(mContext).load(item.getImages().get(0)).centerCrop().into(itemHolder.iv_one);
            } else {
                Glide.clear(itemHolder.iv_one);
            }
            if(item.getImages().size()>1) {
                Glide.with(mContext).load(item.getImages().get(1)).centerCrop().into(itemHolder.iv_two);
            } else {
                Glide.clear(itemHolder.iv_two);
            }
            if(item.getImages().size()>2) {
                Glide.with(mContext).load(item.getImages().get(2)).centerCrop().into(itemHolder.iv_three);
            } else {
                Glide.clear(itemHolder.iv_three);
            }
            // The listener captures the bind-time position and does nothing while no listener is
            // set.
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

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the generated binding
     * class.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_one)
        ImageView iv_one;
        @BindView(R.id.iv_two)
        ImageView iv_two;
        @BindView(R.id.iv_three)
        ImageView iv_three;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
