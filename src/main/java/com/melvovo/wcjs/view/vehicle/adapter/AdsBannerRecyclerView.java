/*
 * Shows a list of ads as full-width image rows under a header, with rows built in getItemHolder
 * and filled with Glide in onBindViewHolder.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.model.AdsDataBean;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

import java.util.List;

/**
 * The ads of a banner as list rows, one image each, under the banner as header.
 */
public class AdsBannerRecyclerView extends AbstractRecyclerViewHFAdapter<AdsBannerRecyclerView.ItemHolder, AdsDataBean> {

    public AdsBannerRecyclerView(List<AdsDataBean> ads) {
        // The caller's list is handed to the base adapter's setData as given.
        setData(ads);
    }

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Adjusting bounds together with a wrap-content height lets each row take its image's
        // aspect ratio.
        image.setAdjustViewBounds(true);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(image);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders are skipped; only item rows load an image.
        if (holder instanceof ItemHolder) {
            ImageView image = (ImageView) holder.itemView;
            Glide.with(image.getContext()).load(getItem(position).getImg()).into(image);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
