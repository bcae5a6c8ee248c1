/*
 * Makes one cropped ImageView in createView and keeps it in a field. updateUI then fills that view
 * with the ad's image through Glide.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsDataBean;

/**
 * A page of the ads banner: the ad's image, loaded from the network.
 */
public class NetworkImageAdsHolderView implements Holder<AdsDataBean> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, AdsDataBean data) {
        // Relies on createView having run on this same instance first. The colour placeholder
        // shows until the image arrives.
        Glide.with(context).load(data.getImg()).placeholder(R.color.bg_no_photo).into(imageView);
    }
}
