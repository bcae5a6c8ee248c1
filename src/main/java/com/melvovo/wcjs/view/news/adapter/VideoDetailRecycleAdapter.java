/*
 * Renders a video's comments as rows with avatar, name, brand badge, like count, time, text and
 * nested sub-comments, plus a placeholder row for when there are none. Holders are recycled
 * between normal rows and the placeholder, so onBindViewHolder resets every visibility it touches
 * on each bind. Like taps go through setExtraBtnClick to doLikeRequest, which posts a CommentEvent
 * on the default EventBus. replyLikeFinished takes such an event, plays the shared ThumbUpView's
 * +1, updates the comment's like fields and refreshes that row.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.common.libs.thumbup.ThumbUpView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.event.CommentEvent;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.widget.emoticons.SimpleCommonUtils;
import com.melvovo.wcjs.widget.floorview.CommentFloorView;
import com.melvovo.wcjs.widget.floorview.SubFloorFactory;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

public class VideoDetailRecycleAdapter extends AbstractRecyclerViewHFAdapter<VideoDetailRecycleAdapter.ItemHolder, NewsComment> {

    private Context mContext;
    /**
     * One ThumbUpView serves the whole adapter; it is built from the constructor's context and
     * reused for every like confirmation.
     */
    private ThumbUpView thumbUpView;
    public VideoDetailRecycleAdapter(Context context) {
        thumbUpView = new ThumbUpView(context);
        thumbUpView.setTextResColor(R.color.day_global_main_color);
    }

    @Override
    protected ItemHolder getItemHolder(@NonNull ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_list, parent, false);
        // Stored for binding, where floorView's bound drawable is loaded from its resources.
        mContext = parent.getContext();
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            NewsComment itemBean = getItem(position);
            boolean isNoComment = false;
            // uid is a boxed number, so the null check must come first; comparing a null uid with
            // -1 would throw on unboxing. A uid of -1 marks the placeholder row that hides author,
            // time and like views.
            if (itemBean.uid != null && itemBean.uid == -1) {
                isNoComment = true;
            } else {
                isNoComment = false;
            }
            ((ItemHolder) holder).ivHead.setVisibility(isNoComment ? View.GONE : View.VISIBLE);
            ((ItemHolder) holder).tvLike.setVisibility(isNoComment ? View.GONE : View.VISIBLE);
            ((ItemHolder) holder).ivLike.setVisibility(isNoComment ? View.GONE : View.VISIBLE);
            ((ItemHolder) holder).tvTime.setVisibility(isNoComment ? View.GONE : View.VISIBLE);
            ((ItemHolder) holder).tvName.setVisibility(isNoComment ? View.GONE : View.VISIBLE);
            ((ItemHolder) holder).tvCategory.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            ((ItemHolder) holder).tvCategory.setText("全部评论");
            // floor is recomputed on every bind from pname. An empty string gives 1, and any other
            // value, null included, gives 2. Only floor 2 can show sub-comments.
            itemBean.floor = "".equals(itemBean.pname) ? 1 : 2;
            if (itemBean.floor > 1) {
                // The nested floor view is filled and shown only for a non-null, non-empty
                // sub-comment list. Both else branches hide it, so a recycled row drops an earlier
                // item's sub-comments.
                if (itemBean.getSubComments() != null && itemBean.getSubComments().size() > 0) {
                    ((ItemHolder) holder).floorView.setComments(itemBean.getSubComments());
                    ((ItemHolder) holder).floorView.setFactory(new SubFloorFactory());
                    ((ItemHolder) holder).floorView.setBoundDrawer(mContext.getResources().getDrawable(R.drawable.bg_floor_bound));
                    ((ItemHolder) holder).floorView.init(null);
                    ((ItemHolder) holder).floorView.setVisibility(View.VISIBLE);
                } else {
                    ((ItemHolder) holder).floorView.setVisibility(View.GONE);
                }
            } else {
                ((ItemHolder) holder).floorView.setVisibility(View.GONE);
            }
            // The placeholder hides the reply controls with INVISIBLE, so they keep their space,
            // while the author views above use GONE. The message text is emptied so earlier
            // content does not linger.
            if (isNoComment) {
                ((ItemHolder) holder).tvMsgReply.setVisibility(View.INVISIBLE);
                ((ItemHolder) holder).ivMsgReply.setVisibility(View.INVISIBLE);
                ((ItemHolder) holder).noContent.setText("还没有人评论，赶紧抢个沙发 ^_^");
                ((ItemHolder) holder).ivNoContent.setImageResource(R.drawable.no_comment_sofa);
                ((ItemHolder) holder).noContent.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).ivNoContent.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).msgContent.setText("");
                ((ItemHolder) holder).brandLogoLayout.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).noContent.setVisibility(View.GONE);
                ((ItemHolder) holder).ivNoContent.setVisibility(View.GONE);
                ((ItemHolder) holder).tvMsgReply.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).ivMsgReply.setVisibility(View.VISIBLE);
                // Message text goes through SimpleCommonUtils.spannableEmoticonFilter instead of a
                // plain setText.
                setFaceContent(((ItemHolder) holder).msgContent, itemBean.content);
                ((ItemHolder) holder).tvName.setText(itemBean.full_name == null ? "匿名用户" : itemBean.full_name);
                // The brand badge appears only when brandThumb is non-empty; TextUtils.isEmpty
                // also treats null as empty.
                if(TextUtils.isEmpty(itemBean.brandThumb)){
                    ((ItemHolder) holder).brandLogoLayout.setVisibility(View.GONE);
                }else {
                    ((ItemHolder) holder).brandLogoLayout.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).brandLogoSdv.setImageURI(itemBean.brandThumb);
                }
                ((ItemHolder) holder).tvLike.setText(itemBean.comment_like + "");
                ((ItemHolder) holder).tvTime.setText(DateUtil.getNewsCommonTime(itemBean.createtime));
                // The avatar gets a circular crop and the default head placeholder on every bind,
                // before its URI is set.
                GenericDraweeHierarchy hierarchy = ((ItemHolder) holder).ivHead.getHierarchy();
                hierarchy.setPlaceholderImage(R.drawable.img_head_r_default);
                hierarchy.setRoundingParams(RoundingParams.asCircle());
                ((ItemHolder) holder).ivHead.setImageURI(itemBean.avatar);
            }
            ((ItemHolder) holder).ivLike.setImageResource(Util.beanIsLike(itemBean.is_like) ? R.drawable.support_fill : R.drawable.support);
            // Avatar and like listeners are set again on every bind, replacing those from the item
            // the holder showed before.
            setExtraBtnClick(holder, itemBean);
            // Item taps report the position captured at this bind; nothing happens while no
            // listener is set.
            holder.itemView.setOnClickListener(v -> {
                if(listener!=null){
                    listener.itemClick(v,position);
                }
            });
        } else if (holder instanceof HeaderHolder) {

        } else if (holder instanceof FooterHolder) {

        } else if (holder instanceof EmptyHolder) {

        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_comment_count)
        TextView tvCategory;
        @BindView(R.id.floor_avatar)
        SimpleDraweeView ivHead;
        @BindView(R.id.floor_username)
        TextView tvName;
        @BindView(R.id.layout_brand_logo)
        RelativeLayout brandLogoLayout;
        @BindView(R.id.sdv_brand_logo)
        ColorDraweeView brandLogoSdv;

        @BindView(R.id.floor_like)
        TextView tvLike;
        @BindView(R.id.iv_floor_like)
        ImageView ivLike;
        @BindView(R.id.floor_date)
        TextView tvTime;    //发表时间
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
    /**
     * 设置评论表情
     *
     * @param msgContent
     * @param content
     */
    public void setFaceContent(TextView msgContent, String content) {
        SimpleCommonUtils.spannableEmoticonFilter(msgContent, content);
    }

    /**
     * 头像、点赞 按钮事件
     *
     * @param holder
     * @param comment
     */
    private void setExtraBtnClick(RecyclerView.ViewHolder holder, final NewsComment comment) {
        // The cast assumes an ItemHolder; onBindViewHolder calls this only inside its ItemHolder
        // branch.
        ItemHolder postItemHolder = (ItemHolder) holder;
        postItemHolder.ivHead.setOnClickListener(v -> {

        });
        postItemHolder.ivLike.setOnClickListener(v -> {
            // The position is read with getLayoutPosition at tap time, not taken from the bind, so
            // it follows the row's current place in the layout.
            doLikeRequest(postItemHolder.getLayoutPosition(), comment, postItemHolder.tvLike, postItemHolder.ivLike);
        });
    }
    /**
     * 回复点赞请求响应
     *
     * @param event
     */
    public void replyLikeFinished(CommentEvent event) {
        // The event's comment is cast back to NewsComment, which matches events built the way
        // doLikeRequest builds them.
        NewsComment reply = (NewsComment) event.getComment();
        // The shared ThumbUpView shows "+1" at the like view carried in the event.
        thumbUpView.setText("+1");
        thumbUpView.show(event.getLikeView());
        // The count and is_like change on the item object itself, and the rebind from
        // notifyItemChanged redraws tvLike and ivLike from these fields; for example, a
        // comment_like of 7 shows as 8.
        reply.comment_like++;
        reply.is_like = "true";
        //通知adapter局部刷新
        notifyItemChanged(event.getPosition());
    }
    /**
     * 点赞请求
     *
     * @param position
     * @param reply
     * @param likeCount
     * @param likeView
     */
    public void doLikeRequest(int position, NewsComment reply, TextView likeCount, ImageView likeView) {
        // The event carries both like views, the comment and the position, which are the values
        // replyLikeFinished reads from an event of this kind.
        CommentEvent commentEvent = new CommentEvent(likeCount, likeView, reply);
        commentEvent.setPosition(position);
        // Posted on the default EventBus; this adapter sends no request itself, and its count
        // changes only when replyLikeFinished runs.
        EventBus.getDefault().post(commentEvent);
    }
}
