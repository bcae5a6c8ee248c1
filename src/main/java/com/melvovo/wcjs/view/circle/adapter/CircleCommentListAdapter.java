/*
 * Turns ThreadComment items into comment rows, including a placeholder row that is shown when
 * there are no comments. getRealView inflates a new row or reuses an old one with its ViewHolder,
 * and both getRealView and getMoreView hand the row to setItemView. setItemView fills the texts,
 * sets which views are visible, shows the nested floor view for replies and attaches click
 * handlers. A tap on a like view posts a CommentEvent on the default EventBus, and
 * replyLikeFinished takes such an event, plays a "+1" animation and increments the count. The
 * IsClickLike flag and a single ThumbUpView are shared by all rows.
 */
package com.melvovo.wcjs.view.circle.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.thumbup.ThumbUpView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.event.CommentEvent;
import com.melvovo.wcjs.model.ThreadComment;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.user.UserCenterActivity;
import com.melvovo.wcjs.widget.floorview.CommentFloorView;
import com.melvovo.wcjs.widget.floorview.SubFloorFactory;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

public class CircleCommentListAdapter extends BaseListAdapter<ThreadComment> {
    /**
     * Set true by either like click handler and read by replyLikeFinished to pick the like icon.
     * Nothing in this class sets it back to false.
     */
    public boolean IsClickLike = false;
    /**
     * A single animation view serves every row. It gets the main day colour once in the
     * constructor and is shown over whichever like view an event carries.
     */
    private ThumbUpView thumbUpView;

    public CircleCommentListAdapter(Context context) {
        super(context);
        thumbUpView = new ThumbUpView(context);
        thumbUpView.setTextResColor(R.color.day_global_main_color);
    }

    @Override
    public View getRealView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // A new row is inflated with the parent for its layout params but is not attached (false).
        // A recycled row reuses the holder stored in its tag.
        if (view == null) {
            view = getLayoutInflater().inflate(R.layout.item_comment_list, viewGroup, false);
            vh = new ViewHolder(view);
            // The placeholder and circle rounding are set only when the row is created, because
            // the hierarchy stays with the view when it is reused.
            GenericDraweeHierarchy hierarchy = vh.ivHead.getHierarchy();
            hierarchy.setPlaceholderImage(R.drawable.img_head_r_default);
            hierarchy.setRoundingParams(RoundingParams.asCircle());
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        setItemView(vh, i);

        return view;
    }

    @Override
    public void getMoreView(View view, int i) {
        // The tag is null for views that getRealView did not create, and then nothing is rebound.
        ViewHolder vh = (ViewHolder) view.getTag();
        if (vh != null) {
            setItemView(vh, i);
        }
    }

    private void setItemView(final ViewHolder vh, int position) {
        ThreadComment entity = getItem(position);
        // An authoruid of -1 marks the "no comments" placeholder entry. For it, the author, like,
        // time, location and reply views are set to GONE here, and some of them are switched to
        // INVISIBLE further down.
        int loadingViewVisablity = entity.authoruid == -1 ?  View.GONE : View.VISIBLE;
        vh.ivHead.setVisibility(loadingViewVisablity);
        vh.tvLike.setVisibility(loadingViewVisablity);
        vh.ivLike.setVisibility(loadingViewVisablity);
        vh.tvTime.setVisibility(loadingViewVisablity);
        vh.tvName.setVisibility(loadingViewVisablity);
        vh.tvLocation.setVisibility(loadingViewVisablity);
        vh.tvMsgReply.setVisibility(loadingViewVisablity);
        vh.ivMsgReply.setVisibility(loadingViewVisablity);
        // The comment-count header shows only above the first row.
        vh.tvCategory.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // This overwrites floor on every bind: 2 when pname is non-empty, otherwise 1.
        entity.floor = !TextUtils.isEmpty(entity.pname) ? 2 : 1;
        // A reply entry (non-empty pname) shows the nested floor view. On each bind it gets its
        // sub-comments, a fresh SubFloorFactory and the border drawable. Other entries hide the
        // floor view.
        if (entity.floor > 1) {
            vh.floorView.setComments(entity.getSubComments());
            vh.floorView.setFactory(new SubFloorFactory());
            Resources res = mContext.getResources();
            Drawable drawable = res.getDrawable(R.drawable.bg_floor_bound);
            vh.floorView.setBoundDrawer(drawable);
            vh.floorView.init(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            vh.floorView.setVisibility(View.VISIBLE);
        } else {
            vh.floorView.setVisibility(View.GONE);
        }

        if (entity.authoruid == -1) {
            // These views were set to GONE above. INVISIBLE keeps their space in the layout while
            // still hiding them.
            vh.tvMsgReply.setVisibility(View.INVISIBLE);
            vh.ivMsgReply.setVisibility(View.INVISIBLE);
            vh.ivLike.setVisibility(View.INVISIBLE);
            // Clearing the text matters because a recycled row may still hold an earlier comment's
            // content.
            vh.msgContent.setText("");
            vh.noContent.setText("还没有人评论，赶紧抢个沙发 ^_^");
            vh.ivNoContent.setImageResource(R.drawable.no_comment_sofa);
            vh.noContent.setVisibility(View.VISIBLE);
            vh.ivNoContent.setVisibility(View.VISIBLE);
        } else {
            vh.noContent.setVisibility(View.GONE);
            vh.ivNoContent.setVisibility(View.GONE);
            vh.noContent.setVisibility(View.GONE);
            // The comment text goes through the inherited setFaceContent rather than a plain
            // setText.
            setFaceContent(vh.msgContent, entity.content);
            vh.tvName.setText(entity.author);
            // Appending "" turns the int into text. Passing a bare int to setText would be read as
            // a string resource id.
            vh.tvLike.setText(entity.likenum + "");
            vh.tvTime.setText(DateUtil.getNewsCommonTime(entity.createtime));
            vh.tvLocation.setText(entity.ip_location);
            // The location is hidden when blank, which overrides the VISIBLE set at the top of
            // this method.
            vh.tvLocation.setVisibility(TextUtils.isEmpty(entity.ip_location) ? View.GONE : View.VISIBLE);
            vh.ivHead.setImageURI(entity.avatar);
        }

        // Listeners are reattached on every bind, so they capture this entity and holder rather
        // than whatever the recycled row showed before.
        setExtraBtnClick(vh, entity);
    }

    private void setExtraBtnClick(final ViewHolder vh, final ThreadComment entity) {
        vh.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's user centre and passes authoruid as a string, e.g. 1024
                // becomes "1024".
                CommonUtil.startNewActivity(mContext, UserCenterActivity.class, "Key_UserInfoEntity", entity.authoruid + "");
            }
        });

        vh.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text and icon like handlers behave the same: they set the flag and post one
                // event.
                IsClickLike = true;
                doLikeRequest(entity, vh.tvLike, vh.ivLike);
            }
        });

        vh.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsClickLike = true;
                doLikeRequest(entity, vh.tvLike, vh.ivLike);
            }
        });
    }

    /**
     * Shows "+1" over the event's like text view and sets the icon according to IsClickLike. It
     * then increments the entity's likenum in place and refreshes the list so the row redraws its
     * count. For example, a likenum of 4 becomes 5, and after notifyDataSetChanged the row shows
     * "5".
     */
    public void replyLikeFinished(CommentEvent event) {
        ThreadComment entity = (ThreadComment) event.getComment();
        thumbUpView.setText("+1");
        thumbUpView.show(event.getLikeView());
        if (IsClickLike) {
            event.getivLikeView().setImageResource(R.drawable.ic_news_agree);
        } else {
            event.getivLikeView().setImageResource(R.drawable.ic_comment_support);
        }
        entity.likenum += 1;
        notifyDataSetChanged();
    }

    /**
     * Packs the row's two like views and its entity into a CommentEvent and posts it on the
     * default EventBus. What happens next depends on the subscribers registered there.
     */
    public void doLikeRequest(ThreadComment entity, TextView tvLikeView, ImageView ivLikeView) {
        CommentEvent event = new CommentEvent(tvLikeView, ivLikeView, entity);
        EventBus.getDefault().post(event);
    }

    /**
     * ButterKnife.bind fills these fields in the constructor. Every id must exist in the row
     * layout, or binding throws.
     */
    static class ViewHolder {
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
        @BindView(R.id.tv_no_content)
        TextView noContent;
        @BindView(R.id.floor_reply)
        TextView tvMsgReply;
        @BindView(R.id.iv_floor_comment)
        ImageView ivMsgReply;
        @BindView(R.id.iv_noComment)
        ImageView ivNoContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
