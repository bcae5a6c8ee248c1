/*
 * Shows one community thread, with its author, text, images or video, and a paged list of replies
 * below. The header view is inflated once and added as the first item of the reply list, so the
 * post body scrolls with the replies. threadType picks the source: normal threads go through
 * HeadLinePresenter and car-owner-speak threads through CarOwnerSpeakPresenter. Each presenter
 * calls back into this view, and the callbacks fill threadBean or carChatting and update the
 * bottom-bar icons. EventBus events reload replies after a new comment, carry reply likes, and
 * report follow results. setupView must run before any callback, because the callbacks write to
 * views it looks up.
 */
package com.melvovo.wcjs.view.assistant;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.event.CommentEvent;
import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.CarOwnerSpeakDetailBean;
import com.melvovo.wcjs.model.CarOwnerSpeakModel;
import com.melvovo.wcjs.model.ComponentImageBean;
import com.melvovo.wcjs.model.ComponentVideoBean;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.FollowListModel;
import com.melvovo.wcjs.model.HeadComment;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.PhotoInfo;
import com.melvovo.wcjs.model.PostDetailBean;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.event.FollowPeopleEvent;
import com.melvovo.wcjs.model.event.UnFollowPeopleEvent;
import com.melvovo.wcjs.model.home_page.BigShotBean;
import com.melvovo.wcjs.model.home_page.FollowBean;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.ScreenUtils;
import com.melvovo.wcjs.utils.UMSocialUtil;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.utils.WXSmallUtils;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.community.CarOwnerSpeakIndexActivity;
import com.melvovo.wcjs.view.community.contract.CarOwnerSpeakContract;
import com.melvovo.wcjs.view.community.contract.FollowContract;
import com.melvovo.wcjs.view.community.presenter.CarOwnerSpeakPresenter;
import com.melvovo.wcjs.view.community.presenter.FollowPresenter;
import com.melvovo.wcjs.view.community.viewholder.CarOwnerSpeakViewHolder;
import com.melvovo.wcjs.view.community.viewholder.ThreadViewHolder;
import com.melvovo.wcjs.view.news.adapter.VideoDetailRecycleAdapter;
import com.melvovo.wcjs.view.news.presenter.HeadLinePresenter;
import com.melvovo.wcjs.view.news.view.IHeadDetaillView;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.widget.MultiImageView;
import com.melvovo.wcjs.widget.dialog.ShareDialog;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.xw.repo.VectorCompatTextView;
import com.zalnevex.autobundle.AutoBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommunityPostDetailActivity extends BaseActivity implements
        IHeadDetaillView, CarOwnerSpeakContract.View, FollowContract.View {

    /**
     * Two thread kinds compared by isNormalThread and isCarOwnerSpeakThread. setupView uses two
     * separate ifs, so a threadType other than 0 or 1 sends no detail or reply request.
     */
    public static final int THREAD_TYPE_NORMAL = 0;
    public static final int THREAD_TYPE_CAR_OWNER_SPEAK = 1;

    /**
     * Both view holders wrap the same header view. They are only filled in getThreadsDetail, with
     * carChatting.
     */
    private CarOwnerSpeakViewHolder carOwnerSpeakViewHolder;
    /**
     * Null until getThreadsDetail runs. A non-null value marks car-owner data as loaded, and the
     * collect click uses that to choose the car-owner favorite calls.
     */
    private CarOwnerSpeakModel.DataEntity.CommentDetailEntity carChatting;
    private ThreadViewHolder threadViewHolder;

    @BindView(R.id.iv_btn_detail_like)
    ImageView iv_btn_detail_like;
    @BindView(R.id.iv_btn_detail_collect)
    ImageView ivBtnCollect;
    @BindView(R.id.tv_btn_detail_like)
    TextView tv_btn_detail_like;
    @BindView(R.id.tv_btn_detail_reply)
    TextView tv_btn_detail_reply;
    @BindView(R.id.ry_comment)
    SuperRecyclerView ry_comment;

    private VideoDetailRecycleAdapter adapter;
    JZVideoPlayerStandard jzVideoPlayerStandard;
    private RelativeLayout rl_video;
    private TextView tvEdit;
    private TextView tv_delete;
    private UMSocialUtil mSocialUtil;
    private LinearLayout ll_share;
    RelativeLayout ll_nodata;
    private ImageView iv_over_avatar;
    private TextView tv_over_name;
    private TextView tv_over_content;
    private LinearLayout ll_over_panel;
    /**
     * The presenters are built during field initialization with this view. setupView then calls
     * onCreate and attachView on each, in that order, before any request is sent.
     */
    private HeadLinePresenter mPresenter = new HeadLinePresenter(this);
    private CarOwnerSpeakPresenter mCarOwnerSpeakPresenter = new CarOwnerSpeakPresenter(this);
    private FollowPresenter mFollowPresenter = new FollowPresenter(this);
    /**
     * True only when the loaded video is taller than or as tall as it is wide and uses the tall
     * layout. The scroll listener does nothing while it is false.
     */
    private boolean isAllDisplay;
    /**
     * firstY is the overlay avatar's on-screen Y at the first scroll after isAllDisplay turns
     * true. flag records that it was captured, and nothing in this class resets it.
     */
    private int firstY;
    private boolean flag;
    private TextView tv_thread_time;
    private TextView tv_thread_name;
    private ImageView iv_thread_avatar;
    private TextView tv_thread_content;
    private VectorCompatTextView tvFollow;

    private MultiImageView multiImageView;
    private String token;
    /**
     * Kept as a string because the presenter takes strings. getRepliesData parses it to decide
     * whether a full page arrived.
     */
    private String PAGE_SIZE = "10";
    /**
     * One-based reply page. The load-more listener increments it, and the HeadComment and String
     * events reset it to 1.
     */
    private int mCurrentPage = 1;

    /**
     * Null until getPostDetail runs. The share click checks for null, and the like, collect and
     * follow callbacks assume it is set.
     */
    PostDetailBean threadBean;
    /**
     * The last reply-like event, kept so getPostLike can tell the adapter which reply to mark as
     * liked.
     */
    private CommentEvent commentEvent;
    String threadId;
    int threadType = THREAD_TYPE_NORMAL;

    @Override
    public void setupView() {
        // Runs first so that any extras it fills are in place before threadId and threadType are
        // read below.
        AutoBundle.bind(this);

        setTitle("玩车教授");
        mSocialUtil = new UMSocialUtil(this, 17);

        // Logged-out users get an empty token, which is still passed to every reply request.
        if (getSharePreference().isLogin()) {
            token = getSharePreference().getToken();
        } else {
            token = "";
        }

        mPresenter.onCreate();
        mPresenter.attachView(this);

        mCarOwnerSpeakPresenter.onCreate();
        mCarOwnerSpeakPresenter.attachView(this);

        mFollowPresenter.onCreate();
        mFollowPresenter.attachView(this);

        // The list is passed as parent only for layout params and the view is not attached
        // (false). adapter.addHeader attaches it as the first list item.
        View headerView = LayoutInflater.from(this).inflate(R.layout.post_content_detail, ry_comment, false);

        multiImageView = headerView.findViewById(R.id.multiImageView);
        jzVideoPlayerStandard = headerView.findViewById(R.id.jz_video);
        rl_video = headerView.findViewById(R.id.rl_video);
        ll_share = headerView.findViewById(R.id.ll_share);
        ll_nodata = headerView.findViewById(R.id.ll_nodata);
        // Sharing needs a thumbnail: the video cover first, otherwise the first image's small URL,
        // otherwise a text-only share. Thumbnails load asynchronously through Glide, so the share
        // call runs only in onResourceReady, once the bitmap arrives.
        ll_share.setOnClickListener(v -> {
            if (threadBean == null) {
                return;
            }
            if (threadBean.isvideo != null) {
                Glide.with(this)
                        .load(threadBean.isvideo.cover)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                WXSmallUtils.sendWebSmallLine(CommunityPostDetailActivity.this,
                                        threadBean.getTid(),
                                        threadBean.getTitle(),
                                        threadBean.getContent(),
                                        resource);
                            }
                        });
            } else {
                if (CollectionUtils.isNotEmpty(threadBean.imgurl)) {
                    String url = threadBean.imgurl.get(0).smallURL;
                    Glide.with(this)
                            .load(url)
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    WXSmallUtils.sendWebSmallLine(CommunityPostDetailActivity.this,
                                            threadBean.getTid(),
                                            threadBean.getTitle(),
                                            threadBean.getContent(),
                                            resource);
                                }
                            });

                } else {
                    WXSmallUtils.sendWebSmallLineContent(this, threadBean.getTid(), threadBean.getTitle(), threadBean.getContent());
                }
            }

        });
        iv_over_avatar = headerView.findViewById(R.id.iv_over_avatar);
        tv_over_name = headerView.findViewById(R.id.tv_over_name);
        tv_over_content = headerView.findViewById(R.id.tv_over_content);

        iv_thread_avatar = headerView.findViewById(R.id.headIv);
        tv_thread_name = headerView.findViewById(R.id.nameTv);
        tv_thread_time = headerView.findViewById(R.id.tv_time);
        tv_thread_content = headerView.findViewById(R.id.tv_thread_content);
        ll_over_panel = headerView.findViewById(R.id.ll_over_panel);
        tvEdit = headerView.findViewById(R.id.tv_edit);
        tv_delete = headerView.findViewById(R.id.tv_delete);
        tvFollow = headerView.findViewById(R.id.tv_follow);

        // Both holders are created whatever the type. Only getThreadsDetail feeds them data.
        threadViewHolder = new ThreadViewHolder(this, headerView);
        carOwnerSpeakViewHolder = new CarOwnerSpeakViewHolder(this, headerView);

        // Starts the header in the no-video state (200dp, hidden, overlay off).
        // setVideoLayoutParams overrides this only when the loaded thread has a video.
        initVideoLayoutParams();
        // Stays hidden until setupMultiImageView finds images on a thread without a video.
        multiImageView.setVisibility(View.GONE);
        LinearLayoutManager tempLinearLayoutManager = new LinearLayoutManager(this);
        tempLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        ry_comment.setLayoutManager(tempLinearLayoutManager);
        ry_comment.addItemDecoration(new SimpleDividerItemDecoration(this));
        adapter = new VideoDetailRecycleAdapter(this);
        ry_comment.setAdapter(adapter);
        adapter.addHeader(headerView);
        // Normal thread: fetch the detail and page 1 of replies. The "topline" and two empty
        // arguments are passed to the presenter as they are.
        if (isNormalThread()) {
            mPresenter.getPostDetail(threadId);
            mPresenter.getRepliesData(
                    threadId,
                    PAGE_SIZE,
                    String.valueOf(mCurrentPage),
                    token,
                    "topline",
                    "",
                    ""
            );
        }
        // Car-owner threads hide share and follow, then fetch the detail and the replies for the
        // current page only.
        if (isCarOwnerSpeakThread()) {
            ll_share.setVisibility(View.GONE);
            tvFollow.setVisibility(View.GONE);
            mCarOwnerSpeakPresenter.getCarOwnerSpeakThreadDetail(threadId);
            mCarOwnerSpeakPresenter.getCarOwnerSpeakRepliesData(
                    threadId,
                    String.valueOf(mCurrentPage)
            );
        }
        // The clicked reply goes to the presenter's comment dialog together with this thread id.
        adapter.setOnItemClickListener((view, position) -> {
            mPresenter.showCommentDialog(adapter.getItem(position), threadId);
        });
        // With a tall video, the overlay panel follows the avatar's screen position. Example: the
        // first scroll records firstY = 800. Scrolling so the avatar sits at y = 600 hides the
        // panel. Returning to y >= 800 shows it again.
        ry_comment.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isAllDisplay) {
                    int[] locations = new int[2];
                    iv_over_avatar.getLocationOnScreen(locations);
                    int x = locations[0];
                    int y = locations[1];
                    if (!flag) {
                        firstY = y;
                        flag = true;
                    }
                    if (y >= firstY) {
                        ll_over_panel.setVisibility(View.VISIBLE);
                    } else {
                        ll_over_panel.setVisibility(View.INVISIBLE);
                    }
                    LogUtil.e("  y  " + y + " first " + firstY);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Resets the video box to full width and 200dp, hides it and the overlay, and clears
     * isAllDisplay.
     */
    private void initVideoLayoutParams() {
        ViewGroup.LayoutParams layoutParams = rl_video.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtils.dp2px(this, 200);
        ll_over_panel.setVisibility(View.INVISIBLE);
        isAllDisplay = false;
        rl_video.setLayoutParams(layoutParams);
        rl_video.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_post_detail;
    }

    /**
     * Bottom-bar handler. Like, collect and comment send a logged-out user to LoginActivity and
     * stop there. Reply does not need a login.
     */
    @OnClick({R.id.iv_btn_detail_like, R.id.iv_btn_detail_collect, R.id.tv_detail_comment, R.id.rl_btn_detail_reply})
    public void onBtnCLick(View view) {
        switch (view.getId()) {
            // Thread like goes to the presenter for the current type. The 1 here marks a thread
            // like, while onReplierCommentEvent passes 2 for replies.
            case R.id.iv_btn_detail_like:
                if (!getSharePreference().isLogin()) {
                    CommonUtil.startNewActivity(this, LoginActivity.class);
                    return;
                }
                if (isNormalThread()) {
                    mPresenter.threadLike(threadId, getSharePreference().getToken());
                }
                if (isCarOwnerSpeakThread()) {
                    mCarOwnerSpeakPresenter.threadLikeByCOS(threadId, 1);
                }
                break;

            // Both checks run independently, so whichever record is loaded decides. Normal threads
            // hold is_favorite as the string "1" or "0", car-owner threads as an int. Any other
            // value sends nothing.
            case R.id.iv_btn_detail_collect:
                if (!getSharePreference().isLogin()) {
                    CommonUtil.startNewActivity(this, LoginActivity.class);
                    return;
                }

                if (threadBean != null) {
                    if (threadBean.getIs_favorite().equals("1")) {
                        mPresenter.delete_favorite(threadId, "forum_thread", getSharePreference().getToken());
                    } else if (threadBean.getIs_favorite().equals("0")) {
                        mPresenter.collect(threadId, "forum_thread", "", "", "", getSharePreference().getToken());
                    }
                }

                if (carChatting != null) {
                    if (1 == carChatting.is_favorite) {
                        mCarOwnerSpeakPresenter.delFavoritesByCOS(threadId);
                    } else if (carChatting.is_favorite == 0) {
                        mCarOwnerSpeakPresenter.addFavoritesByCOS(threadId);
                    }
                }
                break;
            case R.id.tv_detail_comment:
                if (!getSharePreference().isLogin()) {
                    CommonUtil.startNewActivity(this, LoginActivity.class);
                    return;
                }
                LogUtil.e(" 评论 " + threadId);
                // Opens the reply editor with this thread id under the key "thradId" and position
                // "1".
                startActivity(
                        new Intent(this, PubLineActivity.class)
                                .putExtra("thradId", threadId)
                                .putExtra("position", "1"));

                break;
            case R.id.rl_btn_detail_reply:
                // Position 1 is the first reply, just below the header at position 0.
                ry_comment.getRecyclerView().scrollToPosition(1);
                break;
        }
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every JZ player so playback does not continue after the screen leaves
        // the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The player returns true when it consumed the back press itself, for example by leaving
        // full screen. Only otherwise does the activity close.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void getRepliesData(List<NewsComment> data, String count) {
        Util.getRepliesDataProcessor(
                data,
                adapter,
                mCurrentPage,
                ll_nodata,
                tv_btn_detail_reply);
        // As TabHeadLineActivity does: after a full page, scrolling to the end asks for the next
        // one (Util appends it); a shorter page is the last.
        if (data.size() == Integer.parseInt(PAGE_SIZE)) {
            ry_comment.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) -> {
                mCurrentPage++;
                mPresenter.getRepliesData(threadId, PAGE_SIZE, String.valueOf(mCurrentPage), token, "topline", "", "");
            }, 1);
        } else {
            // Example with PAGE_SIZE 10: a page of 7 replies removes the listener and hides the
            // spinner, so no further pages are requested.
            ry_comment.removeMoreListener();
            ry_comment.hideMoreProgress();
        }
    }

    @Override
    public void getCarOwnerSpeakRepliesData(List<NewsComment> data) {
        Util.getRepliesDataProcessor(
                data,
                adapter,
                mCurrentPage,
                ll_nodata,
                tv_btn_detail_reply);
    }

    @Override
    public void getThreadLike(StatusBean statusBean) {
        if (statusBean.getStatus() == 1) {
            DialogUtil.showShortToast(this, "点赞成功");
            threadBean.setIs_like("1");
            iv_btn_detail_like.setImageResource(R.drawable.support_fill);
            int num = Integer.parseInt(threadBean.getLikenum()) + 1;
            tv_btn_detail_like.setText(num + "");
            tv_btn_detail_like.setVisibility(View.VISIBLE);
        } else {
            DialogUtil.showShortToast(this, "您已点过赞!");
        }
    }

    @Override
    public void threadLikeByCOS(StatusBean statusBean) {
        if (statusBean.getStatus() == 1) {
            DialogUtil.showShortToast(this, "点赞成功");
            carChatting.isLike = 1;
            iv_btn_detail_like.setImageResource(R.drawable.support_fill);
            int num = Integer.parseInt(carChatting.likenum) + 1;
            tv_btn_detail_like.setText(num + "");
            tv_btn_detail_like.setVisibility(View.VISIBLE);
        } else {
            DialogUtil.showShortToast(this, "您已点过赞!");
        }
    }

    @Override
    public void getPostLike(StatusBean statusBean) {
        if (statusBean.getStatus() == 1) {
            if (null != adapter) {
                adapter.replyLikeFinished(commentEvent);
            }
        } else {
            DialogUtil.showShortToast(this, R.string.msg_post_liked);
        }
    }

    @Override
    public void getPostDetail(BaseBean<PostDetailBean> data) {

        threadBean = data.data;
        // Sizing runs before setupVideoInfo so the player is set up in a box that already has its
        // final height.
        setVideoLayoutParams(threadBean.isvideo);
        setupVideoInfo(threadBean.isvideo, threadBean.getAvatar(), threadBean.getAuthor(), threadBean.getContent());

        // newURL values feed the full-screen pager, while setupMultiImageView reads smallURL for
        // the grid. Both lists keep the same order, so a grid position maps to the same pager
        // index.
        List<String> images = StreamSupport.stream(threadBean.imgurl)
                .map(componentImageBean -> {
                    return componentImageBean.newURL;
                })
                .collect(Collectors.toList());
        setupMultiImageView(threadBean.isvideo, threadBean.imgurl, images);
        //更新自己下的帖子
        if (getSharePreference().isLogin()) {
            LogUtil.e(" threadBean.getAuthoruid() " + threadBean.getAuthoruid() + "  " + getSharePreference().getUserInfo().uid);
            // Only the author sees edit and delete, and the follow button is hidden for them. The
            // comparison is by string equality of the uid.
            if (threadBean.getAuthoruid().equals(getSharePreference().getUserInfo().uid)) {

                //编辑
                tvEdit.setVisibility(View.VISIBLE);
                // Opens the editor in edit mode for this post and closes this screen, so returning
                // does not show the stale version.
                tvEdit.setOnClickListener(view1 -> {
                    startActivity(CommunityPostEditorActivityAutoBundle
                            .builder()
                            .isEdit(true)
                            .postId(threadId)
                            .build(this));
                    finish();
                });

                //删除
                tv_delete.setVisibility(View.VISIBLE);
                // Deletion asks for confirmation first. Only the positive button calls
                // thread_delete, and the result comes back through delete().
                tv_delete.setOnClickListener(view12 -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.msg_dialog_title_prompt);
                    builder.setMessage(R.string.msg_dialog_delete_post);
                    builder.setPositiveButton(R.string.text_ok,
                            (dialog, which) ->
                                    mPresenter.thread_delete(threadBean.getTid(), getSharePreference().getToken()));
                    builder.setNegativeButton(R.string.text_cancel, null);
                    builder.create();
                    builder.show();
                });
                tvFollow.setVisibility(View.GONE);
            }
        }
        CommunityUtil.refreshFollowUI(this, threadBean.isIs_follow(), tvFollow);
        // Follow and unfollow need a login. The loading dialog shown here is hidden by
        // onFollowEvent or onUnFollowEvent when the result arrives.
        tvFollow.setOnClickListener(view13 -> {
            if (getSharePreference().isLogin()) {
                showLoadDilaog();
                if (threadBean.isIs_follow()) {
                    mFollowPresenter.unfollow(threadBean.getAuthoruid());
                } else {
                    mFollowPresenter.follow(threadBean.getAuthoruid());
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
        // The reply count arrives as a string. "0" makes the label INVISIBLE, which keeps its
        // space in the bar.
        tv_btn_detail_reply.setText(threadBean.getRcount());
        tv_btn_detail_reply.setVisibility(threadBean.getRcount().equals("0") ? View.INVISIBLE : View.VISIBLE);

        // Only the collected state changes the icon here. Otherwise the layout's default icon
        // stays.
        if (threadBean.getIs_favorite().equals("1")) {
            ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
        }
        tv_btn_detail_like.setText(threadBean.getLikenum());
        if (threadBean.getIs_like().equals("1")) {
            iv_btn_detail_like.setImageResource(R.drawable.support_fill);
        }
        // A zero like count is hidden the same way, while the number is still set on the label.
        if (threadBean.getLikenum().equals("0")) {
            tv_btn_detail_like.setVisibility(View.INVISIBLE);
        } else {
            tv_btn_detail_like.setVisibility(View.VISIBLE);
        }

        Glide.with(this).load(threadBean.getAvatar()).bitmapTransform(new GlideCircleTransform(this)).into(iv_thread_avatar);
        tv_thread_name.setText(threadBean.getAuthor());
        tv_thread_time.setText(threadBean.getLast_modified_dateformat());
        SpannableString spannableString = new SpannableString(threadBean.getContent());
        // Matches a '#', then one or more characters that are not '#', '|' or '.', then a closing
        // '#'. Inside the brackets, '|' and '.' are literal. Example: in "Try #SUV# now" the match
        // spans start 4 to end 9.
        Pattern mPattern_at = Pattern.compile("#([^\\#|.]+)#");
        Matcher matcher_at = mPattern_at.matcher(spannableString);
        while (matcher_at.find()) {
            final int start = matcher_at.start();
            //end的值是"#"的索引+1
            final int end = matcher_at.end();
            int color = ContextCompat.getColor(this, R.color.main);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The indices come from a SpannableString built from the same content, so they
                    // line up. Stripping the first and last character turns "#SUV#" into the tag
                    // "SUV" sent to TabHeadLineActivity.
                    String tag = threadBean.getContent().substring(start, end);
                    startActivity(new Intent(widget.getContext(), TabHeadLineActivity.class).putExtra("tag", tag.substring(1, tag.length() - 1)));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Draws each tag in the main color without the default link underline.
                    ds.setColor(ContextCompat.getColor(CommunityPostDetailActivity.this, R.color.main));
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tv_thread_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_thread_content.setText(spannableString);
    }

    @Override
    public void getThreadsDetail(CarOwnerSpeakDetailBean data) {
        carChatting = data.data.carChatting;
        setVideoLayoutParams(carChatting.isvideo);
        setupVideoInfo(carChatting.isvideo, carChatting.avatar, carChatting.username, "");

        List<String> bigImages = StreamSupport.stream(carChatting.imgurl)
                .map(componentImageBean -> {
                    return componentImageBean.bigURL;
                })
                .collect(Collectors.toList());
        setupMultiImageView(carChatting.isvideo, carChatting.imgurl, bigImages);

        if (1 == carChatting.is_favorite) {
            ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
        }
        tv_btn_detail_like.setText(carChatting.likenum);
        if (carChatting.isLike == 1) {
            iv_btn_detail_like.setImageResource(R.drawable.support_fill);
        }
        if (carChatting.likenum.equals("0")) {
            tv_btn_detail_like.setVisibility(View.INVISIBLE);
        } else {
            tv_btn_detail_like.setVisibility(View.VISIBLE);
        }

        Glide.with(this).load(carChatting.avatar).bitmapTransform(new GlideCircleTransform(this)).into(iv_thread_avatar);
        tv_thread_name.setText(carChatting.username);
        tv_thread_time.setText(carChatting.formatTime);
        threadViewHolder.setData(carChatting);
        carOwnerSpeakViewHolder.setData(carChatting, true);
    }

    private void setupVideoInfo(ComponentVideoBean videoInfo, String avatar, String author, String content) {
        // Threads without a video leave the player and overlay untouched.
        if (videoInfo == null) {
            return;
        }
        // The player gets the video URL and a single-space title. The cover goes into its
        // thumbnail, and the overlay shows the author's avatar, name and text.
        jzVideoPlayerStandard.setUp(videoInfo.videoURL, 0, " ");
        Glide.with(this).load(videoInfo.cover).into(jzVideoPlayerStandard.thumbImageView);
        Glide.with(this).load(avatar).bitmapTransform(new GlideCircleTransform(this)).into(iv_over_avatar);
        tv_over_name.setText(author);
        tv_over_content.setText(content);
    }

    /**
     * Images are shown only when there is no video. Each grid cell uses the small URL with a fixed
     * 1024 by 768 size, and a tap opens the pager on bigImages at the same position.
     */
    private void setupMultiImageView(ComponentVideoBean videoInfo, List<ComponentImageBean> images, List<String> bigImages) {
        List<PhotoInfo> infos = new ArrayList<>();
        if (videoInfo == null && images != null && images.size() > 0) {
            for (ComponentImageBean info : images) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.url = info.smallURL;
                photoInfo.w = 1024;
                photoInfo.h = 768;
                infos.add(photoInfo);
            }
        }
        if (infos.size() > 0) {
            multiImageView.setVisibility(View.VISIBLE);
            multiImageView.setList(infos);
            multiImageView.setOnItemClickListener((view, position) -> {
                ImagePagerActivity.startImagePagerActivity(this, bigImages, position,
                        new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight()));
            });
        } else {
            multiImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes the video box from the video's string width and height. Example: 1280 by 720 is wider
     * than tall, giving 200dp with the overlay off. 720 by 1280 gives screen height minus status
     * bar minus 100dp, with the overlay on and isAllDisplay true.
     */
    private void setVideoLayoutParams(ComponentVideoBean videoInfo) {
        if (videoInfo != null) {
            rl_video.setVisibility(View.VISIBLE);
            String videoWight = videoInfo.width;
            String videoHeight = videoInfo.height;
            ViewGroup.LayoutParams layoutParams = rl_video.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            try {
                int height = Integer.parseInt(videoHeight);
                int wight = Integer.parseInt(videoWight);
                if (wight > height) {
                    layoutParams.height = DensityUtils.dp2px(this, 200);
                    ll_over_panel.setVisibility(View.INVISIBLE);
                    isAllDisplay = false;
                } else {
                    layoutParams.height = ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusHeight(this) - DensityUtils.dp2px(this, 50) - DensityUtils.dp2px(this, 50);
                    ll_over_panel.setVisibility(View.VISIBLE);
                    isAllDisplay = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                layoutParams.height = DensityUtils.dp2px(this, 200);
                ll_over_panel.setVisibility(View.INVISIBLE);
                isAllDisplay = false;
            }
            rl_video.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void collect(StatusBean statusBean) {
        if (statusBean.getStatus() == 1) {
            DialogUtil.showShortToast(this, "收藏成功");
            threadBean.setIs_favorite("1");
            ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
        }
    }

    @Override
    public void delectCollect(StatusBean statusBean) {
        if (statusBean.getStatus_code() == 1) {
            DialogUtil.showShortToast(this, "已取消收藏");
            threadBean.setIs_favorite("0");
            ivBtnCollect.setImageResource(R.drawable.comment_collect);
        }
    }

    @Override
    public void addFavoritesByCOS(StatusBean statusBean) {
        if (statusBean.success()) {
            DialogUtil.showShortToast(this, "收藏成功");
            carChatting.is_favorite = 1;
            ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
        }
    }

    @Override
    public void delFavoritesByCOS(StatusBean statusBean) {
        if (statusBean.success()) {
            DialogUtil.showShortToast(this, "已取消收藏");
            carChatting.is_favorite = 0;
            ivBtnCollect.setImageResource(R.drawable.comment_collect);
        }
    }


    @Override
    public void delete(StatusBean statusBean) {
        showToastShort(statusBean.msg);
        if (statusBean.getStatus() == 1) {
            EventBus.getDefault().post(new HeadComment());
            finish();
        }
    }

    @Override
    public void replyResult(HeadComment headComment) {
        //do nothing
    }

    /**
     * Builds the share model from the thread title and content, then opens the share dialog.
     */
    public void showAllShareDialog() {
        ShareModel mShareModel = getShareContent();
        if (mShareModel == null) {
            return;
        }
        new ShareDialog(this, mShareModel).show();
    }

    public void shareSsoCallback(int requestCode, int resultCode, Intent data) {
        // Hands the result of the social login flow to a new UMSocialUtil built with 18, rather
        // than to mSocialUtil.
        new UMSocialUtil(this, 18)
                .authorizeCallBack(requestCode, resultCode, data);
    }

    public ShareModel getShareContent() {
        ShareModel model = new ShareModel();
        model.title = threadBean.getTitle();
        model.content = threadBean.getContent();
        return model;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the share callback, whatever its request code.
        shareSsoCallback(requestCode, resultCode, data);
        LogUtil.e(" 视频评论回复.. ");
    }

    @Subscribe
    public void onReplierCommentEvent(CommentEvent event) {
        NewsComment comment = (NewsComment) event.getComment();
        if (getSharePreference().isLogin()) {
            if (isNormalThread()) {
                mPresenter.postLike(
                        getSharePreference().getToken(),
                        "" + comment.id
                );
            }
            if (isCarOwnerSpeakThread()) {
                mCarOwnerSpeakPresenter.threadLikeByCOS(
                        "" + comment.id,
                        2);
            }
            // Saved so getPostLike can tell the adapter which reply the result belongs to.
            commentEvent = event;
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Subscribe
    public void onComment(String message) {
        LogUtil.e(" 视频评论回复22.. ");
    }


    @Subscribe
    public void onEventMain(HeadComment headComment) {
        LogUtil.e(" 小头条发表--");
        ll_nodata.setVisibility(View.GONE);
        mCurrentPage = 1;
        if (isCarOwnerSpeakThread()) {
            mCarOwnerSpeakPresenter.getCarOwnerSpeakRepliesData(threadId, String.valueOf(1));
        } else {
            mPresenter.getRepliesData(threadId, PAGE_SIZE, String.valueOf(1), token, "topline", "", "");
        }
        ry_comment.getRecyclerView().scrollToPosition(1);
    }

    @Subscribe
    public void onEventMain(String message) {
        LogUtil.e(" 小头条发表-- " + message);
        ll_nodata.setVisibility(View.GONE);
        mCurrentPage = 1;
        mPresenter.getRepliesData(threadId, PAGE_SIZE, String.valueOf(1), token, "topline", "", "");
        ry_comment.getRecyclerView().scrollToPosition(1);
    }

    /**
     * This and the following empty overrides satisfy the contracts. onError also ignores errors,
     * so a failed request shows nothing here.
     */
    @Override
    public void getHomePageFollow(List<FollowBean> followList) {
        //do nothing
    }

    @Override
    public void getHomePageFollowThreadList(List<MultiItemEntity> carChattingList) {
        //do nothing
    }

    @Override
    public void getCarOwnerSpeakList(CarOwnerSpeakModel carOwnerSpeakModel) {
        //do nothing
    }

    @Override
    public void getCarOwnerSpeakTagList(CarOwnerSpeakIndexActivity.FilterBean filterBean) {
        //do nothing
    }

    @Override
    public void getBigShotList(List<BigShotBean> bigShotBeans) {
        //do nothing
    }

    @Override
    public void getThreadList(DynamicListModel dynamicListModel) {
        //do nothing
    }

    @Override
    public void getCarOwnerSpeakSummary(CarOwnerSpeakModel carOwnerSpeakModel) {
        //do nothing
    }

    @Override
    public void getFollowList(FollowListModel followListModel) {
        //do nothing
    }

    @Override
    public void onError(String errorMessage) {
        //do nothing
    }

    @Subscribe
    public void onFollowEvent(FollowPeopleEvent event) {
        hideDialog();
        CommunityUtil.toastFollowResult(this, event.statusBean);
        if (event.statusBean.getStatus() == 1) {
            threadBean.setIs_follow(true);
            CommunityUtil.refreshFollowUI(this, threadBean.isIs_follow(), tvFollow);
        }
    }

    @Subscribe
    public void onUnFollowEvent(UnFollowPeopleEvent event) {
        hideDialog();
        CommunityUtil.toastFollowResult(this, event.statusBean);
        if (event.statusBean.getStatus() == 1) {
            threadBean.setIs_follow(false);
            CommunityUtil.refreshFollowUI(this, threadBean.isIs_follow(), tvFollow);
        }
    }

    private boolean isNormalThread() {
        return threadType == THREAD_TYPE_NORMAL;
    }

    private boolean isCarOwnerSpeakThread() {
        return threadType == THREAD_TYPE_CAR_OWNER_SPEAK;
    }
}
