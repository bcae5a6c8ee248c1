/*
 * Fills a news list whose rows use one of two layouts: a plain row with one thumbnail, or a row of
 * up to three pictures that can appear only at every tenth position. getItemViewType picks the
 * type, and getRealView inflates the matching layout for a new row. setView then fills title,
 * time, counts and tag before setPicView loads the images for that type. A keyword set through
 * setKeyword is applied to titles only when the adapter was created with keyword display on.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovo.common.libs.utils.StringUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class NewsListAdapter extends BaseListAdapter<NewsDetailModel> {

    /**
     * Read only when mIsKeywordShow is true; it stays null until setKeyword is called.
     */
    private String mKeyword;
    private boolean mIsKeywordShow;

    public static final int TYPE_ITEM_NORMAL = 0;
    public static final int TYPE_ITEM_PICS = 1;
    /**
     * Number of distinct row layouts; the type values 0 and 1 must stay below it for the list to
     * recycle rows by type.
     */
    public static final int TYPE_ITEM_COUNT = 2;

    public NewsListAdapter(Context context, boolean isShowKeyword) {
        super(context);
        mIsKeywordShow = isShowKeyword;
    }

    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }

    @Override
    public int getItemViewType(int position) {
        // 每10个中插入1组图片新闻
        if((position+1)%10 == 0 && position != 0) {
            // Only positions 9, 19, 29 and so on reach here. Position 9 becomes TYPE_ITEM_PICS
            // only if its item has at least three photos; otherwise it stays normal, like
            // positions 0 to 8.
            NewsDetailModel.PhotoEntity photos = getItem(position).getPhotos();
            if(photos == null) {
                return TYPE_ITEM_NORMAL;
            }

            List<NewsDetailModel.Photos> photoList = photos.photo;
            if(photoList!=null && photoList.size()>=3) {
                return TYPE_ITEM_PICS;
            }
        }
        return TYPE_ITEM_NORMAL;
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // The layout is inflated only for a new row. A recycled convertView is used as is, relying
        // on the list to pass back a view of the same type.
        switch (type) {
            case TYPE_ITEM_NORMAL:
                if(convertView == null) {
                    convertView = getLayoutInflater().inflate(
                            R.layout.item_news_list, parent, false);
                    ViewHolder viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                }
                break;
            case TYPE_ITEM_PICS:
                if(convertView == null) {
                    convertView = getLayoutInflater().inflate(
                            R.layout.item_news_pics_list, parent, false);
                    ViewHolder viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                }
                break;
        }
        setView((ViewHolder) convertView.getTag(), getItem(position), type);

        return convertView;
    }

    private void setView(ViewHolder holder, NewsDetailModel detailModel, int viewType) {
        if (mIsKeywordShow) {
            // In keyword mode the title goes through StringUtil.getSpannableString with the
            // keyword and red, and the read or unread title color is not set here.
            holder.tvTitle.setText(StringUtil.getSpannableString(detailModel.post_title, mKeyword, Color.RED));
        } else {
            holder.tvTitle.setText(detailModel.post_title);

            if (AppContext.isOnReadedPostList(detailModel.id +"")) {
                holder.tvTitle.setTextColor(mContext.getResources().getColor(
                        CommonUtil.getTitleReadColor(AppContext.isNightThemeMode())));
            } else {
                holder.tvTitle.setTextColor(mContext.getResources().getColor(
                        CommonUtil.getTitleUnReadColor(AppContext.isNightThemeMode())));
            }
        }
        // The preformatted modified time wins; if it is empty, post_date is formatted instead.
        String postTime = detailModel.last_modified_dateformat;
        if (TextUtils.isEmpty(postTime)) {
            postTime = DateUtil.getNewsCommonTime(detailModel.post_date);
        }
        holder.tvTime.setText(postTime);
        holder.tvComments.setText(detailModel.comment_count);
        // An empty or null hit count shows as "0".
        holder.tvHits.setText(TextUtils.isEmpty(detailModel.post_hits) ? "0" :
                detailModel.post_hits);
        if (TextUtils.isEmpty(detailModel.tag)) {
            holder.tvTag.setVisibility(View.GONE);
        } else {
            holder.tvTag.setVisibility(View.VISIBLE);
            // Only the first comma-separated tag is shown, e.g. "local,sports" shows "local".
            String[] tags = detailModel.tag.split(",");
            holder.tvTag.setText(tags[0]);
        }

        setPicView(holder, detailModel, viewType);
    }

    private void setPicView(ViewHolder holder, NewsDetailModel detailModel, int viewType) {
        NewsDetailModel.PhotoEntity photo = detailModel.getPhotos();
        // Without a photo entity, no image view is updated.
        if(photo == null) {
            return;
        }

        if(viewType != TYPE_ITEM_NORMAL) {
            List<NewsDetailModel.Photos> photos = photo.photo;
            // Rows reach this branch only with at least three photos, per getItemViewType, so
            // index 0 exists and the size checks guard the other two. With four photos, the first
            // three are shown and the count reads "4图".
            holder.ivNewsPic1.setImageURI(photos.get(0).url);
            if(photos.size() > 1) {
                holder.ivNewsPic2.setImageURI(photos.get(1).url);
            }
            if(photos.size() > 2) {
                holder.ivNewsPic3.setImageURI(photos.get(2).url);
            }
            holder.tvPicCount.setText(photos.size() + "图");
        } else {
            holder.ivLogo.setImageURI(photo.thumb);
        }
    }

    @Override
    public void getMoreView(View view, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder != null) {
            setView(holder, getItem(position), getItemViewType(position));
        }

    }

    @Override
    public int getViewTypeCount() {
        return TYPE_ITEM_COUNT;
    }

    class ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvHits;
        TextView tvTag;
        TextView tvComments;
        SimpleDraweeView ivNewsPic1;
        SimpleDraweeView ivNewsPic2;
        SimpleDraweeView ivNewsPic3;
        SimpleDraweeView ivLogo;
        TextView tvPicCount;

        /**
         * Looks up every field for both layouts; findViewById gives null for an id the inflated
         * layout lacks, and setPicView touches only the image fields of the row's type.
         */
        ViewHolder(View convertView) {
            tvTitle = (TextView) convertView.findViewById(R.id.tv_news_title);
            tvTime = (TextView) convertView.findViewById(R.id.tv_news_time);
            tvHits = (TextView) convertView.findViewById(R.id.tv_news_hits);
            tvTag = (TextView) convertView.findViewById(R.id.tv_news_tag);
            tvComments = (TextView) convertView.findViewById(R.id.tv_news_comments);
            ivNewsPic1 = (SimpleDraweeView) convertView.findViewById(R.id.iv_news_pic1);
            ivNewsPic2 = (SimpleDraweeView) convertView.findViewById(R.id.iv_news_pic2);
            ivNewsPic3 = (SimpleDraweeView) convertView.findViewById(R.id.iv_news_pic3);
            ivLogo = (SimpleDraweeView) convertView.findViewById(R.id.iv_news_logo);
            tvPicCount = (TextView) convertView.findViewById(R.id.tv_news_pic_count);
        }
    }
}
