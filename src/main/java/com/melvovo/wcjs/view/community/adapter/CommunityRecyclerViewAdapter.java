/*
 * Binds a mixed community feed in a RecyclerView: view type 0 is a hot-recommend card, types 1 and
 * 2 are posts drawn with one shared layout (an image grid or a video), and type 3 is a horizontal
 * strip of followed users. convert first handles any post item, building or reusing a
 * CircleViewHolder kept in the item view's tag, then switches on the view type for the card and
 * follow-user rows. Delete, praise and share clicks on a post go to the PriaserListener, while
 * comment and popup actions go to the CirclePresenter. Other clicks start activities directly.
 * Login state and the current user id come from the hosting BaseActivity's shared preferences, and
 * "-1" stands for a logged-out user.
 */
package com.melvovo.wcjs.view.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.ActionItem;
import com.melvovo.wcjs.model.CommentConfig;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.FollowListModel;
import com.melvovo.wcjs.model.HotRecommendModel;
import com.melvovo.wcjs.model.PhotoInfo;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.ScreenUtils;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.assistant.CommunityUtil;
import com.melvovo.wcjs.view.assistant.ImagePagerActivity;
import com.melvovo.wcjs.view.assistant.PubLineActivity;
import com.melvovo.wcjs.view.assistant.TabHeadLineActivity;
import com.melvovo.wcjs.view.assistant.adapter.CircleAdapter;
import com.melvovo.wcjs.view.assistant.presenter.CirclePresenter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.community.viewholder.CircleViewHolder;
import com.melvovo.wcjs.view.community.viewholder.ImageViewHolder;
import com.melvovo.wcjs.view.community.viewholder.VideoViewHolder;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.widget.SnsPopupWindow;
import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.waveview.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;

public class CommunityRecyclerViewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used for Glide loads, colour lookups and every startActivity call, and cast to BaseActivity
     * to reach shared preferences.
     */
    private Context mContext;
    /**
     * Logged-in user's id, or "-1" when nobody is logged in; the popup listener compares against
     * "-1" to decide whether an action may run.
     */
    private String curUserId;
    /**
     * Receives comment-box and interact calls from the popup window; each use is skipped while it
     * is null.
     */
    private CirclePresenter presenter;  //点赞/评论 的逻辑回调
    /**
     * Receives delete, praise and share clicks on a post; each click is ignored while it is null.
     */
    private CircleAdapter.PriaserListener priaserListener;  //删除,点赞,分享回调

    public CirclePresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(CirclePresenter presenter) {
        this.presenter = presenter;
    }

    public String getCurUserId() {
        return curUserId;
    }

    public void setCurUserId(String curUserId) {
        this.curUserId = curUserId;
    }

    public CircleAdapter.PriaserListener getPriaserListener() {
        return priaserListener;
    }

    public void setPriaserListener(CircleAdapter.PriaserListener priaserListener) {
        this.priaserListener = priaserListener;
    }

    /**
     * Registers the four view types with their layouts before any binding happens, then fixes
     * curUserId from the login state at construction time, so a later login is not seen unless
     * setCurUserId is called.
     */
    public CommunityRecyclerViewAdapter(List<MultiItemEntity> data,Context mContext) {
        super(data);
        //热门推荐
        addItemType(0, R.layout.item_community_hot_recommend);
        addItemType(1, R.layout.adapter_circle_item);
        addItemType(2, R.layout.adapter_circle_item);
        addItemType(3, R.layout.item_community_follow_user);
        this.mContext = mContext;
        if (getSharePreference().isLogin()) {
            curUserId = getSharePreference().getLoginUserId();
        } else {
            curUserId = "-1";
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof DynamicListModel.DataBean.ThreadsBean) {
            // Captured once at bind time, so every listener below reports the position the row had
            // when it was bound.
            final int circlePosition = helper.getAdapterPosition();
            CircleViewHolder circleViewHolder = null;
            // The post holder is created once per item view and stored in its tag; a recycled view
            // reuses it instead of looking up its child views again.
            if (helper.itemView.getTag() != null) {
                circleViewHolder = (CircleViewHolder) helper.itemView.getTag();
            } else {
                // Type 1 gets the image-grid holder and any other post type gets the video holder,
                // which decides the instanceof branch near the end of this block.
                if (helper.getItemViewType() == 1) {
                    circleViewHolder = new ImageViewHolder(helper.itemView);
                } else {
                    circleViewHolder = new VideoViewHolder(helper.itemView);
                }
                helper.itemView.setTag(circleViewHolder);
            }
            CircleViewHolder finalCircleViewHolder = circleViewHolder;
            DynamicListModel.DataBean.ThreadsBean circleItem = (DynamicListModel.DataBean.ThreadsBean) item;

            // Kept separately because the delete button handler passes the author id rather than
            // the post id to the presenter.
            final String authoruid = circleItem.getAuthoruid();  //发帖人的ID
            String nickname = circleItem.getAuthor();
            String avatar = circleItem.getAvatar();
            String content = circleItem.getContent();
            String time = circleItem.getCreatetime();
            List<DynamicListModel.DataBean.ThreadsBean.LikeAvatarBean> favortList = circleItem.getLike_avatar();
            List<DynamicListModel.DataBean.ThreadsBean.LastRepliesBean.RepliesBean> commentList = circleItem.getLast_replies().getReplies();
            boolean hasFavort = circleItem.hasFavort();
            boolean hasComment = circleItem.hasComment();
            Glide.with(mContext).load(avatar).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.bg_no_photo).transform(new GlideCircleTransform(mContext)).into(finalCircleViewHolder.headIv);

            //评论用户头像
            if (getSharePreference().getLoginModel() != null) {
                // The commenter avatar shows the logged-in user's own picture; a failure while
                // loading it is printed and does not stop the rest of the row from binding.
                try {
                    Glide.with(mContext).load(getSharePreference().getLoginModel().avatar).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.bg_no_photo).transform(new GlideCircleTransform(mContext)).into(finalCircleViewHolder.iv_header);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //lbs处理
            if (circleItem.getLbsinfo() != null && !TextUtils.isEmpty(circleItem.getLbsinfo())) {
                finalCircleViewHolder.tv_location.setVisibility(View.VISIBLE);
                finalCircleViewHolder.tv_location.setText(circleItem.getLbsinfo());
            } else {
                finalCircleViewHolder.tv_location.setVisibility(View.GONE);
            }

            if (getSharePreference().isLogin() && getSharePreference().getUserInfo() != null) {
                // The author of the post sees the delete link and no follow button; everyone else
                // gets the delete link hidden.
                if (getSharePreference().getUserInfo().uid.equals(circleItem.getAuthoruid())) {
                    finalCircleViewHolder.tv_delete.setVisibility(View.VISIBLE);
                    finalCircleViewHolder.tv_delete.setOnClickListener(v -> {
                        if (priaserListener != null) {
                            priaserListener.delete(circleItem, circlePosition);
                        }
                    });
                    finalCircleViewHolder.tvFollow.setVisibility(View.GONE);
                } else {
                    finalCircleViewHolder.tv_delete.setVisibility(View.GONE);
                }
                LogUtil.e("getSharePreference().getUserInfo().uid " + getSharePreference().getUserInfo().uid);
            }
            finalCircleViewHolder.headIv.setOnClickListener(v -> {

            });
            //点赞
            finalCircleViewHolder.ll_prise.setOnClickListener(v -> {
                if (priaserListener != null) {
                    priaserListener.praise(circleItem, circlePosition);
                }
            });

            //分享
            finalCircleViewHolder.ll_share.setOnClickListener(v -> {
                if (priaserListener != null) {
                    priaserListener.share(circleItem);
                }
            });
            //评论
            finalCircleViewHolder.ll_comment.setOnClickListener(v -> {
                if (getSharePreference().isLogin()) {
                    // A logged-in user opens the reply screen with the post id and the bound
                    // position as a string; a logged-out user is sent to login first.
                    mContext.startActivity(new Intent(v.getContext(), PubLineActivity.class).putExtra("thradId", circleItem.getTid()).putExtra("position", circlePosition + ""));
                } else {
                    mContext.startActivity(new Intent(v.getContext(), LoginActivity.class));
                }
            });


            finalCircleViewHolder.nameTv.setText(nickname);
            finalCircleViewHolder.timeTv.setText(time);

            // The brand logo area is shown only when the post carries a brand thumbnail URL.
            if (TextUtils.isEmpty(circleItem.brand_thumb)) {
                finalCircleViewHolder.brandLogoLayout.setVisibility(View.GONE);
            } else {
                finalCircleViewHolder.brandLogoLayout.setVisibility(View.VISIBLE);
                finalCircleViewHolder.brandLogoSdv.setImageURI(circleItem.brand_thumb);
            }
            CommunityUtil.refreshFollowUI(mContext, circleItem.isIs_follow(), finalCircleViewHolder.tvFollow);
            finalCircleViewHolder.tv_time.setText(circleItem.getCreatetime_dateformat());
            // Is_like "1" means the current user already liked the post: it picks the filled icon
            // and a red count, and any other value picks the outline icon and a grey count.
            finalCircleViewHolder.iv_like.setImageResource(circleItem.getIs_like().equals("1") ? R.drawable.support_fill : R.drawable.support);
            finalCircleViewHolder.tv_like_count.setText(circleItem.getLikenum());

            finalCircleViewHolder.tv_like_count.setTextColor(circleItem.getIs_like().equals("1") ? Color.parseColor("#ff0000") : Color.parseColor("#999999"));


            SpannableString spannableString = new SpannableString(content);
            // Matches a topic written between two # signs whose text holds no #, | or dot. For "go
            // #cars# now" the match spans indices 3 to 9.
            String key = "#([^\\#|.]+)#";//含有#号的表达式
            Pattern pattern = Pattern.compile(key);
            Matcher matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                int linkColor = ContextCompat.getColor(mContext, R.color.main);
                ForegroundColorSpan colorLink = new ForegroundColorSpan(linkColor);

                // 添加点击事件
                ClickableSpan clickSpan = new ClickableSpan() {
                    // 点击话题跳转到对应标签页
                    @Override
                    public void onClick(View widget) {
                        // start and end come from the match that created this span, and the
                        // SpannableString was built from content, so the indices line up; for
                        // "#cars#" the tag sent is "cars" once the first and last characters are
                        // dropped.
                        String string = content.substring(start, end);
                        mContext.startActivity(new Intent(widget.getContext(), TabHeadLineActivity.class).putExtra("tag", string.substring(1, string.length() - 1)));
                    }

                    // 此处去掉显示的下划线
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(mContext, R.color.main));
                        ds.setUnderlineText(false);
                    }
                };
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the topic out of
                // the clickable range.
                spannableString.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            // Without LinkMovementMethod the TextView would not send touches to the
            // ClickableSpans, and topic taps would do nothing.
            finalCircleViewHolder.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
            finalCircleViewHolder.contentTv.setText(spannableString);

            // A tap on the body outside a topic opens the post detail screen for this post id.
            finalCircleViewHolder.contentTv.setOnClickListener(v -> {
                mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(circleItem.getTid()).build(mContext));
            });
            finalCircleViewHolder.contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

            if (curUserId.equals(circleItem.getAuthoruid())) {
                finalCircleViewHolder.deleteBtn.setVisibility(View.GONE);
            } else {
                finalCircleViewHolder.deleteBtn.setVisibility(View.GONE);
            }
            finalCircleViewHolder.deleteBtn.setOnClickListener(v -> {
                if (presenter != null) {
                    presenter.deleteCircle(authoruid);
                }
            });
            // The like-and-comment area is hidden only when the post has neither likes nor
            // comments; otherwise each list inside it sets its own visibility.
            if (!hasFavort && !hasComment) {
                finalCircleViewHolder.digCommentBody.setVisibility(View.GONE);
            } else {
                //处理点赞列表
                if (hasFavort) {
                    finalCircleViewHolder.praiseListView.setOnItemClickListener(position -> {

                    });

                    finalCircleViewHolder.praiseListView.setDatas(favortList);
                    finalCircleViewHolder.praiseListView.setVisibility(View.GONE);
                } else {
                    finalCircleViewHolder.praiseListView.setVisibility(View.GONE);
                }

                //处理评论列表
                if (hasComment) {
                    finalCircleViewHolder.commentList.setOnItemClickListener(position -> {
                        mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(circleItem.getTid()).build(mContext));
                        LogUtils.e(" 评论列表处理 " + position + "  circlePosition " + circlePosition);
                    });

                    finalCircleViewHolder.commentList.setOnItemLongClickListener(position -> {

                    });
                    // A null reply list leaves the old data in the view, but the visibility check
                    // below still hides it; the list shows only when it holds at least one reply.
                    if (commentList != null) {
                        finalCircleViewHolder.commentList.setDatas(commentList);
                    }
                    if (commentList != null && commentList.size() > 0) {
                        finalCircleViewHolder.commentList.setVisibility(View.VISIBLE);
                    } else {
                        finalCircleViewHolder.commentList.setVisibility(View.GONE);
                    }
                } else {
                    finalCircleViewHolder.commentList.setVisibility(View.GONE);
                }

                finalCircleViewHolder.digCommentBody.setVisibility(View.VISIBLE);
            }
            finalCircleViewHolder.digLine.setVisibility(View.GONE);

            //弹出按钮
            SnsPopupWindow snsPopupWindow = finalCircleViewHolder.snsPopupWindow;

            // The first popup action reads as undo when the post is liked and as like when it is
            // not; any other Is_like value leaves the previous title in place, and update()
            // refreshes the window afterwards.
            if (circleItem.getIs_like().equals("1")) {
                snsPopupWindow.getmActionItems().get(0).mTitle = "取消";
            } else if (circleItem.getIs_like().equals("0")) {
                snsPopupWindow.getmActionItems().get(0).mTitle = "赞";
            }
            snsPopupWindow.update();

            // A new listener is made on every bind, so its position, item and click-debounce time
            // are reset whenever the row is rebound.
            PopupItemClickListener popupItemClickListener = new PopupItemClickListener(circlePosition, circleItem, curUserId);
            snsPopupWindow.setmItemClickListener(popupItemClickListener);
            finalCircleViewHolder.snsBtn.setOnClickListener(v -> {
                snsPopupWindow.showPopupWindow(v);
            });

            if (finalCircleViewHolder instanceof ImageViewHolder) {
                // Grid thumbnails use each image's small URL with a fixed 1024 by 768 size hint,
                // while a tap opens the pager on the large URLs at the same index, sized from the
                // tapped view.
                if (circleItem.getImgurl() != null && circleItem.getImgurl().size() > 0) {
                    List<PhotoInfo> photoInfo = new ArrayList<>();
                    for (DynamicListModel.DataBean.ThreadsBean.ImgurlBean s : circleItem.getImgurl()) {
                        PhotoInfo p = new PhotoInfo();
                        p.url = s.getSmall_url();
                        p.w = 1024;
                        p.h = 768;
                        photoInfo.add(p);
                    }

                    if (CollectionUtils.isNotEmpty(photoInfo)) {
                        ((ImageViewHolder) finalCircleViewHolder).multiImageView.setVisibility(View.VISIBLE);
                        ((ImageViewHolder) finalCircleViewHolder).multiImageView.setList(photoInfo);
                        ((ImageViewHolder) finalCircleViewHolder).multiImageView.setOnItemClickListener((view, position) -> {
                            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                            List<String> urls = new ArrayList<>();
                            for (DynamicListModel.DataBean.ThreadsBean.ImgurlBean s : circleItem.getImgurl()) {
                                urls.add(s.getLarge_url());
                            }
                            ImagePagerActivity.startImagePagerActivity(mContext, urls, position, imageSize);
                        });
                    } else {
                        ((ImageViewHolder) finalCircleViewHolder).multiImageView.setVisibility(View.GONE);
                    }
                } else {
                    ((ImageViewHolder) finalCircleViewHolder).multiImageView.setVisibility(View.GONE);
                }
            } else if (finalCircleViewHolder instanceof VideoViewHolder) {
                VideoViewHolder holder = (VideoViewHolder) finalCircleViewHolder;
                //视频大小
                ViewGroup.LayoutParams ps = holder.rl_video.getLayoutParams();
                int widthPixels = ScreenUtils.getScreenWidth(mContext);
                try {
                    // A video wider than the screen minus 20dp fills the parent, and a narrower
                    // one keeps its own pixel width. With a 1080px screen and a 60px margin, width
                    // 1280 becomes MATCH_PARENT and width 720 stays 720. A width that does not
                    // parse also falls back to MATCH_PARENT.
                    if (Integer.parseInt(circleItem.getIsvideo().getWith()) > (widthPixels - DensityUtils.dp2px(mContext, 20))) {
                        ps.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else {
                        ps.width = Integer.parseInt(circleItem.getIsvideo().getWith());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ps.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                ps.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.rl_video.setLayoutParams(ps);
                //视频封面
                Glide.with(mContext).load(circleItem.getIsvideo().getCover()).into(holder.iv_background);
                holder.tv_video_time.setText(circleItem.getIsvideo().getTime());
            }
        }

        // Runs for every item after the post block above; post rows of types 1 and 2 fall through
        // to the default branch.
        switch (helper.getItemViewType()) {
            case 0:
                if (item instanceof HotRecommendModel.DataBean.ListBean) {
                    HotRecommendModel.DataBean.ListBean listBean = (HotRecommendModel.DataBean.ListBean) item;

                    //是否是视频
                    boolean isVideo = listBean.isVideo == 1;
                    String url;
                    //封面
                    if (isVideo && listBean.isvideo != null) {
                        url = listBean.isvideo.cover;
                    } else {
                        //封面展示
                        url = listBean.imgUrl;
                    }
                    helper.setText(R.id.tv_title, listBean.content);
                    helper.setText(R.id.tv_author, listBean.author);
                    helper.setText(R.id.tv_like_count, listBean.likenum);
                    ((SimpleDraweeView) helper.getView(R.id.iv_logo)).setImageURI(url);
                    ((SimpleDraweeView) helper.getView(R.id.floor_avatar)).setImageURI(listBean.avatar);

                    helper.setVisible(R.id.iv_is_video, isVideo);
                    // Both badges are cleared first because views are recycled. A high-quality
                    // audit value of "2" then wins over the admin recommend flag "1", so a row
                    // never shows both badges.
                    helper.setVisible(R.id.iv_hot_thread_image_high_quality, false);
                    helper.setVisible(R.id.iv_hot_thread_image_recommend, false);
                    if ("2".equals(listBean.originalAudit)) {
                        helper.setVisible(R.id.iv_hot_thread_image_high_quality, true);
                    } else if ("1".equals(listBean.adminRecommand)) {
                        helper.setVisible(R.id.iv_hot_thread_image_recommend, true);
                    }
                }
                break;
            case 3:
                if (item instanceof FollowListModel) {
                    FollowListModel followListModel = (FollowListModel) item;
                    List<FollowListModel.DataEntity.FollowListEntity> followList = followListModel.data.followList;
                    RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                    // Each bind sets a new horizontal layout manager and adapter over the
                    // followed-user list, so the strip always shows the current model's data.
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    recyclerView.setAdapter(new BaseQuickAdapter<FollowListModel.DataEntity.FollowListEntity, BaseViewHolder>(R.layout.item_community_follow_user_item, followList) {
                        @Override
                        protected void convert(BaseViewHolder helper, FollowListModel.DataEntity.FollowListEntity item) {
                            helper.setText(R.id.tv_name, item.userNicename);
                            ImageView headIv = helper.getView(R.id.headIv);
                            Glide.with(mContext).load(item.avatar).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.bg_no_photo).transform(new GlideCircleTransform(mContext)).into(headIv);

                        }
                    });


                }

                break;
            default:
                break;
        }
    }

    /**
     * 获取share preference
     */
    public SpDataUtils getSharePreference() {
        // Returns the host activity's preference helper, or null when the context is not a
        // BaseActivity.
        if (mContext instanceof BaseActivity) {
            return ((BaseActivity) mContext).getSharePreference();
        }
        return null;
    }

    /**
     * popupwindow回调处理类
     */
    private class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
        /**
         * Shared by the like and collect actions: a second tap on either within 700 ms of the last
         * accepted tap is dropped.
         */
        private long mLasttime = 0;
        private int mCirclePosition;
        private String mFavorId;
        private DynamicListModel.DataBean.ThreadsBean mCircleItem;

        public PopupItemClickListener(int circlePosition, DynamicListModel.DataBean.ThreadsBean circleItem, String curUserFavortId) {
            mFavorId = curUserFavortId;
            mCirclePosition = circlePosition;
            mCircleItem = circleItem;
        }

        @Override
        public void onItemClick(ActionItem actionitem, int position) {
            switch (position) {
                case 0://赞
                    // With a last accepted tap at time 1000, a tap at 1500 is dropped (500 < 700)
                    // and a tap at 1800 is accepted and becomes the new mark.
                    if (System.currentTimeMillis() - mLasttime < 700) {
                        return;
                    }
                    mLasttime = System.currentTimeMillis();
                    // Actions run only for a logged-in user, whose id differs from "-1".
                    if (!curUserId.equals("-1")) {
                        if (presenter != null) {
                            boolean isPraised = "赞".equals(actionitem.mTitle.toString());
                        }
                    }
                    break;
                case 1://评论区
                    if (!curUserId.equals("-1")) {
                        if (presenter != null) {
                            CommentConfig config = new CommentConfig();
                            config.circlePosition = mCirclePosition;
                            config.commentType = CommentConfig.Type.PUBLIC;
                            // The comment box is opened with this row's position and the post id
                            // as an int; an id that is not numeric throws NumberFormatException,
                            // which is not caught here.
                            config.dynamicId = Integer.parseInt(mCircleItem.getItem_id());
                            presenter.showEditTextBody(config);
                        }
                    }
                    break;
                case 2://收藏
                    if (System.currentTimeMillis() - mLasttime < 700) {
                        return;
                    }
                    mLasttime = System.currentTimeMillis();
                    if (!curUserId.equals("-1")) {
                        if (presenter != null) {
                            if ("收藏".equals(actionitem.mTitle.toString())) {
                                // Sends the current user, the post id as text, the action code "2"
                                // and the row position to the presenter.
                                presenter.interact(curUserId, mCircleItem.getItem_id() + "", "2", mCirclePosition);

                            } else {
                                presenter.interact(curUserId, mCircleItem.getItem_id() + "", "2", mCirclePosition);

                            }
                        }
                    }
                    break;
            }
        }
    }
}
