/*
 * Supplies a NineGridLayout with image cells for forum photos. Items may be ForumPhotos or plain
 * URL strings, and getUrl turns each one into the address to load. getView builds or reuses a
 * SimpleDraweeView, applies night-mode dimming and background colour, and loads that URL.
 */
package com.melvovo.wcjs.view.circle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.melvovo.common.libs.ninegridview.NineGridAdapter;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ForumPhotos;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

class ImageGridAdapter extends NineGridAdapter {
    private boolean mIsNightMode;

    public ImageGridAdapter(Context context, List list, boolean isNightMode) {
        super(context, list);
        this.mIsNightMode = isNightMode;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getUrl(int position) {
        Object object = getItem(position);
        if (object == null) {
            return null;
        }
        if (object instanceof ForumPhotos) {
            // A lone photo uses its middle_url, while each photo in a larger list uses small_url.
            // For example, with three photos, all three load small_url.
            return getCount() == 1 ? ((ForumPhotos) object).middle_url : ((ForumPhotos) object).small_url;
        }
        // Items that are not ForumPhotos are cast to String, and any other type throws
        // ClassCastException.
        return (String) object;
    }

    @Override
    public Object getItem(int position) {
        // list.get throws for a position outside the list.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id.
        return i;
    }

    @Override
    public View getView(int position, View convertView) {
        SimpleDraweeView draweeView;
        // Only a SimpleDraweeView passed in is reused. Anything else is replaced by a new
        // center-cropped view.
        if (convertView == null || !(convertView instanceof SimpleDraweeView)) {
            draweeView = new SimpleDraweeView(context);
            draweeView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            draweeView.setAdjustViewBounds(true);
        } else {
            draweeView = (SimpleDraweeView) convertView;
        }

        // Night mode dims the image to half opacity and swaps the background colour, and day mode
        // restores full opacity.
        ViewHelper.setAlpha(draweeView, mIsNightMode ? 0.5f : 1.0f);
        draweeView.setBackgroundColor(context.getResources().getColor(mIsNightMode ? R.color.night_img_logo_bg_color : R.color.day_img_logo_bg_color));
        String url = getUrl(position);
        draweeView.setImageURI(url);
        // The URL is stored as the tag only when it is not null or empty.
        if (!TextUtils.isEmpty(url)) {
            draweeView.setTag(url);
        }
        return draweeView;
    }
}
