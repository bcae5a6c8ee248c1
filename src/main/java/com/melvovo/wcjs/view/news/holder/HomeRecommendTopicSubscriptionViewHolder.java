/*
 * Shows one topic subscription row: the title, two counts formatted through string resources, and
 * a thumbnail loaded through a Fresco controller so that animated images play on their own.
 */
package com.melvovo.wcjs.view.news.holder;

import android.content.Context;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemHomeRecommendTopicSubscriptionBinding;
import com.melvovo.wcjs.model.home_page.TopicSubscriptionBean;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;

public class HomeRecommendTopicSubscriptionViewHolder extends RecyclerView.ViewHolder {
    private final ItemHomeRecommendTopicSubscriptionBinding binding;
    private final Context context;

    public HomeRecommendTopicSubscriptionViewHolder(ItemHomeRecommendTopicSubscriptionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();
    }

    public void setData(TopicSubscriptionBean bean) {
        binding.tvTitle.setText(bean.itemTitle);
        // The subscribeBrowse value is placed into the format string resource as its argument.
        binding.tvFocus.setText(context.getString(R.string.home_topic_subscription_subscribe_browse, bean.subscribeBrowse));
        // joinNum is turned into a string by concatenation before formatting, so the resource
        // receives it as text.
        binding.tvComment.setText(context.getString(R.string.home_topic_subscription_join_num, bean.joinNum + ""));

        // Uri.parse throws a NullPointerException if itemThumb is null.
        Uri uri = Uri.parse(bean.itemThumb);

        // A controller is used here instead of setImageURI so that autoplay of animated images can
        // be switched on.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        binding.ivThumb.setController(controller);
    }
}
