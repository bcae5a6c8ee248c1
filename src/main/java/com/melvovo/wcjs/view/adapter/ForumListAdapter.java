/*
 * Turns a list of ForumEntity items into forum post rows, reusing inflated rows through a
 * ViewHolder kept in each row's tag. getItemView inflates or recycles a row, then bindItem fills
 * in the title, time, author, counts, photo grid, like listener and avatar. The night-mode flag
 * and both image option objects are set once in the constructor and shared by every row. likePost
 * sends a like request for one post and passes the adapter and the entity to the result callback.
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
import com.melvovo.wcjs.entity.ForumEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.TimeUtils;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.misc.DrawableCenterTextView;
import com.melvovo.wcjs.view.misc.NineGridLayout;
import com.melvovo.wcjs.view.misc.NoScrollListView;
import com.nineoldandroids.b.a_2;

public class ForumListAdapter extends BaseListAdapter<ForumEntity> {

    /**
     * One holder is made per inflated row; its annotated fields are filled by the generated binder
     * when it is constructed.
     */
    static class ViewHolder {
        @Bind(R.id.layout_list_item)
        RelativeLayout layoutRoot;
        @Bind(R.id.iv_post_item_avatar)
        ImageView ivAvatar;
        @Bind(R.id.tv_post_item_name)
        TextView tvPostName;
        @Bind(R.id.tv_post_item_stick_top)
        TextView tvStickTag;
        @Bind(R.id.tv_post_item_title)
        TextView tvTitle;
        @Bind(R.id.tv_post_item_content)
        TextView tvContent;
        @Bind(R.id.layout_post_item_pics)
        NineGridLayout layoutPhotos;
        @Bind(R.id.layout_post_comments)
        View layoutComments;
        @Bind(R.id.tv_post_item_date)
        TextView tvPostTime;
        @Bind(R.id.tv_post_item_like)
        DrawableCenterTextView tvPostLike;
        @Bind(R.id.tv_post_item_comment)
        DrawableCenterTextView tvPostComment;
        @Bind(R.id.tv_post_item_comment_write)
        DrawableCenterTextView tvPostCommentWrite;
        @Bind(R.id.list_view_post_comment)
        NoScrollListView listViewComment;
        @Bind(R.id.tv_post_more)
        TextView tvCommentMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Created once in initOptions and passed to every avatar displayImage call, so rows do not
     * rebuild their options.
     */
    private c_2 avatarOptions;

    private c_2 photoOptions;

    /**
     * Read only in the constructor, so a mode change later is not reflected until a new adapter is
     * created.
     */
    private boolean nightMode;

    public ForumListAdapter(Context context) {
        super(context);
        nightMode = AppContext.isNightMode();
        initOptions();
    }

    private void initOptions() {
        avatarOptions = ImageLoader.createOptions(8);
        photoOptions = ImageLoader.createOptions(5);
    }


    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle. The new holder is stored as the tag
        // so later recycled rows can fetch it without looking up their views again.
        if (convertView == null) {
            convertView = getInflater().inflate(
                    R.layout.item_forum_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        setAvatarAlpha(holder);
        bindItem(holder, getDataItem(position), position);
        return convertView;
    }

    // Dims the avatar in night mode
    private void setAvatarAlpha(ViewHolder holder) {
        a_2.a(holder.ivAvatar, nightMode ? 0.5f : 1.0f);
    }

    private void bindItem(ViewHolder holder, final ForumEntity entity, final int position){
        // A post with a null or empty title shows its content in the title slot. For example,
        // title "" with content "hello" displays "hello" there.
        if (TextUtils.isEmpty(entity.title)) {
            setText(holder.tvTitle, entity.content);
        } else {
            holder.tvTitle.setText(entity.title);
        }
        // Always hidden, so content appears only through the title fallback above.
        holder.tvContent.setVisibility(View.GONE);

        holder.tvPostTime.setText(TimeUtils.formatTime(entity.lastposttime));
        holder.tvPostName.setText(entity.author);
        // String.valueOf is needed because TextView.setText with an int treats it as a resource
        // id. An rcount of 12 displays "12".
        holder.tvPostComment.setText(String.valueOf(entity.rcount));
        holder.tvPostLike.setText(String.valueOf(entity.likenum));

        holder.tvStickTag.setVisibility(View.GONE);
        holder.tvPostCommentWrite.setVisibility(View.GONE);

        // The listener is replaced on every bind so that a recycled row's like button refers to
        // the entity now shown.
        bindLikeClick(holder, entity, position);
        bindPhotos(holder, entity);
        hideComments(holder, entity, position);
        ImageLoader.displayImage(entity.avatar, holder.ivAvatar, avatarOptions);
    }

    private void bindPhotos(ViewHolder holder, final ForumEntity entity) {
        // A null or empty URL list hides the grid; otherwise the grid is made visible again, since
        // a recycled row may have hidden it.
        if (entity.imgurl == null || entity.imgurl.isEmpty()) {
            holder.layoutPhotos.setVisibility(View.GONE);
        } else {
            holder.layoutPhotos.setVisibility(View.VISIBLE);
            // True only when there is exactly one image: size 1 gives true, size 3 gives false.
            holder.layoutPhotos.setStickTopFlag((entity.imgurl.size() == 1));
            // A fresh adapter is built on each bind from this entity's URLs, the night-mode flag
            // and the shared photo options.
            PhotoGridAdapter photoGridAdapter = new PhotoGridAdapter(
                    context,
                    entity.imgurl,
                    nightMode,
                    photoOptions);
            holder.layoutPhotos.setAdapter(photoGridAdapter);
            holder.layoutPhotos.setOnItemClickListerner(
                    new PhotoItemClickListener(this, entity)
            );
        }
    }

    private void bindLikeClick(ViewHolder holder, final ForumEntity entity, int position) {
        holder.tvPostLike.setOnClickListener(new LikeClickListener2(this, entity));
    }

    /**
     * Hides the comment section for every entity; entity and position are not read.
     */
    private void hideComments(ViewHolder holder, ForumEntity entity, int position) {
        holder.layoutComments.setVisibility(View.GONE);
    }

    /**
     * Sends the post's tid to ApiClient.postLike. LikeResultCallback receives this adapter and the
     * entity, so it can act on the row's data when the response arrives.
     */
    public void likePost(final ForumEntity entity) {
        ApiClient.postLike(context, entity.tid, new LikeResultCallback(this, entity));

    }

}
