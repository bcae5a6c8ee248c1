/*
 * Shows a list of news comments in a RecyclerView, with a heading above the first row, a nested
 * floor view for replies, and a placeholder layout for a row whose uid is -1. getItemHolder
 * inflates each row and records the parent's context in mContext, which binding and clicks use
 * later. Tapping a like icon sets IsClickLike and posts a CommentEvent on the default EventBus.
 * replyLikeFinished takes such an event back, shows a "+1" ThumbUpView on its like view, sets the
 * icon and adds one to the comment's like count before a full refresh.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.thumbup.ThumbUpView;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.event.CommentEvent;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.view.user.UserCenterActivity;
import com.melvovo.wcjs.widget.emoticons.SimpleCommonUtils;
import com.melvovo.wcjs.widget.floorview.CommentFloorView;
import com.melvovo.wcjs.widget.floorview.SubFloorFactory;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class HeadlinelRecycleAdapter extends AbstractRecyclerViewHFAdapter<HeadlinelRecycleAdapter.ItemHolder, NewsComment> {

    public boolean IsClickLike = false;
    private Context mContext;

    /**
     * The context is used only to build the shared ThumbUpView; mContext stays null until the
     * first row is created.
     */
    public HeadlinelRecycleAdapter(Context context) {
        thumbUpView = new ThumbUpView(context);
        thumbUpView.setTextResColor(R.color.day_global_main_color);
    }

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_list, parent, false);
        mContext = parent.getContext();
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            NewsComment commentEntity = getItem(position);
            LogUtil.e(new Gson().toJson(commentEntity) + " 评论列表数据 ");
            // A uid of -1 marks the placeholder row: avatar, like count, like icon, time and name
            // are all hidden, while a null or any other uid shows them.
            int gone = commentEntity.uid != null && commentEntity.uid == -1 ? View.GONE : View.VISIBLE;
            ((ItemHolder) holder).ivHead.setVisibility(gone);
            ((ItemHolder) holder).tvLike.setVisibility(gone);
            ((ItemHolder) holder).ivLike.setVisibility(gone);
            ((ItemHolder) holder).tvTime.setVisibility(gone);
            ((ItemHolder) holder).tvName.setVisibility(gone);
            // Only the row at position 0 shows the heading, so with three comments row 0 shows it
            // and rows 1 and 2 hide it.
            int preGone = position == 0 ? View.VISIBLE : View.GONE;
            ((ItemHolder) holder).tvCategory.setVisibility(preGone);
            ((ItemHolder) holder).tvCategory.setText("全部评论");
            // floor is recomputed on every bind. An empty pname gives 1 and hides the floor view;
            // any other pname gives 2, and the sub-floors then show only when the sub-comment list
            // is non-empty. pname must not be null here.
            commentEntity.floor = (commentEntity.pname.equals("")) ? 1 : 2;
            if (commentEntity.floor > 1) {
                if (commentEntity.getSubComments() != null && commentEntity.getSubComments().size() > 0) {
                    ((ItemHolder) holder).floorView.setComments(commentEntity.getSubComments());
                    ((ItemHolder) holder).floorView.setFactory(new SubFloorFactory());
                    ((ItemHolder) holder).floorView.setBoundDrawer
                            (mContext.getResources().getDrawable(R.drawable.bg_floor_bound));
                    ((ItemHolder) holder).floorView.init(null);
                    ((ItemHolder) holder).floorView.setVisibility(View.VISIBLE);
                } else {
                    ((ItemHolder) holder).floorView.setVisibility(View.GONE);
                }
            } else {
                ((ItemHolder) holder).floorView.setVisibility(View.GONE);
            }
            // The placeholder branch clears the message and shows the no-content text and image.
            // The normal branch hides them and fills content, name, like count, time and avatar,
            // so a recycled row never keeps both.
            if (commentEntity.uid != null && commentEntity.uid == -1) {// 无人评论时
                ((ItemHolder) holder).noContent.setText("还没有人评论，赶紧抢个沙发 ^_^");
                ((ItemHolder) holder).msgContent.setText("");
                ((ItemHolder) holder).ivNoContent.setImageResource(R.drawable.no_comment_sofa);
                ((ItemHolder) holder).noContent.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).ivNoContent.setVisibility(View.VISIBLE);
            } else {
                ((ItemHolder) holder).noContent.setVisibility(View.GONE);
                ((ItemHolder) holder).ivNoContent.setVisibility(View.GONE);
                setFaceContent(((ItemHolder) holder).msgContent, commentEntity.content);
                ((ItemHolder) holder).tvName.setText(commentEntity.full_name == null ? "匿名用户" : commentEntity.full_name);
                ((ItemHolder) holder).tvLike.setText(commentEntity.comment_like + "");
                ((ItemHolder) holder).tvTime.setText(DateUtil.getNewsCommonTime(commentEntity.createtime));

                // Placeholder and circle rounding are set on the drawee hierarchy on each bind,
                // then the avatar uri is loaded into the view.
                GenericDraweeHierarchy ph = ((ItemHolder) holder).ivHead.getHierarchy();
                ph.setPlaceholderImage(R.drawable.img_head_r_default);

                ph.setRoundingParams(RoundingParams.asCircle());
                ((ItemHolder) holder).ivHead.setImageURI(commentEntity.avatar);
            }
            // Avatar and like clicks are wired for every row, including the placeholder row whose
            // views are hidden.
            setExtraBtnClick(holder, commentEntity);
            ((ItemHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemClick(v, position);
                    }
                }
            });
        } else if (holder instanceof HeaderHolder) {

        } else if (holder instanceof FooterHolder) {

        } else if (holder instanceof EmptyHolder) {

        }
    }

    public void setFaceContent(TextView tv, String content) {
        SimpleCommonUtils.spannableEmoticonFilter(tv, content);
    }

    private void setExtraBtnClick(final RecyclerView.ViewHolder viewHolder, final NewsComment entity) {
        ((ItemHolder) viewHolder).ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转页面（查看用户资料）
                if (entity.uid == null || entity.uid <= 0) {
                    return;
                }
                CommonUtil.startNewActivity(mContext, UserCenterActivity.class
                        , "Key_UserInfoEntity", entity.uid + "" + "");

            }
        });

        ((ItemHolder) viewHolder).ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IsClickLike is set true before the event is posted and is not reset in this
                // class, so every later replyLikeFinished call picks the pressed icon.
                IsClickLike = true;
                doLikeRequest(entity, ((ItemHolder) viewHolder).tvLike, ((ItemHolder) viewHolder).ivLike);
            }
        });
    }

    /**
     * 评论点赞
     **/
    public void doLikeRequest(NewsComment commentEntity, TextView tvLike, ImageView View) {
        // Sends no request itself; it wraps the comment and its two like views in a CommentEvent
        // and posts it on the default EventBus for a subscriber to handle.
        CommentEvent event = new CommentEvent(tvLike, View, commentEntity);
        EventBus.getDefault().post(event);
    }

    private ThumbUpView thumbUpView;

    /**
     * Reads the comment back from the event, shows the shared ThumbUpView with "+1" on the event's
     * like view and picks the icon by IsClickLike. It then adds one to comment_like, so 4 becomes
     * 5, before notifyDataSetChanged rebinds every row and rewrites the count from the model.
     */
    public void replyLikeFinished(CommentEvent event) {
        NewsComment commentEntity = (NewsComment) event.getComment();
        thumbUpView.setText("+1");
        thumbUpView.show(event.getLikeView());
        if (IsClickLike) {
            event.getivLikeView().setImageResource(R.drawable.news_preaise_press);
        } else {
            event.getivLikeView().setImageResource(R.drawable.new_praise);
        }
        commentEntity.comment_like = commentEntity.comment_like + 1;
        notifyDataSetChanged();
    }

    /**
     * Row views for a comment, filled by ButterKnife.bind through the matching ViewBinder;
     * tvLocation, tvMsgReply and ivMsgReply are bound but not otherwise used by this adapter.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_comment_count)
        TextView tvCategory;
        @BindView(R.id.floor_avatar)
        SimpleDraweeView ivHead;
        @BindView(R.id.floor_username)
        TextView tvName;
        @BindView(R.id.floor_like)
        TextView tvLike;
        @BindView(R.id.iv_floor_like)
        ImageView ivLike;
        @BindView(R.id.floor_date)
        TextView tvTime;
        @BindView(R.id.floor_location)
        TextView tvLocation;
        @BindView(R.id.sub_floors)
        CommentFloorView floorView;
        @BindView(R.id.floor_content)
        TextView msgContent;
        @BindView(R.id.floor_reply)
        TextView tvMsgReply;
        @BindView(R.id.iv_floor_comment)
        ImageView ivMsgReply;
        @BindView(R.id.tv_no_content)
        TextView noContent;
        @BindView(R.id.iv_noComment)
        ImageView ivNoContent;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
