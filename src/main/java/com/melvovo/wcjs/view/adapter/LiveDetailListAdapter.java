/*
 * Shows forum posts as list rows: author avatar, title, content, two times, like and reply counts,
 * up to three photos and up to three latest replies. getView reuses rows through ViewHolder and
 * applies the night-mode value to the four images. bindView then fills the text and delegates to
 * bindComments, bindPhotos and bindActions. Each branch sets visibility both ways, because a
 * recycled row may still show the layout of an earlier post. dispatchForumAction hands a post, its
 * position and an action id to the context, which must then be a BaseForumListActivity.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.ForumEntity;
import com.melvovo.wcjs.entity.ForumPhotos;
import com.melvovo.wcjs.entity.LastReplies;
import com.melvovo.wcjs.entity.ThreadCommentEntity;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.TimeUtils;
import com.melvovo.wcjs.view.base.BaseForumListActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.misc.DrawableCenterTextView;
import com.melvovo.wcjs.view.misc.NoScrollListView;
import com.nineoldandroids.b.a_2;

import java.util.List;

public class LiveDetailListAdapter extends BaseListAdapter<ForumEntity> {

    private boolean nightMode;//是否夜间模式

    public LiveDetailListAdapter(Context context) {
        super(context);
        // Read once at construction, so every row bound later uses this value.
        nightMode = AppContext.d();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated and tagged with its holder only when nothing is recycled.
            convertView = getInflater().inflate(R.layout.item_live_detail_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each image gets 0.5 in night mode and 1 otherwise before binding, on fresh and recycled
        // rows alike.
        a_2.a(holder.ivAvatar, nightMode ? 0.5f : 1f);
        a_2.a(holder.ivPic1, nightMode ? 0.5f : 1f);
        a_2.a(holder.ivPic2, nightMode ? 0.5f : 1f);
        a_2.a(holder.ivPic3, nightMode ? 0.5f : 1f);

        bindView(holder, position);

        return convertView;
    }

    private void bindView(ViewHolder holder, int position) {
        // Reset on every bind so a recycled row does not keep a background or padding from before.
        holder.layoutComments.setBackgroundResource(android.R.color.transparent);
        holder.layoutComments.setPadding(0,0,0,0);

        ForumEntity entity = getItem(position);

        // A null or empty title hides the title line; otherwise the HTML in it is rendered as
        // styled text.
        if (TextUtils.isEmpty(entity.title))
            holder.tvTitle.setVisibility(View.GONE);
        else {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(Html.fromHtml(entity.title));
        }

        holder.tvContent.setText(Html.fromHtml(entity.content));
        // tvLiveTime shows when the post was created and tvLiveDate when it was last posted to,
        // both through TimeUtils.formatTime.
        holder.tvLiveTime.setText(TimeUtils.formatTime(entity.createtime));
        holder.tvLiveDate.setText(TimeUtils.formatTime(entity.lastposttime));
        holder.tvLiveComment.setText(String.valueOf(entity.rcount));
        holder.tvLiveLike.setText(String.valueOf(entity.likenum));

        ImageLoader.load(entity.avatar, holder.ivAvatar, 8);

        bindComments(holder, entity, position);
        bindPhotos(holder, entity);
        bindActions(holder, entity, position);
    }

    //绑定图片
    private void bindPhotos(ViewHolder holder, ForumEntity entity) {
        // A null or empty imgurl hides the whole strip. Otherwise ivPic1 gets the first photo; for
        // example, two photos show ivPic1 and ivPic2 and hide ivPic3. Photos after the third are
        // not shown.
        if (entity.imgurl != null && !entity.imgurl.isEmpty()) {
            holder.layoutPhotos.setVisibility(View.VISIBLE);

            List<ForumPhotos> imgurl = entity.imgurl;
            ImageLoader.load(imgurl.get(0).middle_url, holder.ivPic1, 5);//加载第一张图片

            // Hidden rather than cleared when absent, so an image left over from a recycled row
            // stays out of view.
            if (imgurl.size() > 1) {//第二张图片
                ImageLoader.load(imgurl.get(1).middle_url, holder.ivPic2, 5);
                holder.ivPic2.setVisibility(View.VISIBLE);
            }
            else {
                holder.ivPic2.setVisibility(View.GONE);
            }

            if (imgurl.size() > 2) {//第三张图片
                ImageLoader.load(imgurl.get(2).middle_url, holder.ivPic3, 5);
                holder.ivPic3.setVisibility(View.VISIBLE);
            }
            else {
                holder.ivPic3.setVisibility(View.GONE);
            }
        }
        else {
            holder.layoutPhotos.setVisibility(View.GONE);
        }
    }

    //绑定操作-->回复
    private void bindActions(ViewHolder holder, ForumEntity entity, int position) {
        // Fresh listeners on each bind carry this post and position, replacing the ones set for
        // the post the recycled row showed before.
        holder.ivAvatar.setOnClickListener(new AvatarClickListener(this,entity));
        holder.tvLiveCommentWrite.setOnClickListener(new CommentWriteClickListener(this,entity, position));
    }

    /**
     * A null last_replies, or null or empty replies, hides both the comments area and the
     * divider.
     */
    private void bindComments(ViewHolder holder, ForumEntity entity, int position) {
        LastReplies last_replies = entity.last_replies;
        if (last_replies == null) {
            holder.layoutComments.setVisibility(View.GONE);
            holder.lineDivider.setVisibility(View.GONE);
        }
        else {
            List<ThreadCommentEntity> replies = last_replies.replies;
            if (replies == null || replies.isEmpty()) {
                holder.layoutComments.setVisibility(View.GONE);
                holder.lineDivider.setVisibility(View.GONE);
            }
            else {
                List<ThreadCommentEntity> list;
                // At most three replies are shown; subList returns a view over the first three,
                // not a copy.
                if (replies.size() > 3)
                    list = replies.subList(0,3);
                else
                    list = replies;

                holder.layoutComments.setVisibility(View.VISIBLE);
                holder.lineDivider.setVisibility(View.VISIBLE);

                // A new CircleCommentAdapter is built on each bind from the shortened list.
                CircleCommentAdapter adapter = new CircleCommentAdapter(context, list);
                holder.listViewComment.setAdapter(adapter);

                // The item click listener gets both the post and the row position.
                holder.listViewComment.setOnItemClickListener(new CommentItemClickListener(this,entity, position));

                // The "more" link depends on last_replies.total, not on the number of replies
                // received. Total 5 with three replies shows it; total 3 hides it.
                holder.tvCommentMore.setVisibility(entity.last_replies.total > 3 ? View.VISIBLE : View.GONE);
                holder.tvCommentMore.setOnClickListener(new CommentMoreClickListener(this,entity));
            }
        }
    }

    private void dispatchForumAction(ForumEntity entity, int position, int action_id) {
        // Does nothing when context is null; otherwise the context must be a BaseForumListActivity
        // or the cast throws ClassCastException.
        if (context != null)
            ((BaseForumListActivity) context).openCommentEditor(entity, position, action_id);
    }

    static class ViewHolder {
        @Bind(R.id.iv_live_item_avatar)
        ImageView ivAvatar;
        @Bind(R.id.tv_live_item_time) TextView tvLiveTime;
        @Bind(R.id.tv_live_item_title) TextView tvTitle;
        @Bind(R.id.tv_live_item_content) TextView tvContent;
        @Bind(R.id.layout_live_item_pics) View layoutPhotos;
        @Bind(R.id.iv_live_item_pics1) ImageView ivPic1;
        @Bind(R.id.iv_live_item_pics2) ImageView ivPic2;
        @Bind(R.id.iv_live_item_pics3) ImageView ivPic3;
        @Bind(R.id.layout_post_comments) View layoutComments;
        @Bind(R.id.line_live_divider) View lineDivider;
        @Bind(R.id.tv_live_item_date) TextView tvLiveDate;
        @Bind(R.id.tv_live_item_like) DrawableCenterTextView tvLiveLike;
        @Bind(R.id.tv_live_item_comment) DrawableCenterTextView tvLiveComment;
        @Bind(R.id.tv_live_item_comment_write) DrawableCenterTextView tvLiveCommentWrite;
        @Bind(R.id.list_view_post_comment) NoScrollListView listViewComment;
        @Bind(R.id.tv_post_more) TextView tvCommentMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
