/*
 * Feeds a list or grid widget one cell per topic tag, with "#tag#" above the tag's description.
 * The list given to the constructor is kept as the data, and a null list counts as empty.
 */
package com.melvovo.wcjs.view.assistant.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.PostTagBean;

import java.util.List;

/**
 * The hot topic tags of the feed header, one "#tag#" cell each.
 */
public class HotAdapter extends BaseAdapter {

    private Context mContext;
    private List<PostTagBean> mTags;

    public HotAdapter(Context context, List<PostTagBean> tags) {
        mContext = context;
        mTags = tags;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells, so the widget never calls getItem on it.
        return mTags == null ? 0 : mTags.size();
    }

    @Override
    public PostTagBean getItem(int position) {
        return mTags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is refilled in place, and only a missing one is inflated.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_topic, null);
        }
        // For a tag "SUV" the title line reads "#SUV#".
        PostTagBean tag = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_tag)).setText("#" + tag.getTag() + "#");
        ((TextView) convertView.findViewById(R.id.tv_tag_desc)).setText(tag.getDescription());
        return convertView;
    }
}
