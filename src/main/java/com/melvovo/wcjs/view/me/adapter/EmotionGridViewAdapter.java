/*
 * Maps each position to one ImageView: a position below the name count shows the drawable
 * EmotionUtils.EMOTION_STATIC_MAP gives for that name, and the extra last position shows the
 * delete drawable. getView reuses the view the grid hands back when it is an ImageView.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.utils.EmotionUtils;

import java.util.List;

/**
 * One page of the chat emoticon grid: an image cell per emoticon name, and a delete cell last.
 * getItem gives the emoticon's name (its text form).
 */
public class EmotionGridViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mEmotionNames;

    public EmotionGridViewAdapter(Context context, List<String> emotionNames) {
        mContext = context;
        mEmotionNames = emotionNames;
    }

    @Override
    public int getCount() {
        // One more than the names, for the delete cell: with 20 names the count is 21 and position
        // 20 is delete.
        return mEmotionNames.size() + 1;
    }

    @Override
    public String getItem(int position) {
        return mEmotionNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mContext);
        // 8 dp of padding turned into pixels: at density 2.0 that is 16 px on each side.
        int padding = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        image.setPadding(padding, padding, padding, padding);
        if (position == getCount() - 1) {
            image.setImageResource(R.drawable.p_k_del);
        } else {
            // A name missing from the map, or no map at all, gives resource 0, which clears the
            // image instead of leaving the one from a reused view.
            Integer resId = EmotionUtils.EMOTION_STATIC_MAP == null ? null : EmotionUtils.EMOTION_STATIC_MAP.get(getItem(position));
            image.setImageResource(resId == null ? 0 : resId);
        }
        return image;
    }
}
