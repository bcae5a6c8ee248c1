/*
 * Feeds a list view with forum thread rows. Each row shows the author, title, summary, up to three
 * photos, the users who liked it, up to five recent replies, and like, comment and share actions.
 * getItemView inflates a row or reuses one, keeps its holder in the row's tag, applies day or
 * night colours and then binds the thread's data. Clicks go through dispatchItemClick to the
 * hosting fragment when one was given, or else to the context as a ForumActivity. A like click
 * posts to the server; on success it updates the thread's counts and floats a "+1" over the label
 * if the row still shows that thread.
 */
package com.melvovo.wcjs.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.a.a.b.c_2;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.ForumEntity;
import com.melvovo.wcjs.entity.ForumPhotos;
import com.melvovo.wcjs.entity.LastReplies;
import com.melvovo.wcjs.entity.ShareEntity;
import com.melvovo.wcjs.entity.ThreadCommentEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.DialogUtils;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.TimeUtils;
import com.melvovo.wcjs.view.activities.ForumActivity;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.base.BaseListFragment2;
import com.melvovo.wcjs.view.misc.DrawableCenterTextView;
import com.melvovo.wcjs.view.misc.FlowLayout;
import com.melvovo.wcjs.view.misc.NineGridLayout;
import com.melvovo.wcjs.view.misc.NoScrollListView;
import com.melvovo.wcjs.view.misc.ShareDialog;
import com.melvovo.wcjs.view.misc.animation.FloatTextAnimator;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.nineoldandroids.b.a_2;

import org.apache.http.Header;
import org.json.JSONObject;

import java.util.List;

public class ForumNewListAdapter extends BaseListAdapter<ForumEntity> {

    /**
     * Static, so all adapters share one value, and each construction overwrites it with the result
     * of dpToPx for 20. It sets how far the "+1" travels after a like.
     */
    private static float sPaddingPx;
    /**
     * Null when the adapter is built from a plain Context; dispatchItemClick then falls back to
     * casting mContext.
     */
    private BaseListFragment2 mCallback;
    /**
     * Read again at the start of every getItemView, so rows pick up a theme switch when they are
     * next drawn. applyTheme and bindPhotos both use it.
     */
    private boolean isNightMode;
    private c_2 avatarOptions;
    private c_2 photoOptions;
    private Drawable officialIcon;
    /**
     * One animator is shared by all rows. Each successful like resets its start and end offsets
     * before starting it.
     */
    FloatTextAnimator themeHelper;

    /**
     * With no fragment, item commands go to the context, which must then be a ForumActivity.
     * Sharing also needs it to be a BaseActivity.
     */
    public ForumNewListAdapter(Context context) {
        super(context);

        initResources();
    }

    public ForumNewListAdapter(BaseListFragment2 fragment) {
        super(fragment.getHostContext());

        mCallback = fragment;
        initResources();
    }

    /**
     * Runs from both constructors after super, which sets mContext. The official badge is loaded
     * here once, and the same Drawable is reused on every row.
     */
    private void initResources() {

        themeHelper = new FloatTextAnimator(mContext);
        themeHelper.setTextColor(R.color.day_global_main_color);
        officialIcon = mContext.getResources().getDrawable(R.drawable.ic_thread_official);
        avatarOptions = ImageLoader.getDisplayOptions(8);
        photoOptions = ImageLoader.getDisplayOptions(5);
        sPaddingPx = ActivityNavigator.dpToPx(mContext, 20);
    }

    @Override
    public View getItemView(int pos, View convertView, ViewGroup parent) {

        isNightMode = AppContext.isNightMode();
        ViewHolder vh;
        // A null convertView means there is no recycled row, so one is inflated and its holder is
        // stored in the tag. Otherwise the holder is read back from the tag, so the tag must hold
        // only this holder.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_forum_thread_list, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder) convertView.getTag();
        }

        // Colours are applied on every call, recycled rows included, because a reused row may
        // still carry the other mode's colours.
        applyTheme(vh);
        ForumEntity post = getDataItem(pos);

        bindData(vh, post, pos);
        return convertView;
    }

    private void applyTheme(ViewHolder vh) {
        // view 背景
        vh.layoutRoot.setBackgroundResource(isNightMode ? R.drawable.selector_bg_listitem_night
                : R.drawable.selector_bg_listitem_day);

        // 标题文字
        int txtColor = mContext.getResources().getColor(isNightMode ? R.color.night_textColor : R.color.day_textColor);
        vh.tvTitle.setTextColor(txtColor);

        View ivAvatar = vh.ivAvatar;
        // Passes 0.5 in night mode and 1 by day, for the avatar view.
        a_2.a(ivAvatar, isNightMode ? 0.5f : 1f);

        // 文字颜色
        txtColor = mContext.getResources().getColor(
                !isNightMode ? R.color.day_textColor : R.color.night_textColor);
        vh.tvTitle.setTextColor(txtColor);
        vh.tvContent.setTextColor(txtColor);

        // 子标题颜色
        txtColor = mContext.getResources().getColor(
                isNightMode ? R.color.night_color_item_sub_title : R.color.day_color_item_sub_title);
        vh.tvPostTime.setTextColor(txtColor);
        vh.tvPostLike.setTextColor(txtColor);
        vh.tvPostShare.setTextColor(txtColor);
        vh.tvPostCommentWrite.setTextColor(txtColor);

        // 作者等名字颜色
        txtColor = mContext.getResources().getColor(
                isNightMode ? R.color.color_text_comment_author_night
                        : R.color.color_text_comment_author);
        vh.tvCommentMore.setTextColor(txtColor);
        vh.tvPostName.setTextColor(txtColor);

        // 分割线
        txtColor = mContext.getResources().getColor(
                isNightMode ? R.color.night_line_color : R.color.day_line_color);
        // All eight divider lines take the same line colour.
        vh.lineDivider.setBackgroundColor(txtColor);
        vh.lineDivider1.setBackgroundColor(txtColor);
        vh.lineDivider2.setBackgroundColor(txtColor);
        vh.lineDivider3.setBackgroundColor(txtColor);
        vh.lineDivider4.setBackgroundColor(txtColor);
        vh.lineDivider5.setBackgroundColor(txtColor);
        vh.lineDivider6.setBackgroundColor(txtColor);
        vh.lineDivider7.setBackgroundColor(txtColor);
    }

    private void bindData(ViewHolder vh, ForumEntity post, int pos) {

        // 列表第一项不需要分割线
        vh.layoutDivider.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);

        // A null or empty title hides the title view with GONE, so it takes no space in the row.
        if (TextUtils.isEmpty(post.title)) {
            vh.tvTitle.setVisibility(View.GONE);
        } else {
            vh.tvTitle.setVisibility(View.VISIBLE);
            vh.tvTitle.setText(post.title);
        }

        setContentText(vh.tvContent, post.summary);

        // author nick-name
        vh.tvPostName.setText(post.author);
        // official staff
        if (post.is_official != null && post.is_official == 1) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // its minimum size. A Drawable's bounds start out empty, so without this step the
            // badge would not show.
            officialIcon.setBounds(0, 0, officialIcon.getMinimumWidth(), officialIcon
                    .getMinimumHeight());
            vh.tvPostName.setCompoundDrawables(null, null, officialIcon, null);
        } else {
            // Cleared explicitly because a recycled row may still show the badge from the thread
            // it showed before.
            vh.tvPostName.setCompoundDrawables(null, null, null, null);
        }

        // post time
        if(post.thread_from==null) {
            vh.tvPostTime.setText(TimeUtils.formatTime(post.lastposttime));
        }else{
            String s = mContext.getString(R.string.text_top_post_date_state);
            vh.tvPostTime.setText(String.format(s,
                    TimeUtils.formatTime(post.lastposttime), post.thread_from));
        }

        // comment write
        vh.tvPostCommentWrite.setText(String
                .valueOf(post.rcount == 0 ? "评论" : post.rcount));

        // 喜欢
        vh.tvPostLike.setText(String
                .valueOf(post.likenum == 0 ? "点赞" : post.likenum));
        // Records which thread this row's like label currently shows.
        vh.tvPostLike.setTag(R.id.tv_post_item_like, post);

        // Listeners are set on every bind, so they capture this row's thread and position and
        // replace those left from the row's previous use.
        bindClickListeners(vh, post, pos);
        // 置顶
        vh.ivStickTop.setVisibility(post.isstick == 1 ? View.VISIBLE
                : View.GONE);

        bindPhotos(vh, post);

        bindLikers(vh, post);

        bindComments(vh, post, pos);

        ImageLoader.displayImage(post.avatar, vh.ivAvatar, avatarOptions);

    }

    /**
     * Shows at most the first three photos; subList(0, 3) is a view over post.imgurl, not a copy.
     * The stick-top flag is true only when the full list holds exactly one photo: 5 photos means 3
     * shown and the flag false. A null or empty list hides the grid.
     */
    private void bindPhotos(ViewHolder vh, final ForumEntity post) {
        if (post.imgurl != null && !post.imgurl.isEmpty()) {

            List<ForumPhotos> imgUrls = post.imgurl;

            if (post.imgurl.size() > 3) {
                imgUrls = post.imgurl.subList(0, 3);
            }

            vh.layoutPhotos.setVisibility(View.VISIBLE);
            vh.layoutPhotos.setStickTopFlag(post.imgurl.size() == 1);
            // A new PhotoGridAdapter is built on each bind with the current isNightMode, so a
            // reused row never keeps the previous thread's photos.
            PhotoGridAdapter adapter = new PhotoGridAdapter(mContext,
                    imgUrls, isNightMode, photoOptions);
            vh.layoutPhotos.setAdapter(adapter);

            vh.layoutPhotos
                    .setOnItemClickListerner(new NineGridLayout.OnItemClickListerner() {

                        @Override
                        public void onItemClicked(View imageView, int position) {

                            // position is the tapped photo's index among the photos shown, from 0
                            // to 2.
                            dispatchItemClick(post, COMMAND_THREAD_PREVIEW,
                                    position);

                        }
                    });

        } else {
            vh.layoutPhotos.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the liker strip and its divider line only when like_avatar has entries. Tapping a
     * liker opens a small dialog showing that name.
     */
    private void bindLikers(ViewHolder vh, ForumEntity post) {

        if (post.like_avatar != null && !post.like_avatar.isEmpty()) {
            vh.lineDivider5.setVisibility(View.VISIBLE);
            vh.mLayoutLikers.setVisibility(View.VISIBLE);
            vh.mLayoutLikers.setLikers(post.like_avatar,
                    new FlowLayout.OnItemClickListener() {
                        @Override
                        public void onClick(final View view, final String name) {
                            DialogUtils.custom(mContext,
                                    R.layout.dialog_forum_bubble_name,
                                    new DialogUtils.CustomDialogActions() {

                                        @Override
                                        public void actions(Dialog dialog,
                                                View v) {
                                            TextView tvName = (TextView) v
                                                    .findViewById(R.id.tv_name);
                                            tvName.setText(name);
                                            // view is the tapped liker captured from the enclosing
                                            // listener, so the dialog is placed relative to it.
                                            DialogUtils.locationDialog(dialog, view);
                                        }
                                    }, Gravity.NO_GRAVITY, 1500);
                        }
                    });
        } else {
            vh.lineDivider5.setVisibility(View.GONE);
            vh.mLayoutLikers.setVisibility(View.GONE);
        }
    }

    /**
     * Every handler captures this bind's post and pos, so it acts on the thread the row showed
     * when the listeners were set.
     */
    private void bindClickListeners(final ViewHolder vh, final ForumEntity post, final int pos) {

        vh.ivAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a logged-out user or the thread's own author triggers COMMAND_USER_CENTER.
                // A logged-in user tapping someone else's avatar gets no action.
                if (!AppContext.isLoggedIn() || post.uid == AppContext.getUserId()) {
                    // my center
                    dispatchItemClick(post, COMMAND_USER_CENTER, 0);
                }
            }
        });

        vh.tvPostName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the avatar: other users' names do nothing for a logged-in user.
                if (!AppContext.isLoggedIn() || post.uid == AppContext.getUserId()) {
                    // my center
                    dispatchItemClick(post, COMMAND_USER_CENTER, 0);
                }
            }
        });

        vh.tvPostCommentWrite.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchItemClick(post, COMMAND_WRITE_COMMENT, pos);
            }
        });

        vh.tvPostShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareThread(post);
            }
        });

        vh.tvPostLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is passed along so the response handler can check its tag before it
                // animates.
                requestThreadDetail(post, vh.tvPostLike);
            }
        });

    }

    /**
     * Hides the block when last_replies is null or its list is null or empty. Otherwise at most
     * five replies are shown, so 8 replies show the first 5. A tap on any reply sends
     * COMMAND_THREAD_COMMENT with the row position, not the reply index.
     */
    private void bindComments(ViewHolder vh, final ForumEntity post, final int pos) {

        LastReplies last = post.last_replies;

        if (last == null) {
            vh.layoutComments.setVisibility(View.GONE);
        } else {
            List<ThreadCommentEntity> replies = last.replies;
            if (replies != null && !replies.isEmpty()) {
                if (replies.size() > 5)
                    replies = replies.subList(0, 5);
                vh.layoutComments.setVisibility(View.VISIBLE);
                CircleCommentAdapter adp = new CircleCommentAdapter(
                        mContext, replies);
                vh.listViewComment.setAdapter(adp);
                vh.listViewComment
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent,
                                                    View view, int position, long id) {

                                dispatchItemClick(post, COMMAND_THREAD_COMMENT,
                                        pos);

                            }
                        });
                // The link's visibility depends on last_replies.total, while its text uses rcount.
                // With total 9, for example, the link shows and its text is formatted with rcount.
                vh.tvCommentMore.setVisibility(post.last_replies.total > 5 ? View.VISIBLE: View.GONE);
                String s = mContext.getString(R.string.text_comment_more);
                vh.tvCommentMore.setText(String.format(s, (post.rcount)));
                vh.tvCommentMore.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchItemClick(post, COMMAND_THREAD_DETAIL, 0);
                    }
                });
            } else {
                vh.layoutComments.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The fragment callback is used when it is set. Otherwise mContext is cast to ForumActivity,
     * so a context of another type throws ClassCastException on the first click.
     */
    private void dispatchItemClick(ForumEntity post, int command, int pos) {

        if (mCallback != null) {
            mCallback.onItemCommand(post, command, pos);
        } else if (mContext != null){
            ForumActivity activity = (ForumActivity) mContext;
            activity.onItemCommand(post, command, pos);
        }
    }

    /**
     * Sends a like for bean.tid. The response is acted on only when it is a non-empty JSON object
     * whose body has fid 1. Then the thread is marked liked and its count rises by one, so likenum
     * 3 becomes 4 and the label shows 4. Any other answer leaves the row as it is.
     */
    public void requestThreadDetail(final ForumEntity bean, final TextView tvPostLike) {

        ApiClient.likeThread(mContext, bean.tid, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject json) {

                if (json != null && json.length() != 0) {

                    JSONObject body = json.optJSONObject("body");
                    boolean isLiked = body != null && body.optInt("fid") == 1;

                    if (isLiked) {
                        bean.like = 1;

                        bean.likenum += 1;
                        // The count is raised before this check, so the thread's data stays right
                        // even when the recycled label now shows another thread. In that case the
                        // tag set in bindData differs from bean, and the animation and text change
                        // are skipped.
                        Object shown = tvPostLike.getTag(R.id.tv_post_item_like);
                        if (shown != null && shown != bean) {
                            return;
                        }
                        // isLiked is always true in this branch, so startY is +sPaddingPx and endY
                        // is its negative; with 40 px the text runs from 40 to -40.
                        float startY = sPaddingPx * (isLiked ? 1 : -1);
                        float endY = -startY;
                        themeHelper.setStartY(startY);
                        themeHelper.setEndY(endY);
                        themeHelper.start(tvPostLike, "+1");

                        tvPostLike.setText(String.valueOf(bean.likenum == 0 ? "点赞" : bean.likenum));
                    }
                }
            }
        });
    }

    /**
     * Builds the share payload from the title, the full content, a link ending with the thread id
     * and the first photo's middle_url, if there is one. mContext must be a BaseActivity for the
     * dialog.
     */
    private void shareThread(ForumEntity post) {

        ShareEntity shareEntity = new ShareEntity();
        shareEntity.title = post.title;
        shareEntity.content = post.content;
        // %1$d takes tid, so tid 42 ends the link's path with /id/42.
        shareEntity.url = "http://m.carforum.example"
                + String.format("/forum/forum/thread/id/%1$d", post.tid);
        shareEntity.imgUrl = post.imgurl == null || post.imgurl.isEmpty() ? null :
                post.imgurl.get(0).middle_url;

        ShareDialog dialog = new ShareDialog((BaseActivity) mContext,
                shareEntity);
        dialog.show();
    }

    /**
     * Holds one row's views. The constructor fills every annotated field from the row, so each id
     * must exist in item_forum_thread_list.
     */
    static class ViewHolder {

        @Bind(R.id.layout_list_item)
        View layoutRoot;
        @Bind(R.id.layout_divider)
        View layoutDivider;
        @Bind(R.id.iv_post_item_avatar)
        ImageView ivAvatar;
        @Bind(R.id.tv_post_item_name)
        TextView tvPostName;
        @Bind(R.id.iv_post_item_stick_top)
        ImageView ivStickTop;
        @Bind(R.id.tv_post_item_title)
        TextView tvTitle;
        @Bind(R.id.tv_post_item_content)
        TextView tvContent;
        @Bind(R.id.layout_post_item_pics)
        NineGridLayout layoutPhotos;
        @Bind(R.id.layout_post_comments)
        View layoutComments;
        @Bind(R.id.layout_post_like_users)
        FlowLayout mLayoutLikers;
        @Bind(R.id.tv_post_item_date)
        TextView tvPostTime;
        @Bind(R.id.tv_post_item_like)
        DrawableCenterTextView tvPostLike;
        @Bind(R.id.tv_post_item_comment_write)
        DrawableCenterTextView tvPostCommentWrite;
        @Bind(R.id.tv_post_item_share)
        DrawableCenterTextView tvPostShare;
        @Bind(R.id.list_view_post_comment)
        NoScrollListView listViewComment;
        @Bind(R.id.tv_post_more)
        TextView tvCommentMore;
        @Bind(R.id.line_post_divider)
        View lineDivider;
        @Bind(R.id.line_post_divider1)
        View lineDivider1;
        @Bind(R.id.line_post_divider2)
        View lineDivider2;
        @Bind(R.id.line_post_divider3)
        View lineDivider3;
        @Bind(R.id.line_post_divider4)
        View lineDivider4;
        @Bind(R.id.line_post_divider5)
        View lineDivider5;
        @Bind(R.id.line_post_divider6)
        View lineDivider6;
        @Bind(R.id.line_post_divider7)
        View lineDivider7;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
