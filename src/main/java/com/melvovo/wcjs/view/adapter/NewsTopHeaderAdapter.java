/*
 * Shows at most three AdsEntity items as top-news rows. setData trims the incoming list. getView
 * recycles a row through its tagged ViewHolder and restyles it for night or day colors on every
 * call. bindItem then fills the title, time, counts, up to two keyword tags and the logo from the
 * entity.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.a.a.b.c_2;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.AdsEntity;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.TimeUtils;
import com.melvovo.wcjs.view.base.BaseListAdapter;

import java.util.List;

public class NewsTopHeaderAdapter extends BaseListAdapter<AdsEntity> {
    private c_2 logoOptions;

    public NewsTopHeaderAdapter(Context context) {
        super(context);
        logoOptions = ImageLoader.createOptions(3);
    }

    @Override
    public void setData(List<AdsEntity> list) {
        // Keeps only the first three entries: a list of 5 gives indices 0 to 3, a list of 2 keeps
        // both, and an empty list stays empty. subList is a view backed by the caller's list, not
        // a copy.
        data = list.subList(0, Math.min(3, list.size()));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read on each call, so every bound row follows the flag's current value.
        boolean nightMode = AppContext.d();
        ViewHolder holder;

        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_news_top_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All colors and backgrounds are reapplied on every bind because a recycled row may still
        // carry the other mode's styling.
        holder.layoutRoot.setBackgroundResource(
                nightMode ? R.color.night_windows_bg : R.color.day_windows_bg);

        int color = context.getResources().getColor(nightMode ?
                R.color.night_color_item_sub_title : R.color.day_color_item_sub_title);
        holder.tvTime.setTextColor(color);
        holder.tvHits.setTextColor(color);
        holder.tvComments.setTextColor(color);

        color = context.getResources().getColor(nightMode ?
                R.color.night_light_text_color : R.color.day_light_text_color);
        holder.tvTitle.setTextColor(color);
        holder.tvTag1.setTextColor(color);
        holder.tvTag2.setTextColor(color);

        int image = nightMode ? R.drawable.bg_btn_pressed : R.drawable.bg_btn_normal;
        holder.tvTag1.setBackgroundResource(image);
        holder.tvTag2.setBackgroundResource(image);

        com.nineoldandroids.b.a_2.a(holder.ivLogo,
                nightMode ? 0.5f : 1.0f);

        bindItem(holder, getItem(position));
        return convertView;
    }

    private void bindItem(ViewHolder holder, AdsEntity entity) {
        holder.tvTitle.setText(entity.slide_name);

        // 解析推文额外信息
        AdsEntity.AdsInfo info = entity.slide_info;
        // Without slide_info, the time, counts and tags are all hidden.
        if (info != null) {
            String time = info.modified_dateformat;
            // An empty preformatted date falls back to formatting post_modified.
            if (TextUtils.isEmpty(time)) {
                time = TimeUtils.formatTime(info.post_modified);
            }
            holder.tvTime.setText(time);
            holder.tvComments.setText(info.comment_count);
            holder.tvHits.setText(info.post_hits);

            // Made visible again because a recycled row may have hidden them in the null-info
            // branch.
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvComments.setVisibility(View.VISIBLE);
            holder.tvHits.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(info.post_keywords)) {
                holder.layoutTags.setVisibility(View.GONE);
            } else {
                holder.layoutTags.setVisibility(View.VISIBLE);
                // Full-width commas become ASCII commas so both separators split, and the entity's
                // keywords stay rewritten. For "a，b,c" the tags are a, b and c, and only the first
                // two are shown.
                info.post_keywords = info.post_keywords.replaceAll("，", ",");
                String[] tags = info.post_keywords.split(",");
                // split drops trailing empty strings, so the keywords "," yield no tags and the
                // tag row is hidden again despite the line above.
                holder.layoutTags.setVisibility(tags.length > 0 ? View.VISIBLE : View.GONE);
                holder.tvTag1.setText(tags.length > 0 ? tags[0] : "");
                // With one tag the second tag view is hidden; any tags beyond two are ignored.
                if (tags.length > 1) {
                     holder.tvTag2.setText(tags[1]);
                     holder.tvTag2.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTag2.setVisibility(View.GONE);
                }
            }

        } else {
            holder.layoutTags.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
            holder.tvComments.setVisibility(View.GONE);
            holder.tvHits.setVisibility(View.GONE);
        }

        // The logo loads whether or not slide_info is present.
        ImageLoader.display(entity.slide_pic, holder.ivLogo, logoOptions);
    }

    static class ViewHolder {
        @Bind(R.id.iv_news_logo) ImageView ivLogo;
        @Bind(R.id.tv_news_title) TextView tvTitle;
        @Bind(R.id.tv_news_time) TextView tvTime;
        @Bind(R.id.tv_news_hits) TextView tvHits;
        @Bind(R.id.tv_news_comments) TextView tvComments;
        @Bind(R.id.tv_news_tag1) TextView tvTag1;
        @Bind(R.id.tv_news_tag2) TextView tvTag2;
        @Bind(R.id.layout_news_tags) View layoutTags;
        @Bind(R.id.layout_list_item) RelativeLayout layoutRoot;

        ViewHolder(View v) { ButterKnife.bind(this, v); }
    }
}
