/*
 * Renders a thread's comments, one floor per row, with an optional nested block of sub-comments.
 * getView recycles a row via its ViewHolder tag and hands it to bindItem. bindItem sets visibility
 * from the entity, so a placeholder entry with authoruid -1 shows only the empty-list message; it
 * then fills the text and avatar, and bindListeners attaches avatar and like handlers. loadReplies
 * requests the replies of one comment through ApiClient, passing a callback built from this
 * adapter, the loading label and the entity.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.api.ApiClient;
import com.melvovo.wcjs.entity.ThreadCommentEntity;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.TimeUtils;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.misc.animation.FloatTextAnimator;
import com.melvovo.wcjs.view.misc.floorview.CommentFloorView;
import com.melvovo.wcjs.view.misc.floorview.CommentViewFactory;

public class CircleCommentListAdapter extends BaseListAdapter<ThreadCommentEntity> {

    FloatTextAnimator colorHelper;

    public CircleCommentListAdapter(Context context) {
        super(context);

        // Created once per adapter and given the main day color resource.
        colorHelper = new FloatTextAnimator(context);
        colorHelper.setColor(R.color.day_global_main_color);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater().inflate(R.layout.item_comment_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindItem(holder, position);

        return convertView;
    }

    private void bindItem(ViewHolder holder, int position) {
        ThreadCommentEntity data = getItem(position);

        // content display is none
        int visibility = data.authoruid == -1 ? View.GONE : View.VISIBLE;
        holder.ivHead.setVisibility(visibility);
        holder.tvLike.setVisibility(visibility);
        holder.tvTime.setVisibility(visibility);
        holder.tvName.setVisibility(visibility);
        holder.tvLocation.setVisibility(visibility);
        holder.msgContent.setVisibility(visibility);

        // first
        int categoryVisibility = position == 0 ? View.VISIBLE : View.GONE;
        holder.tvCategory.setVisibility(categoryVisibility);

        // data.floor is recomputed on every bind from pname. A null or empty pname counts as "no
        // parent" and gives floor 1.
        data.floor = !TextUtils.isEmpty(data.pname) ? 2 : 1;

        // display floor
        if (data.floor > 1) {
            // bind data
            holder.floorView.setComments(data.getSubComments());
            // bind adapter
            holder.floorView.setFactory(new CommentViewFactory());
            // bind bound
            holder.floorView.setBoundDrawer(context.getResources().getDrawable(R.drawable.bg_floor_bound));
            // bound all the comment click function
            holder.floorView.bindComments(new FloorClickListener(this));
            // Visibility is set in both branches because a recycled row may still be showing the
            // previous item's floors.
            holder.floorView.setVisibility(View.VISIBLE);
        } else {
            holder.floorView.setVisibility(View.GONE);
        }

        if (data.authoruid == -1) {
            holder.noContent.setText("还没有人评论，赶紧抢个沙发 ^_^");
            holder.noContent.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly because a recycled row may have shown the placeholder message
            // before.
            holder.noContent.setVisibility(View.GONE);
            setContent(holder.msgContent, data.content);

            // data
            holder.tvName.setText(data.author);
            // Concatenating with an empty string yields a String; passing the int alone would call
            // the setText overload that takes a resource id.
            holder.tvLike.setText(data.likenum + "");
            holder.tvTime.setText(TimeUtils.formatTime(data.createtime));
            holder.tvLocation.setText(data.ip_location);
            // Overrides the visibility set above, hiding the location when ip_location is empty or
            // null.
            holder.tvLocation.setVisibility(TextUtils.isEmpty(data.ip_location) ? View.GONE : View.VISIBLE);

            ImageLoader.display(data.avatar, holder.ivHead, 8);
        }

        // Listeners are attached for placeholder entries too, and replaced on each bind so a
        // recycled row acts on its current entity.
        bindListeners(holder, data);
    }

    private void bindListeners(ViewHolder holder, ThreadCommentEntity data) {

        // profile
        holder.ivHead.setOnClickListener(new AvatarClickListener(this, data));

        // like
        holder.tvLike.setOnClickListener(new LikeClickListener(this, data, holder));
    }

    /**
     * 加载所有回复
     */
    public void loadReplies(ThreadCommentEntity data, TextView tvLoading) {
        // Requests replies by data.pid; the callback is given this adapter, tvLoading and data.
        ApiClient.getReplies(context, data.pid,
                new SubCommentCallback(this, tvLoading, data));
    }

    static class ViewHolder {
        @Bind(R.id.tv_comment_count)
        TextView tvCategory;
        @Bind(R.id.floor_avatar)
        ImageView ivHead;
        @Bind(R.id.floor_username)
        TextView tvName;
        @Bind(R.id.floor_like)
        TextView tvLike;
        @Bind(R.id.floor_date)
        TextView tvTime;
        @Bind(R.id.floor_location)
        TextView tvLocation;
        @Bind(R.id.sub_floors)
        CommentFloorView floorView;
        @Bind(R.id.floor_content)
        TextView msgContent;
        @Bind(R.id.tv_no_content)
        TextView noContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
