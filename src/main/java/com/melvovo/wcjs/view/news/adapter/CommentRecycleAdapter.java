/*
 * Binds NewsComment entries to the rows of a RecyclerView whose base class also supplies header,
 * footer and empty holders. A row shows either a real comment or, for an entry whose uid is -1, a
 * "no comments yet" placeholder. onBindViewHolder works out visibility from uid and position,
 * fills text, avatar and like state, and wires the clicks. A like tap makes no request here:
 * doLikeRequest posts a CommentEvent on the default EventBus. When replyLikeFinished receives that
 * event back, it marks the comment liked, adds one to its count and redraws every row.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;
import android.graphics.Color;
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

import org.greenrobot.eventbus.EventBus;

public class CommentRecycleAdapter extends AbstractRecyclerViewHFAdapter<CommentRecycleAdapter.ItemHolder, NewsComment> {

    /**
     * Taken from the parent in getItemHolder, so it stays null until the first row holder is
     * created. The floor drawable lookup and the avatar click both read it.
     */
    private Context mContext;
    /**
     * Set to true whenever a like icon is tapped. Nothing in this class resets it to false.
     */
    public boolean IsClickLike=false;
    private ThumbUpView thumbUpView;
    public CommentRecycleAdapter(Context mContext){
        thumbUpView=new ThumbUpView(mContext);
        thumbUpView.setTextResColor(R.color.day_global_main_color);
    }

    /**
     * Holds the views of one item_comment_list row. ButterKnife.bind fills the annotated fields
     * through the matching ViewBinding class, so the ids here and in that class must stay in step.
     */
    static class ItemHolder extends RecyclerView.ViewHolder{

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

        @BindView(R.id.tv_comment_count)
        TextView tvCategory;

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

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_list, parent, false);
        mContext=parent.getContext();
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ItemHolder rows are filled. Header, footer and empty holders from the base class
        // are left exactly as they were created.
        if (holder instanceof ItemHolder) {
            final NewsComment entity = getItem(position);
            // A null uid (匿名用户) is a real comment, not the placeholder.
            final int separator = entity.uid != null && entity.uid == -1 ? View.GONE : View.VISIBLE;
            ((ItemHolder) holder).ivHead.setVisibility(separator);
            ((ItemHolder) holder).tvLike.setVisibility(separator);
            ((ItemHolder) holder).ivLike.setVisibility(separator);
            ((ItemHolder) holder).tvTime.setVisibility(separator);
            ((ItemHolder) holder).tvName.setVisibility(separator);
            ((ItemHolder) holder).tvCategory.setVisibility(position == 0 ? View.VISIBLE : View.GONE); //只有第一条显示分类标题
            ((ItemHolder) holder).tvCategory.setText("全部评论");

            // 楼层显示
            entity.floor= entity.pname .equals("")?1 :2 ;
            // floor was just set to 1 for an empty pname and 2 otherwise, so pname must be
            // non-null. Example: pname "" gives floor 1 and hides the floor view even when
            // sub-comments exist.
            if (entity.floor > 1) {
                // Comments, factory, bound drawable and init are applied again on every bind. A
                // recycled holder may still carry the floors of a different comment.
                if(entity.getSubComments() != null && entity.getSubComments().size() > 0) {
                    ((ItemHolder) holder).floorView.setComments(entity.getSubComments());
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

            // A uid of -1 marks the placeholder row. Its reply controls become INVISIBLE, which
            // keeps their space, and the sofa text and image are shown. Every other entry takes
            // the else branch and hides those two views.
            if(entity.uid != null && entity.uid == -1) {
                ((ItemHolder) holder).tvMsgReply.setVisibility(View.INVISIBLE);
                ((ItemHolder) holder).ivMsgReply.setVisibility(View.INVISIBLE);
                ((ItemHolder) holder).noContent.setText("还没有人评论，赶紧抢个沙发 ^_^");
                ((ItemHolder) holder).ivNoContent.setImageResource(R.drawable.no_comment_sofa);
                ((ItemHolder) holder).noContent.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).ivNoContent.setVisibility(View.VISIBLE);
            } else {
                ((ItemHolder) holder).tvMsgReply.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).ivMsgReply.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).noContent.setVisibility(View.GONE);
                ((ItemHolder) holder).ivNoContent.setVisibility(View.GONE);
                // Content is sent through SimpleCommonUtils.spannableEmoticonFilter together with
                // the target TextView, rather than set as plain text.
                setFaceContent(((ItemHolder) holder).msgContent, entity.content);
                ((ItemHolder) holder).tvName.setText(entity.full_name == null ? "匿名用户" : entity.full_name);
                ((ItemHolder) holder).tvLike.setText(entity.comment_like + "");
                ((ItemHolder) holder).tvLike.setTextColor(entity.is_like.equals("true")?Color.RED:Color.parseColor("#999999"));
                ((ItemHolder) holder).tvTime.setText(DateUtil.getNewsCommonTime(entity.createtime));

                // The placeholder image and circular rounding are set on each bind before the URI,
                // so they apply to whatever avatar loads next.
                GenericDraweeHierarchy hierarchy = ((ItemHolder) holder).ivHead.getHierarchy();
                hierarchy.setPlaceholderImage(R.drawable.img_head_r_default);
                hierarchy.setRoundingParams(RoundingParams.asCircle());
                ((ItemHolder) holder).ivHead.setImageURI(entity.avatar);
            }

            // is_like is compared with the string "true" here and below for every entry, the
            // placeholder included, so it must be non-null. Any other value gives grey text and
            // the unfilled icon.
            LogUtil.e(" 文章点赞 "+position+" "+entity.is_like);

            ((ItemHolder) holder).ivLike.setImageResource(entity.is_like.equals("true")?R.drawable.support_fill:R.drawable.support);

            // 额外按钮的点击实现，包括头像和点赞
            setExtraBtnClick(holder, entity,position);
            ((ItemHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // position is the value captured when this row was bound, not read again
                        // from the holder at click time.
                        listener.itemClick(v, position);
                    }
                }
            });
        } else if (holder instanceof HeaderHolder) {

        } else if (holder instanceof FooterHolder) {

        } else if (holder instanceof EmptyHolder) {

        }
    }

    public void setFaceContent(TextView text, String content) {
        SimpleCommonUtils.spannableEmoticonFilter(text, content);
    }

        /**
         * Replaces the avatar and like listeners on every bind, so a recycled row acts on its
         * current entity and position.
         */
        private void setExtraBtnClick(final RecyclerView.ViewHolder holder, final NewsComment entity, final int position) {

        // 点击头像的处理
            ((ItemHolder) holder).ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a positive uid opens the user page. A null, zero or negative uid, the
                    // -1 placeholder included, does nothing.
                    if(entity.uid != null && entity.uid > 0) { // 匿名用户不能跳转到个人详情页
                        String uid = String.valueOf(entity.uid);
                        // The uid is passed as a string under the Key_UserInfoEntity extra. The
                        // appended empty string does not change it.
                        CommonUtil.startNewActivity(mContext, UserCenterActivity.class, "Key_UserInfoEntity", uid + "");
                    }
                }
            });
            ((ItemHolder) holder).ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IsClickLike =true;
                    // The row's like views and position go to doLikeRequest together with the
                    // comment, all packed into the posted event.
                    doLikeRequest(entity,((ItemHolder) holder).tvLike,((ItemHolder) holder).ivLike, position);
                }
            });
    }
    //点赞完成后标记为已赞，点赞数加一并刷新
    public void replyLikeFinished(CommentEvent entity) {
        // The event's comment must be a NewsComment, otherwise this cast throws
        // ClassCastException.
        NewsComment comment= (NewsComment) entity.getComment();
        comment.is_like = "true";
         Integer comment_like= comment.comment_like;
          // Unboxing throws NullPointerException if the count is null. Otherwise a count of 4
          // becomes 5.
          comment.comment_like = comment_like+1;

        // Redraws every row, not just the liked one, so the red count and the filled icon appear
        // on the next bind.
        notifyDataSetChanged();
    }

    /**
     * Returns right after posting. Whatever handles the event, and the later call to
     * replyLikeFinished, happens outside this method.
     */
    public void doLikeRequest(NewsComment comment, TextView tv_like, ImageView iv_like, int position ) {
        CommentEvent event = new CommentEvent(tv_like, iv_like,comment);
        event.setPosition(position);
        EventBus.getDefault().post(event);
    }
}
