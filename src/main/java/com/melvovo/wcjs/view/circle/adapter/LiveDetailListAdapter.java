/*
 * Fills the rows of a live-detail forum list from ForumModel items. getRealView inflates a row
 * once, keeps a ViewHolder in the view's tag and reuses it for recycled views. getMoreView rebinds
 * an existing row view through that same tag. Both paths go through setView, which writes the
 * title, date, counters, reply divider and up to three thumbnails. Visibility is set in both
 * branches of each check, because a recycled row keeps whatever the previous item left.
 */
package com.melvovo.wcjs.view.circle.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.widget.DrawableCenterTextView;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.model.ForumPhotos;
import com.melvovo.wcjs.model.LastReplies;
import com.melvovo.wcjs.model.ThreadComment;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class LiveDetailListAdapter extends BaseListAdapter<ForumModel> {

    private boolean mIsNightMode;

    public LiveDetailListAdapter(Context context) {
        super(context);
        mIsNightMode = AppContext.isNightThemeMode();
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle. The new holder is stored as the tag
        // so later calls for this view skip both inflation and the view lookups.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_live_detail_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        setView(holder, position);
        return convertView;
    }

    @Override
    public void getMoreView(View view, int position) {
        // A view whose tag holds no ViewHolder is left untouched.
        ViewHolder mViewHolder = (ViewHolder) view.getTag();
        if (mViewHolder != null) {
            setView(mViewHolder, position);
        }
    }

    private void setView(ViewHolder holder, int position) {
        ForumModel forumModel = getItem(position);
        // The title is parsed as HTML, so markup in it renders as formatting. A null or empty
        // title hides the view instead.
        if (TextUtils.isEmpty(forumModel.title)) {
            holder.tvTitle.setVisibility(View.GONE);
        } else {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(Html.fromHtml(forumModel.title));
        }

        holder.tvLiveDate.setText(DateUtil.getNewsCommonTime(forumModel.lastposttime));

        // Counts are shown as plain decimal strings, so an rcount of 12 shows "12". The second
        // comment-style field shows hits, not a reply count.
        holder.tvLiveComment.setText(String.valueOf(forumModel.rcount));
        holder.tvLiveCommentWrite.setText(String.valueOf(forumModel.hits));

        holder.tvLiveLike.setText(String.valueOf(forumModel.likenum));
        setCommentLayout(holder, forumModel, position);
        showGridImages(holder, forumModel);
        setFunctionBtnClick(holder, forumModel, position);
    }

    private void showGridImages(ViewHolder holder, ForumModel model) {
        // A null or empty image list hides the whole photo strip. ivPic1 has no visibility toggle
        // of its own and depends on the strip being visible.
        if (model.imgurl == null || model.imgurl.isEmpty()) {
            holder.layoutPhotos.setVisibility(View.GONE);
        } else {
            holder.layoutPhotos.setVisibility(View.VISIBLE);
            // With two photos, ivPic1 and ivPic2 load and ivPic3 is hidden. With five photos, only
            // the first three are shown.
            List<ForumPhotos> photosList = model.imgurl;
            // at least one image
            holder.ivPic1.setImageURI(photosList.get(0).middle_url);
            // at least two images
            if (photosList.size() > 1) {
                holder.ivPic2.setImageURI(photosList.get(1).middle_url);
                holder.ivPic2.setVisibility(View.VISIBLE);
            } else {
                holder.ivPic2.setVisibility(View.GONE);
            }

            // at least three images
            if (photosList.size() > 2) {
                holder.ivPic3.setImageURI(photosList.get(2).middle_url);
                holder.ivPic3.setVisibility(View.VISIBLE);
            } else {
                holder.ivPic3.setVisibility(View.GONE);
            }
        }
    }

    private void setCommentLayout(ViewHolder holder, ForumModel forumModel, int position) {
        LastReplies lastReplies = forumModel.last_replies;
        // The divider appears only when there is at least one reply. A missing reply container
        // hides it and returns early.
        if (lastReplies == null) {
            holder.lineDivider.setVisibility(View.GONE);
            return;
        }

        List<ThreadComment> replyList = lastReplies.replies;
        if (replyList == null || replyList.isEmpty()) {
            holder.lineDivider.setVisibility(View.GONE);
        } else {
            int count = replyList.size();
            // More than three replies are cut to the first three. subList returns a view backed by
            // the original list, not a copy.
            if (count > 3) {
                replyList = replyList.subList(0, 3);
            }
            holder.lineDivider.setVisibility(View.VISIBLE);

            new CircleCommentAdapter(mContext, replyList);
        }
    }

    private void prepareComment(ForumModel forumModel, int position, int size) {

    }

    private void setFunctionBtnClick(ViewHolder holder, ForumModel forumModel, int position) {

    }

    /**
     * ButterKnife.bind fills these fields through the matching binding class, so each field must
     * stay non-private and keep its id.
     */
    static class ViewHolder {
        @BindView(R.id.tv_live_item_title) TextView tvTitle;
        @BindView(R.id.layout_live_item_pics) View layoutPhotos;
        @BindView(R.id.iv_live_item_pics1) SimpleDraweeView ivPic1;
        @BindView(R.id.iv_live_item_pics2) SimpleDraweeView ivPic2;
        @BindView(R.id.iv_live_item_pics3) SimpleDraweeView ivPic3;
        @BindView(R.id.line_live_divider) View lineDivider;
        @BindView(R.id.tv_live_item_date) TextView tvLiveDate;
        @BindView(R.id.tv_live_item_like) DrawableCenterTextView tvLiveLike;
        @BindView(R.id.tv_live_item_comment) DrawableCenterTextView tvLiveComment;
        @BindView(R.id.tv_live_item_comment_write) DrawableCenterTextView tvLiveCommentWrite;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
