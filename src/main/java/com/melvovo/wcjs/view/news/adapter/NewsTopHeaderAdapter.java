/*
 * Feeds a list view of up to three AdsModel entries. Each row shows a picture and a title, plus
 * the time, hits, comment count and up to two keyword tags when slide_info is present. getRealView
 * reuses a row's ViewHolder through the view tag. On every bind it sets the visibility of the
 * time, the counts and the tag block, so a recycled row does not keep the state of its previous
 * item.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * @description: 资讯页头部适配器
 */
public class NewsTopHeaderAdapter extends BaseListAdapter<AdsModel> {
    public NewsTopHeaderAdapter(Context context) {
        super(context);
    }


    @Override
    public void updateData(List<AdsModel> list) {
        // 最多显示前3条
        mItems = list.subList(0, Math.min(3, list.size()));
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_news_top_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AdsModel model = getItem(position);
        holder.tvTitle.setText(model.slide_name);

        AdsModel.AdsInfo info = model.slide_info;
        if (info != null) {
            holder.tvTime.setText(DateUtil.getNewsCommonTime(info.post_modified));
            holder.tvComments.setText(info.comment_count);
            holder.tvHits.setText(info.post_hits);
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvComments.setVisibility(View.VISIBLE);
            holder.tvHits.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(info.post_keywords)) {
                holder.layoutTags.setVisibility(View.GONE);
            } else {
                holder.layoutTags.setVisibility(View.VISIBLE);
                // Full-width commas are turned into ASCII ones before splitting, and the result is
                // written back into the model. Example: "SUV，新能源" gives the tags SUV and 新能源, so
                // both tag views show.
                info.post_keywords = info.post_keywords.replaceAll("，", ",");
                String[] tags = info.post_keywords.split(",");
                // split drops trailing empty strings, so a keywords value of only commas, such as
                // ",,", yields no tags and the block is hidden again.
                holder.layoutTags.setVisibility(tags.length > 0 ? View.VISIBLE : View.GONE);
                holder.tvTag1.setText(tags.length > 0 ? tags[0] : "");
                if (tags.length > 1) {
                    holder.tvTag2.setText(tags[1]);
                    holder.tvTag2.setVisibility(View.VISIBLE);
                } else
                    holder.tvTag2.setVisibility(View.GONE);
            }
        } else {
            holder.layoutTags.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
            holder.tvComments.setVisibility(View.GONE);
            holder.tvHits.setVisibility(View.GONE);
        }
        // The picture is set whether or not slide_info is present.
        holder.ivLogo.setImageURI(model.slide_pic);
        return convertView;
    }

    /**
     * Its fields are filled by ButterKnife.bind through
     * NewsTopHeaderAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.iv_news_logo)
        SimpleDraweeView ivLogo;
        @BindView(R.id.tv_news_title)
        TextView tvTitle;
        @BindView(R.id.tv_news_time)
        TextView tvTime;
        @BindView(R.id.tv_news_hits)
        TextView tvHits;
        @BindView(R.id.tv_news_comments)
        TextView tvComments;
        @BindView(R.id.tv_news_tag1)
        TextView tvTag1;
        @BindView(R.id.tv_news_tag2)
        TextView tvTag2;
        @BindView(R.id.layout_news_tags)
        View layoutTags;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
