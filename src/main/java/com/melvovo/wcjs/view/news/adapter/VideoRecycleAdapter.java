/*
 * Shows video news items as rows inflated from item_video and leaves all field binding to
 * VideoItemHolder.setData. Like the other adapters here, it extends AbstractRecyclerViewHFAdapter,
 * binds only its own holder type and forwards item taps to the base class's listener.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VideContent;
import com.melvovo.wcjs.view.news.holder.VideoItemHolder;

/**
 * 视频新闻 adapter
 */
public class VideoRecycleAdapter extends AbstractRecyclerViewHFAdapter<VideoItemHolder, VideContent.DataBean> {

    @Override
    protected VideoItemHolder getItemHolder(@NonNull ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new VideoItemHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only VideoItemHolder rows get data; other holder types are left as they are.
        if (holder instanceof VideoItemHolder) {
            VideContent.DataBean bean = getItem(position);
            ((VideoItemHolder) holder).setData(bean);
            // The listener reports the position captured at bind time and ignores taps while none
            // is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.itemClick(v,position);
                    }
                }
            });
        } else if (holder instanceof HeaderHolder) {

        } else if (holder instanceof FooterHolder) {

        } else if (holder instanceof EmptyHolder) {

        }
    }

}
