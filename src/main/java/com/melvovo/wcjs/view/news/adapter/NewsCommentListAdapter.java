/*
 * Fills news comment rows in a list, either real comments or a placeholder row meaning nobody has
 * commented yet. getRealView inflates or reuses a row, and setItemView binds one NewsComment to
 * its ViewHolder: it sets visibility, sub-floors and texts, then wires avatar and like taps. A
 * like tap posts a CommentEvent on the default EventBus. replyLikeFinished takes such an event,
 * plays the +1 animation, swaps the like icon and bumps the count before refreshing the list. The
 * IsClickLike flag links those two steps.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;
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
import com.melvovo.wcjs.model.NewsComment;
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

public class NewsCommentListAdapter extends BaseListAdapter<NewsComment> {
    /**
     * Holds the holder of the row most recently bound by getRealView; each call overwrites it.
     */
    private ViewHolder viewHolder;

    private ThumbUpView thumbUpView;// 点赞动画
    /**
     * Set to true by a like tap and read by replyLikeFinished to pick the agree icon; nothing in
     * this class sets it back to false.
     */
    public boolean IsClickLike = false; //点赞状态

    public NewsCommentListAdapter(Context context) {
        super(context);
        this.thumbUpView = new ThumbUpView(context);
        this.thumbUpView.setTextResColor(R.color.day_global_main_color);
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated without attaching to parent and is tagged with its holder, so a
        // recycled convertView can return its holder from the tag without new lookups.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_comment_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        setItemView(viewHolder, position);
        return convertView;
    }

    private void setItemView(ViewHolder _viewHolder, int position) {
        final NewsComment entity = getItem(position);

        // uid为-1表示没有评论的占位项，此时隐藏评论相关控件
        int visibility = entity.uid != null && entity.uid == -1 ? View.GONE : View.VISIBLE;
        // Nine views share that value; tvCategory, floorView and the no-content views get their
        // own rules below.
        _viewHolder.ivHead.setVisibility(visibility);
        _viewHolder.msgContent.setVisibility(visibility);
        _viewHolder.tvLike.setVisibility(visibility);
        _viewHolder.ivLike.setVisibility(visibility);
        _viewHolder.tvTime.setVisibility(visibility);
        _viewHolder.tvName.setVisibility(visibility);
        _viewHolder.tvLocation.setVisibility(visibility);
        _viewHolder.tvMsgReply.setVisibility(visibility);
        _viewHolder.ivMsgReply.setVisibility(visibility);

        // Only the first row shows the header text, e.g. position 0 shows it and position 1 hides
        // it.
        _viewHolder.tvCategory.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        _viewHolder.tvCategory.setText("全部评论");

        // Sub-comments are drawn only when floor is above 1 and the list is non-empty. The
        // comments, factory and bound drawable are set before init so that it builds from them.
        if (entity.floor > 1) {
            if (entity.getSubComments() != null && entity.getSubComments().size() > 0) {
                _viewHolder.floorView.setComments(entity.getSubComments());
                _viewHolder.floorView.setFactory(new SubFloorFactory());
                _viewHolder.floorView.setBoundDrawer(mContext.getResources().getDrawable(R.drawable.bg_floor_bound));
                _viewHolder.floorView.init(null);// init to update the view
                _viewHolder.floorView.setVisibility(View.VISIBLE);
            } else {
                _viewHolder.floorView.setVisibility(View.GONE);
            }
        } else {
            _viewHolder.floorView.setVisibility(View.GONE);
        }
        // This branch runs after the shared visibility above, so for a placeholder the reply views
        // end up INVISIBLE, keeping their space, rather than GONE.
        if (entity.uid != null && entity.uid == -1) {
            _viewHolder.tvMsgReply.setVisibility(View.INVISIBLE);
            _viewHolder.ivMsgReply.setVisibility(View.INVISIBLE);
            _viewHolder.noContent.setText("还没有人评论，赶紧抢个沙发 ^_^");
            _viewHolder.ivNoContent.setImageResource(R.drawable.no_comment_sofa);
            _viewHolder.noContent.setVisibility(View.VISIBLE);
            _viewHolder.ivNoContent.setVisibility(View.VISIBLE);
        } else {
            _viewHolder.noContent.setVisibility(View.GONE);
            _viewHolder.ivNoContent.setVisibility(View.GONE);
            setFaceContent(_viewHolder.msgContent, entity.content);
            _viewHolder.tvName.setText(entity.full_name == null ? "匿名用户"
                    : entity.full_name);
            // Appending an empty string turns the count into text; TextView.setText with a bare
            // int would treat it as a string resource id.
            _viewHolder.tvLike.setText(entity.comment_like + "");
            _viewHolder.tvTime.setText(DateUtil.getNewsCommonTime(entity.createtime));
            _viewHolder.tvLocation.setText(entity.ip_location);
            _viewHolder.tvLocation.setVisibility(TextUtils.isEmpty(entity.ip_location)?
                    View.GONE:View.VISIBLE);
            // The placeholder and circular rounding are set on each bind, before the avatar URI is
            // loaded.
            GenericDraweeHierarchy hierarchy = _viewHolder.ivHead.getHierarchy();
            hierarchy.setPlaceholderImage(R.drawable.img_head_r_default);
            hierarchy.setRoundingParams(RoundingParams.asCircle());
            _viewHolder.ivHead.setImageURI(entity.avatar);
        }
        // Listeners are rebound on every bind so they capture this row's entity and views, not
        // those of the item a recycled row showed before.
        setExtraBtnClick(_viewHolder, entity);
    }

    @Override
    public void getMoreView(View view, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder != null) {
            setItemView(holder, position);
        }
    }

    private void setExtraBtnClick(final ViewHolder viewHolder,
                                  final NewsComment entity) {
        viewHolder.ivHead.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Missing or non-positive uids, including the -1 placeholder, open nothing; uid 42
                // would open UserCenterActivity with extra Key_UserInfoEntity set to "42".
                if (entity.uid==null || entity.uid <= 0) {
                    return;
                }
                CommonUtil.startNewActivity(mContext, UserCenterActivity.class,
                        "Key_UserInfoEntity", String.valueOf(entity.uid));
            }
        });

        viewHolder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsClickLike = true;
                doLikeRequest(entity, viewHolder.tvLike, viewHolder.ivLike);
            }
        });
    }

    /**
     * Expects the event's comment to be a NewsComment and its views to be that row's like text and
     * icon. Incrementing comment_like and then calling notifyDataSetChanged makes the rebind show
     * the new count, e.g. 5 becomes 6.
     */
    public void replyLikeFinished(CommentEvent object ) {
        final NewsComment comment = (NewsComment) object.getComment();
        thumbUpView.setText("+1");
        thumbUpView.show(object.getLikeView());
        if(IsClickLike){
            object.getivLikeView().setImageResource(R.drawable.ic_news_agree);
        }else{
            object.getivLikeView().setImageResource(R.drawable.ic_comment_support);
        }
        comment.comment_like++;
        notifyDataSetChanged();
    }

    /**
     * Sends no request itself; it only posts an event carrying the tapped comment and both like
     * views.
     */
    public void doLikeRequest(final NewsComment entity, final TextView tvLike, final ImageView imageView) {

        CommentEvent object = new CommentEvent(tvLike, imageView , entity);
        EventBus.getDefault().post(object);

    }

    /**
     * Fields are filled by ButterKnife.bind from the annotated ids when the holder is constructed.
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

        @BindView(R.id.floor_reply)
        TextView tvMsgReply;

        @BindView(R.id.iv_floor_comment)
        ImageView ivMsgReply;

        @BindView(R.id.tv_no_content)
        TextView noContent;

        @BindView(R.id.iv_noComment)
        ImageView ivNoContent;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
