/*
 * Feeds a RecyclerView of community posts from the inherited datas list, picking a video or image
 * row holder per post and filling it with author, content, likes, replies, location and media.
 * Each bind wires click handlers that open the post detail, reply, tag, image pager or login
 * screens, share the post through WXSmallUtils, or pass like, comment and favourite actions to a
 * CirclePresenter and PriaserListener set from outside. Login state is read through the host
 * BaseActivity's SpDataUtils. onCreateViewHolder caches the current user id, or "-1" when logged
 * out, and later binds and popup actions compare that id against authors and treat "-1" as logged
 * out.
 */
package com.melvovo.wcjs.view.assistant.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.ActionItem;
import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.CommentConfig;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.PhotoInfo;
import com.melvovo.wcjs.model.PostTagBean;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.ScreenUtils;
import com.melvovo.wcjs.utils.WXSmallUtils;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.assistant.ImagePagerActivity;
import com.melvovo.wcjs.view.assistant.PubLineActivity;
import com.melvovo.wcjs.view.assistant.TabHeadLineActivity;
import com.melvovo.wcjs.view.assistant.adapter.viewholder.CircleViewHolder;
import com.melvovo.wcjs.view.assistant.adapter.viewholder.ImageViewHolder;
import com.melvovo.wcjs.view.assistant.adapter.viewholder.VideoViewHolder;
import com.melvovo.wcjs.view.assistant.presenter.CirclePresenter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.widget.CommentListView;
import com.melvovo.wcjs.widget.MultiImageView;
import com.melvovo.wcjs.widget.MyGridView;
import com.melvovo.wcjs.widget.PraiseListView;
import com.melvovo.wcjs.widget.SnsPopupWindow;
import com.shuyu.waveview.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public class CircleDetailAdapter extends BaseRecycleViewAdapter {

    /**
     * The cast throws unless the context is a BaseActivity. The context is kept typed for starting
     * activities and reading preferences, and as a plain Context for Glide and the image pager.
     * The tag data is only used by the header branch.
     */
    public CircleDetailAdapter(Context context, BaseBean<List<PostTagBean>> postTagBaseBean) {
        mContext = (BaseActivity) context;
        this.context = context;

        this.postTagBaseBean = postTagBaseBean;
    }

    private BaseActivity mContext;
    private CirclePresenter presenter;
    /**
     * Overwritten in onCreateViewHolder from preferences with the login user id, or "-1" when
     * logged out. onBindViewHolder and PopupItemClickListener read it, so a row holder must be
     * created before it is bound.
     */
    private String curUserId;

    public String getCurUserId() {
        return curUserId;
    }

    public void setCurUserId(String curUserId) {
        this.curUserId = curUserId;
    }

    public void setCirclePresenter(CirclePresenter presenter) {
        this.presenter = presenter;
    }

    private Context context;


    /**
     * View type that picks the header layout in onCreateViewHolder and the header branch in
     * onBindViewHolder.
     */
    public static final int TYPE_HEAD = 0;

    /**
     * Offset added to the adapter position to get the data index. At 0 they are equal, so position
     * 4 reads datas.get(4).
     */
    public static final int HEADVIEW_SIZE = 0;

    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVED = 1;
    private static final int STATE_DEACTIVED = 2;
    private int videoState = STATE_IDLE;
    private CircleDetailAdapter.PriaserListener priaserListener;

    private BaseBean<List<PostTagBean>> postTagBaseBean;

    /**
     * Classifies each post by whether it carries a video object: 3 for a video row, 2 otherwise.
     * These values pick the holder class in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        DynamicListModel.DataBean.ThreadsBean dynamicModel = datas
                .get(position);
        if (dynamicModel.getIsvideo() != null) {
            return 3;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_HEAD) {
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_circle, parent, false);
            holder = new HeaderViewHolder(headView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_circle_item, parent, false);
            // Both row types inflate the same item layout. Only the holder class differs, and it
            // decides whether bind fills the image grid or the video block.
            if (viewType == 2) {
                ImageViewHolder imageTextViewHolder = new ImageViewHolder(view);
                holder = imageTextViewHolder;
            } else if (viewType == 3) {
                VideoViewHolder videoViewHolder = new VideoViewHolder(view);
                holder = videoViewHolder;
            }
            // Refreshed on every row creation, so the id follows the login state at that moment;
            // "-1" is the logged-out marker the popup listener checks.
            if (getSharePreference().isLogin()) {
                curUserId = getSharePreference().getLoginUserId();
            } else {
                curUserId = "-1";

            }
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position1) {
        // Header rows get the tag grid, backed by a new HotAdapter over the tag list when one was
        // given, and the top header strip hidden.
        if (getItemViewType(position1) == 0) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            LogUtil.e("postTagBaseBean 22   " +postTagBaseBean.data.size());
            if (postTagBaseBean!=null) {
                HotAdapter hotAdapter = new HotAdapter(mContext,
                        postTagBaseBean.data);
                headerViewHolder.myGridView.setAdapter(hotAdapter);
            }

            headerViewHolder.ll_top_header.setVisibility(View.GONE);
        } else {
            int position = position1 + HEADVIEW_SIZE;
           // Both row holders are CircleViewHolders, so the shared fields are filled through this
           // cast and media is handled later by subtype.
           final  CircleViewHolder holder1 = (CircleViewHolder) holder;
            final DynamicListModel.DataBean.ThreadsBean circleItem = datas.get(position);
            final String circleId = circleItem.getAuthoruid();
            final String author = circleItem.getAuthor();
            final String content = circleItem.getContent();
            final String createtime = circleItem.getCreatetime();
            final String avatar = circleItem.getAvatar();
             final  List<DynamicListModel.DataBean.ThreadsBean.LikeAvatarBean>  like_avatar = circleItem.getLike_avatar();
            List<DynamicListModel.DataBean.ThreadsBean.LastRepliesBean.RepliesBean> replies = circleItem.getLast_replies().getReplies();


            // These two flags decide below whether the like/comment body is shown at all.
            final boolean hasFavort = circleItem.hasFavort();
            final boolean hasComment = circleItem.hasComment();

            // 处理头部
            Glide.with(context).load(avatar).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.bg_no_photo).transform(new GlideCircleTransform(context)).into(holder1.headIv);
            holder1.headIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // A tap on the whole row reports the data position to the inherited itemListener, if
            // one is set.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onItemClick(position);
                    }
                }
            });
            // The like area changes nothing itself; it passes the post and its position to the
            // PriaserListener, and does nothing when none is set.
            holder1.ll_prise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (priaserListener != null) {
                        priaserListener.praise(circleItem, position);
                    }
                }
            });

            // Sharing a video post waits for Glide to load its cover as a Bitmap, then sends the
            // post id, title, content and that image. Posts without video send the text at once.
            holder1.ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (circleItem.getIsvideo() != null) {
//网络路径
                        Glide.with(mContext)//上下文对象
                                .load(circleItem.getIsvideo().getCover())//网络路径
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                                        //resource就是得到一个Bitmap
                                        WXSmallUtils.sendWebSmallLine(mContext, circleItem.getTid(),
                                                circleItem.getTitle(), circleItem.getContent(), resource);
                                    }
                                });

                    } else {
                        WXSmallUtils.sendWebSmallLineContent(mContext, circleItem.getTid(),
                                circleItem.getTitle(), circleItem.getContent());
                    }

                }
            });

            // Replying needs login. A logged-in user opens PubLineActivity with the thread id
            // under the extra key "thradId"; anyone else opens LoginActivity.
            holder1.ll_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
//评论按钮
              if (getSharePreference().isLogin()) {
                  mContext.startActivity(new Intent(v.getContext(), PubLineActivity.class)
                          .putExtra("thradId", circleItem.getTid()));

              }else {
                  mContext.startActivity(new Intent(v.getContext(), LoginActivity.class));
              }
                }
            });

            holder1.nameTv.setText(author);
            holder1.timeTv.setText(createtime);
            holder1.tv_time.setText(circleItem.getCreatetime_dateformat());

            holder1.tv_like_count.setText(circleItem.getLikenum());


            // Every #tag# in the content becomes a clickable span. The class excludes '#', '|' and
            // '.', so for "hi #car# now" the match spans 3 to 8, atText is "#car#" and "car" is
            // passed to TabHeadLineActivity. A null content gives an empty text with no spans.
            SpannableString spanText = new SpannableString(content == null ? "" : content);
            final Pattern pattern = Pattern.compile("#([^\\#|.]+)#");
            final Matcher matcher = pattern.matcher(spanText);
            while (matcher.find()) {
                final int start = matcher.start();
                final int end = matcher.end();
                int colorPrimary = ContextCompat.getColor(mContext, R.color.main);
                final ForegroundColorSpan span = new ForegroundColorSpan(colorPrimary);
                spanText.setSpan(new ClickableSpan() {
                    public void onClick(View view) {
                        final String atText = content.substring(start, end);
                        mContext.startActivity(new Intent(view.getContext(), TabHeadLineActivity.class)
                                .putExtra("tag", atText.substring(1, atText.length() - 1))
                        );
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(mContext, R.color.main));
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // LinkMovementMethod lets the ClickableSpans receive taps; the view also has its own
            // click listener that opens the post detail.
            holder1.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
            holder1.contentTv.setText(spanText);
            holder1.contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            holder1.contentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(circleItem.getTid())
                            .build(mContext));
                }
            });
            // The filled icon shows when is_like is "1", the outline icon for any other value.
            holder1.iv_like.setImageResource(circleItem.getIs_like().equals("1")
                    ? R.drawable.support_fill : R.drawable.support);


            // The location line shows only for a non-empty lbsinfo string.
            if (circleItem.getLbsinfo() != null && !TextUtils.isEmpty(circleItem.getLbsinfo())) {
                holder1.tv_location.setText(circleItem.getLbsinfo());
                holder1.tv_location.setVisibility(View.VISIBLE);
            } else {
                holder1.tv_location.setVisibility(View.GONE);
            }


            // The delete label is shown only when the logged-in user's uid equals the post's
            // author uid.
            if (getSharePreference().isLogin() && getSharePreference().getUserInfo() != null) {
                if (getSharePreference().getUserInfo().uid.equals(circleItem.getAuthoruid())) {
                    holder1.tv_delete.setVisibility(View.VISIBLE);
                } else {
                    holder1.tv_delete.setVisibility(View.GONE);
                }
                LogUtil.e(String.format("getSharePreference().getUserInfo().uid %s", getSharePreference().getUserInfo().uid));
            }

            // 操作按钮
            if (curUserId.equals(circleItem.getAuthoruid())) {
                holder1.deleteBtn.setVisibility(View.GONE);
            } else {
                holder1.deleteBtn.setVisibility(View.GONE);
            }
            // Asks the presenter to delete using circleId, which holds the post's author uid read
            // above.
            holder1.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter != null) {
                        presenter.deleteCircle(circleId);
                    }
                }
            });


            // 处理点赞和评论
            if (!hasFavort && !hasComment) {
                // A post with neither likes nor replies hides the whole like/comment body.
                holder1.digCommentBody.setVisibility(View.GONE);
            } else {
                if (hasFavort) {
                    holder1.praiseListView.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                        }
                    });
                    holder1.praiseListView.setDatas(like_avatar);
                    holder1.praiseListView.setVisibility(View.GONE);
                } else {
                    holder1.praiseListView.setVisibility(View.GONE);
                }

                // With replies, tapping any reply opens the post detail. setDatas runs only when
                // the reply list is non-null and non-empty.
                if (hasComment) {
                    holder1.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(circleItem.getTid())
                                    .build(mContext));
                            LogUtils.e(" 评论列表处理 " + position);
                        }
                    });
                    holder1.commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                        @Override
                        public void onItemLongClick(int position) {
                        }
                    });
                    if (replies != null && replies.size() > 0) {
                        holder1.commentList.setDatas(replies);
                    }
                    holder1.commentList.setVisibility(View.VISIBLE);
                } else {
                    holder1.commentList.setVisibility(View.GONE);

                }
                // Shown after the inner lists are set up, for any post that has likes or replies.
                holder1.digCommentBody.setVisibility(View.VISIBLE);
            }

            // 处理点赞和评论线条
                holder1.digLine.setVisibility(View.GONE);

            // The popup belongs to the holder and is reused across binds, so the first action's
            // title is set again from is_like on every bind. "1" gives the cancel label, "0" gives
            // the like label, and any other value leaves the title as it was. update() is then
            // called, and a listener for this post replaces the old one.
            final SnsPopupWindow snsPopupWindow = holder1.snsPopupWindow;
            // 设置第一个item为点赞或者取消点赞
            if (circleItem.getIs_like().equals("1")) {
                snsPopupWindow.getmActionItems().get(0).mTitle = "取消";
            } else if (circleItem.getIs_like().equals("0")) {
                snsPopupWindow.getmActionItems().get(0).mTitle = "赞";
            }
            snsPopupWindow.update();
            snsPopupWindow.setmItemClickListener(new PopupItemClickListener(position, circleItem, curUserId));
            // Tapping the sns button shows the popup anchored at that button.
            holder1.snsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snsPopupWindow.showPopupWindow(v);
                }
            });

            // Image rows turn each image's small URL into a PhotoInfo with a fixed 1024x768 size
            // and show them in the MultiImageView. The view is hidden when the post has no images.
            if (holder1 instanceof ImageViewHolder) {
                if (circleItem.getImgurl() != null && circleItem.getImgurl().size() > 0) {

                    final List<PhotoInfo> photos = new ArrayList<>();
                    for (DynamicListModel.DataBean.ThreadsBean.ImgurlBean url : circleItem.getImgurl()) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.url = url.getSmall_url();
                        photoInfo.w = 1024;
                        photoInfo.h = 768;
                        photos.add(photoInfo);
                    }
                    if (photos.size() > 0) {
                        ImageViewHolder imageViewHolder = (ImageViewHolder) holder1;
                        imageViewHolder.multiImageView.setVisibility(View.VISIBLE);
                        imageViewHolder.multiImageView.setList(photos);
                        // A tapped image opens the pager at its index, with every URL of the post
                        // and the tapped view's measured size.
                        imageViewHolder.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                                List<String> photoUrls = new ArrayList<>();
                                for (PhotoInfo photoInfo : photos) {
                                    photoUrls.add(photoInfo.url);
                                }
                                ImagePagerActivity.startImagePagerActivity(context, photoUrls, position, imageSize);
                            }
                        });
                    } else {
                        ((ImageViewHolder) holder1).multiImageView.setVisibility(View.GONE);
                    }
                } else {
                    ((ImageViewHolder) holder1).multiImageView.setVisibility(View.GONE);
                }
            } else if (holder1 instanceof VideoViewHolder) {
                // Video rows size the container from the post's width and height strings. A width
                // above the screen width minus 20dp becomes -1 (MATCH_PARENT). On a 1080px screen
                // where dp2px gives 60, the limit is 1020, so 1280 fills the width while 640 stays
                // 640px. Height is used as given, and a non-numeric string makes parseInt throw.
                VideoViewHolder videoViewHolder = ((VideoViewHolder) holder1);
                ViewGroup.LayoutParams layoutParams = videoViewHolder.rl_video.getLayoutParams();
                int width = ScreenUtils.getScreenWidth(mContext);
                if (Integer.parseInt(circleItem.getIsvideo().getWith())
                        > width - DensityUtils.dp2px(mContext, 20)) {
                    layoutParams.width = -1;
                } else {
                    layoutParams.width = Integer.parseInt(circleItem.getIsvideo().getWith());
                }

                layoutParams.height = Integer.parseInt(circleItem.getIsvideo().getHeight());
                videoViewHolder.rl_video.setLayoutParams(layoutParams);

                // The cover image and duration text fill the preview; tapping the cover opens the
                // post detail.
                Glide.with(mContext)//上下文对象
                        .load(circleItem.getIsvideo().getCover())//网络路径
                        .into(videoViewHolder.iv_background);
                videoViewHolder.tv_video_time.setText(circleItem.getIsvideo().getTime());
                videoViewHolder.iv_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(circleItem.getTid())
                                .build(mContext));

                    }
                });
            }

        }
    }


    /**
     * Handles popup actions for one post: index 0 is like, 1 is comment and 2 is favourite. A new
     * instance is made on every bind, so its click timestamp starts at 0 for each bind.
     */
    private class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
        //点赞的时，防止多次点击，点赞过快接口未即使响应，显示多条点赞用户名
        private long mLasttime = 0;

        //圈子位置
        private int mCirclePosition;
        //圈子item bean
        private DynamicListModel.DataBean.ThreadsBean mCircleItem;
        private String mFavorId;

        /**
         * favortId receives curUserId at bind time and is kept as mFavorId.
         */
        public PopupItemClickListener(int circlePosition, DynamicListModel.DataBean.ThreadsBean circleItem, String favortId) {
            mFavorId = favortId;
            mCirclePosition = circlePosition;
            mCircleItem = circleItem;
        }

        @Override
        public void onItemClick(ActionItem actionItem, int position) {
            switch (position) {//支持取消 点赞
                case 0://点赞 或者取消
                    // Taps within 700 ms of the last accepted like or favourite tap are ignored,
                    // and both cases share mLasttime. A favourite at t=1000 blocks a like at
                    // t=1500 but not one at t=1700.
                    if ((System.currentTimeMillis() - mLasttime < 700)) {
                        return;
                    }
                    mLasttime = System.currentTimeMillis();

                    if (!curUserId.equals("-1") && presenter != null) {
                        "赞".equals(actionItem.mTitle.toString());
                    }
                    break;
                case 1://评论
                    // Logged-out users ("-1") get no editor. Otherwise the presenter opens a
                    // public comment box with the row position and the post's item_id parsed as an
                    // int, and parseInt throws for a non-numeric id.
                    if (curUserId.equals("-1")) {
                        return;
                    }
                    if (presenter != null) {
                        CommentConfig commentConfig = new CommentConfig();
                        commentConfig.circlePosition = mCirclePosition;
                        commentConfig.commentType = CommentConfig.Type.PUBLIC;
                        commentConfig.dynamicId = Integer.parseInt(mCircleItem.getItem_id());
                        presenter.showEditTextBody(commentConfig);
                    }
                    break;
                case 2://收藏

                    if ((System.currentTimeMillis() - mLasttime < 700)) {
                        return;
                    }
                    mLasttime = System.currentTimeMillis();
                    // A favourite needs login and a presenter. It calls interact with the user id,
                    // the item id, action code "2" and the row position.
                    if (curUserId.equals("-1")) {
                        return;
                    }
                    if (presenter != null) {
                        if ("收藏".equals(actionItem.mTitle.toString())) {
                            presenter.interact(curUserId, mCircleItem.getItem_id() + "", "2", mCirclePosition);
                        } else {
                            presenter.interact(curUserId, mCircleItem.getItem_id() + "", "2", mCirclePosition);
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Holder for the tag header. ButterKnife injects its two views through
     * CircleDetailAdapter$HeaderViewHolder_ViewBinding when it is constructed.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gv_item)
        MyGridView myGridView;

        @BindView(R.id.ll_top_header)
        LinearLayout ll_top_header;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for like and delete requests from a row. praise receives the post and its data
     * position when the like area is tapped.
     */
    public interface PriaserListener {
        public void praise(DynamicListModel.DataBean.ThreadsBean bean, int postion);
        public void delete(DynamicListModel.DataBean.ThreadsBean bean, int postion);
    }

    public PriaserListener getPriaserListener() {
        return priaserListener;
    }

    public void setPriaserListener(PriaserListener priaserListener) {
        this.priaserListener = priaserListener;
    }

    int curPlayIndex = -1;

    /**
     * One row per post; no extra row is counted for a header.
     */
    @Override
    public int getItemCount() {
        return datas.size();
    }


    @Override

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }


    /**
     * Preferences come from the host activity, so each login check here reads the current state.
     */
    public SpDataUtils getSharePreference() {
        return mContext.getSharePreference();
    }

}
