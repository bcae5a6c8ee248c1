/*
 * Renders ForumModel thread summaries as list rows. Each row shows the title, summary, author with
 * an official badge, hot and sticky markers, a time line, the reply count, up to three thumbnails
 * and the avatar. getRealView stores the current night-mode setting in a field and inflates or
 * reuses a row, and it and getMoreView both call setView. setView fills the row and calls helpers
 * that attach click handlers, build the image grid and trim recent replies. Tapping the avatar or
 * name opens the author's user centre, and tapping any image opens the thread detail.
 */
package com.melvovo.wcjs.view.circle.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.ninegridview.NineGridLayout;
import com.melvovo.common.libs.thumbup.ThumbUpView;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.model.ForumPhotos;
import com.melvovo.wcjs.model.ThreadComment;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.circle.ThreadDetailActivity;
import com.melvovo.wcjs.view.user.UserCenterActivity;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ForumListAdapter extends BaseListAdapter<ForumModel> {

    private ForumModel mSelectEntity;
    private ThreadComment mCommentEntity;
    /**
     * Refreshed from AppContext on each getRealView call and passed into every new
     * ImageGridAdapter. getMoreView does not refresh it, so it uses the value from the latest
     * getRealView.
     */
    private boolean mIsNightMode;
    private GenericDraweeHierarchyBuilder builder;
    /**
     * A single badge drawable is shared by all rows. Its bounds are set just before each use.
     */
    private Drawable mOfficialFlag;
    private Drawable mHotFlag;
    private ThumbUpView thumbUpView;

    public ForumListAdapter(Context context) {
        super(context);
        initImageOption();
    }

    /**
     * Creates the shared animation view and loads the official badge once, so binds do not reload
     * it.
     */
    private void initImageOption() {
        thumbUpView = new ThumbUpView(mContext);
        thumbUpView.setTextResColor(R.color.day_global_main_color);
        mOfficialFlag = mContext.getResources().getDrawable(R.drawable.ic_thread_official);
    }

    @Override
    public View getRealView(int i, View view, ViewGroup viewGroup) {
        mIsNightMode = AppContext.isNightThemeMode();
        ViewHolder vh;
        if (view == null) {
            view = getLayoutInflater().inflate(R.layout.item_forum_thread_list, viewGroup, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        setView(vh, getItem(i), i);
        return view;
    }

    @Override
    public void getMoreView(View view, int i) {
        ViewHolder vh = (ViewHolder) view.getTag();
        if (vh != null) {
            setView(vh, getItem(i), i);
        }
    }

    private void setView(ViewHolder vh, ForumModel entity, int position) {
        // The first row has no divider, so the list starts without a separator.
        vh.layoutDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // An empty or null title hides the title view instead of leaving a blank line.
        if (TextUtils.isEmpty(entity.title)) {
            vh.tvTitle.setVisibility(View.GONE);
        } else {
            vh.tvTitle.setVisibility(View.VISIBLE);
            vh.tvTitle.setText(entity.title);
        }
        setFaceContent(vh.tvContent, entity.summary);
        vh.tvPostName.setText(entity.author);
        // These flags are compared after a null check, so a missing value never reaches unboxing.
        // Only the value 1 turns a marker on, and anything else, including null, turns it off.
        if (entity.is_official != null && entity.is_official == 1) {
            // setCompoundDrawables draws nothing without bounds, so the badge is given its minimum
            // size first.
            mOfficialFlag.setBounds(0, 0, mOfficialFlag.getMinimumWidth(), mOfficialFlag.getMinimumHeight());
            vh.tvPostName.setCompoundDrawables(null, null, mOfficialFlag, null);
        } else {
            vh.tvPostName.setCompoundDrawables(null, null, null, null);
        }
        if (entity.is_hot != null && entity.is_hot == 1) {
            vh.ivPostHot.setVisibility(View.VISIBLE);
        } else {
            vh.ivPostHot.setVisibility(View.GONE);
        }
        if (entity.isstick != null && entity.isstick == 1) {
            vh.ivPostStick.setVisibility(View.VISIBLE);
        } else {
            vh.ivPostStick.setVisibility(View.GONE);
        }
        // With no thread_from, only the relative time is shown. Otherwise the
        // text_top_post_date_state template formats the time and the source together.
        if (entity.thread_from == null) {
            vh.tvPostTime.setText(DateUtil.getNewsCommonTime(entity.lastposttime));
        } else {
            String strTemplate = mContext.getString(R.string.text_top_post_date_state);
            vh.tvPostTime.setText(String.format(strTemplate, DateUtil.getNewsCommonTime(entity.lastposttime), entity.thread_from));
        }
        // An rcount of 0 shows the label string. Any other count is printed as a number, e.g. 12
        // becomes "12".
        vh.tvContentNum.setText(String.valueOf(entity.rcount == 0 ? "评论" : entity.rcount));
        setFunctionBtnClick(vh, entity, position);
        showGridImages(vh, entity);
        setCommentLayout(vh, entity, position);

        // Placeholder and circle rounding are reapplied on every bind, before the avatar URI is
        // loaded.
        GenericDraweeHierarchy hierarchy = vh.ivAvatar.getHierarchy();
        hierarchy.setPlaceholderImage(R.drawable.img_head_r_default);
        hierarchy.setRoundingParams(RoundingParams.asCircle());
        vh.ivAvatar.setImageURI(entity.avatar);
    }

    private void showGridImages(ViewHolder vh, final ForumModel entity) {
        // A null or empty image list hides the grid entirely.
        if (entity.imgurl == null || entity.imgurl.isEmpty()) {
            vh.layoutPhotos.setVisibility(View.GONE);
        } else {
            List<ForumPhotos> imageList = entity.imgurl;

            // Only the first three images are passed on. For five images, indexes 0–2 are shown,
            // and subList is a view backed by imgurl.
            if (entity.imgurl.size() > 3) {
                imageList = entity.imgurl.subList(0, 3);
            }
            vh.layoutPhotos.setVisibility(View.VISIBLE);
            // The single-image flag uses the full list size. With exactly one image,
            // ImageGridAdapter also switches to the middle-size URL.
            vh.layoutPhotos.setStickTopFlag(entity.imgurl.size() == 1);
            // A new grid adapter is built on each bind with the night-mode value current at that
            // time.
            ImageGridAdapter adapter = new ImageGridAdapter(mContext, imageList, mIsNightMode);
            vh.layoutPhotos.setAdapter(adapter);
            // A tap on any image ignores its position and opens the whole thread.
            vh.layoutPhotos.setOnItemClickListerner(new NineGridLayout.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    CommonUtil.startNewActivity(mContext, ThreadDetailActivity.class, "Key_NewsEntity", entity);
                }
            });
        }
    }

    private void setFunctionBtnClick(ViewHolder vh, final ForumModel entity, int i) {
        vh.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startNewActivity(mContext, UserCenterActivity.class, "Key_UserInfoEntity", entity.authoruid + "");
            }
        });

        vh.tvPostName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.startNewActivity(mContext, UserCenterActivity.class, "Key_UserInfoEntity", entity.authoruid + "");
            }
        });
    }

    private void setCommentLayout(ViewHolder vh, ForumModel entity, int position) {
        // Takes the entity's recent replies and, when there are any, limits them to the first five
        // before building a CircleCommentAdapter with them.
        List<ThreadComment> comments = entity.last_replies.replies;
        if (comments != null && !comments.isEmpty()) {
            if (comments.size() > 5) {
                comments = comments.subList(0, 5);
            }
            new CircleCommentAdapter(mContext, comments);
        }
    }

    /**
     * ButterKnife.bind fills these fields from the row layout in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.layout_list_item)
        View layoutRoot;
        @BindView(R.id.layout_divider)
        View layoutDivider;
        @BindView(R.id.iv_post_item_avatar)
        SimpleDraweeView ivAvatar;
        @BindView(R.id.tv_post_item_name)
        TextView tvPostName;
        @BindView(R.id.iv_post_item_hot)
        ImageView ivPostHot;
        @BindView(R.id.iv_post_item_stick)
        ImageView ivPostStick;
        @BindView(R.id.tv_post_item_title)
        TextView tvTitle;
        @BindView(R.id.tv_post_item_content)
        TextView tvContent;
        @BindView(R.id.tv_post_item_comment_top)
        TextView tvContentNum;
        @BindView(R.id.layout_post_item_pics)
        NineGridLayout layoutPhotos;
        @BindView(R.id.tv_post_item_date)
        TextView tvPostTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
