/*
 * Renders a followed-car favorite as a row in a multi-type Quick adapter. onCreateViewBinding
 * inflates the binding without attaching it to the parent. convert loads the thumbnail with Glide
 * and fills the title, the price range and a slash-joined brand, origin and level line.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemFollowCarBinding;
import com.melvovo.wcjs.model.AssistantBean;

import java.util.Locale;

public class FollowCarItemBinder extends QuickViewBindingItemBinder<AssistantBean.DataBean.FavoritesBean,
        ItemFollowCarBinding> {

    @Override
    public ItemFollowCarBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemFollowCarBinding.inflate(inflater,parent,false);
    }

    @Override
    public void convert(BinderVBHolder<ItemFollowCarBinding> holder, AssistantBean.DataBean.FavoritesBean data) {
        ItemFollowCarBinding viewBinding = holder.getViewBinding();
        Glide.with(getContext()).load(data.getThumb()).into(viewBinding.ivImg);
        viewBinding.tvTitle.setText(data.getModel_name());
        viewBinding.tvPrice.setText(
                getContext().getString(R.string.text_car_price_sect,data.getMinprice(),data.getMaxprice()));
        // Joins brand name, product address and model level as "a/b/c". A null value prints as the
        // word null.
        viewBinding.tvFullLevel.setText(String.format(Locale.getDefault(),
                "%s/%s/%s",data.getBrand_name(),data.getProduct_addr(),data.getModel_level()));
    }
}
