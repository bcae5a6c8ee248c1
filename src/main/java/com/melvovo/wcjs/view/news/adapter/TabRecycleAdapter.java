/*
 * Lists ListPressBean.TopicListBean topics as tab chips on top of AbstractRecyclerViewHFAdapter.
 * getItemHolder inflates item_selected_tab. Each bind styles the chip from the item's isSelect()
 * flag and sets its name. Taps go to the base class's listener with the position captured at that
 * bind.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ListPressBean;

public class TabRecycleAdapter extends AbstractRecyclerViewHFAdapter<TabRecycleAdapter.ItemHolder, ListPressBean.TopicListBean> {
    private Context mContext;
    @Override
    protected ItemHolder getItemHolder(@NonNull ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_tab, parent, false);
        mContext = parent.getContext();
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ListPressBean.TopicListBean itemBean = getItem(position);
            // Both branches set the background and the text color, so a recycled chip never keeps
            // the look of the item it showed before. Selected chips get the pressed drawable with
            // white text; others get the plain drawable with #999999 text.
            if(itemBean.isSelect()){
                ((ItemHolder) holder).tv_tab_name.setBackgroundResource(R.drawable.selected_circle_press);
                ((ItemHolder) holder).tv_tab_name.setTextColor(Color.parseColor("#ffffff"));
            }else {
                ((ItemHolder) holder).tv_tab_name.setBackgroundResource(R.drawable.selected_cirlcle);
                ((ItemHolder) holder).tv_tab_name.setTextColor(Color.parseColor("#999999"));
            }

            ((ItemHolder) holder).tv_tab_name.setText(itemBean.getItem_name());
            // A new listener replaces the old one on every bind, so a tap reports the position
            // this holder was last bound to. Taps are dropped while no listener is set.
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

    static class ItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_tab_name)
        TextView tv_tab_name;
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
