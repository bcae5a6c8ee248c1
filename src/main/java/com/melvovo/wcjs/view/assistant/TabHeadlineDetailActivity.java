/*
 * Shows one thread: a header with an optional video or image grid, the author, and content whose
 * #tag# words are clickable, followed by a list of replies. setupView inflates the header,
 * attaches the adapter, then asks HeadLinePresenter for the thread detail and the first page of
 * replies. The presenter answers through the IHeadDetaillView callbacks such as getThreadsDetail,
 * getRepliesData, getThreadLike, collect and delete. threadBean stays null until getThreadsDetail
 * runs, so share, collect and the result callbacks depend on that reply arriving first. EventBus
 * events reload page 1 of the replies or like a single comment.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.event.CommentEvent;
import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.HeadComment;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.PhotoInfo;
import com.melvovo.wcjs.model.PostDetailBean;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.TheadDetailBean;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.ScreenUtils;
import com.melvovo.wcjs.utils.UMSocialUtil;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.utils.WXSmallUtils;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.view.news.adapter.VideoDetailRecycleAdapter;
import com.melvovo.wcjs.view.news.presenter.HeadLinePresenter;
import com.melvovo.wcjs.view.news.view.IHeadDetaillView;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.widget.MultiImageView;
import com.melvovo.wcjs.widget.dialog.ShareDialog;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TabHeadlineDetailActivity extends BaseActivity implements IHeadDetaillView {
    SuperRecyclerView ry_comment;
    ImageView ivBtnCollect;
    TextView tv_btn_detail_reply;
    ImageView iv_btn_detail_like;
    /**
     * Not set by the view binder; setupView assigns it from the inflated header.
     */
    RelativeLayout ll_nodata;
    TextView tv_btn_detail_like;
    JZVideoPlayerStandard jzVideoPlayerStandard;
    private MultiImageView multiImageView;
    private RelativeLayout rl_video;
    private ImageView iv_over_avatar, iv_thread_avatar;
    private TextView tv_over_name, tv_over_content, tv_thread_name, tv_thread_time, tv_thread_content, tv_delete;
    private LinearLayout ll_share, ll_over_panel;
    private UMSocialUtil mSocialUtil;

    private HeadLinePresenter mPresenter = new HeadLinePresenter(this);
    private VideoDetailRecycleAdapter adapter;

    /**
     * Kept as strings because the presenter's reply request takes every paging argument as text.
     */
    private String pageSize = "10";
    /**
     * Only ever set to 1 in this class. It is passed both to the presenter and to
     * Util.getRepliesDataProcessor, and the refresh handlers reset it.
     */
    private int mCurrentPage = 1;
    /**
     * firstY is the avatar's on-screen Y taken at the first scroll callback, and flag records that
     * it has been captured. isAllDisplay is true only while a portrait or square video is sized to
     * fill the screen.
     */
    private int firstY;
    private boolean flag, isAllDisplay;
    private String thradId;
    /**
     * Empty when logged out. Only the reply-list requests use it; the other requests read the
     * token from preferences directly.
     */
    private String token;
    /**
     * Null until getThreadsDetail runs. Handlers that read it either check for null or assume the
     * detail has already loaded.
     */
    private TheadDetailBean.ThreadBean threadBean;

    /**
     * The comment whose like is in flight, kept so getPostLike can update that row once the server
     * answers.
     */
    private CommentEvent mCommentEvent;

    @Override
    public void setupView() {
        setTitle("玩车教授");
        mSocialUtil = new UMSocialUtil(this, 17);
        thradId = getIntent().getStringExtra("thradId");
        if (getSharePreference().isLogin()) {
            token = getSharePreference().getToken();
        } else {
            token = "";
        }
        // The presenter is created and attached before the two requests further down, so their
        // callbacks have a view to deliver to.
        mPresenter.onCreate();
        mPresenter.attachView(this);

        // Inflating against ry_comment with attachToRoot false gives the header correct layout
        // params without adding it to the list. The adapter adds it later as its header row.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_video_detail, ry_comment, false);
        multiImageView = headerView.findViewById(R.id.multiImageView);
        jzVideoPlayerStandard = headerView.findViewById(R.id.jz_video);
        rl_video = headerView.findViewById(R.id.rl_video);
        ll_share = headerView.findViewById(R.id.ll_share);
        ll_nodata = headerView.findViewById(R.id.ll_nodata);

        // Shares only after the detail has loaded. For a video thread the cover is loaded as a
        // bitmap first, and the share is sent from the load callback. Other threads are shared as
        // text right away.
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (threadBean == null) {
                    return;
                }
                if (threadBean.getIsvideo() != null) {
                    Glide.with(TabHeadlineDetailActivity.this).load(threadBean.getIsvideo().getCover()).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            WXSmallUtils.sendWebSmallLine(TabHeadlineDetailActivity.this, threadBean.getTid(), threadBean.getTitle(), threadBean.getContent(), resource);
                        }
                    });
                } else {
                    WXSmallUtils.sendWebSmallLineContent(TabHeadlineDetailActivity.this, threadBean.getTid(), threadBean.getTitle(), threadBean.getContent());
                }

            }
        });

        iv_over_avatar = headerView.findViewById(R.id.iv_over_avatar);
        tv_over_name = headerView.findViewById(R.id.tv_over_name);
        tv_over_content = headerView.findViewById(R.id.tv_over_content);
        iv_thread_avatar = headerView.findViewById(R.id.iv_thread_avatar);
        tv_thread_name = headerView.findViewById(R.id.tv_thread_name);
        tv_thread_time = headerView.findViewById(R.id.tv_thread_time);
        tv_thread_content = headerView.findViewById(R.id.tv_thread_content);
        ll_over_panel = headerView.findViewById(R.id.ll_over_panel);
        tv_delete = headerView.findViewById(R.id.tv_delete);
        // Starts with the video area hidden at a 200dp height and the overlay panel off, until
        // getThreadsDetail decides the real size.
        initVideoLayoutParams();

        multiImageView.setVisibility(View.GONE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_comment.setLayoutManager(mLayoutManager);
        ry_comment.addItemDecoration(new SimpleDividerItemDecoration(this));

        adapter = new VideoDetailRecycleAdapter(this);
        ry_comment.setAdapter(adapter);
        adapter.addHeader(headerView);

        // The detail request reads the stored token even when logged out, while the reply request
        // uses the login-checked token field.
        mPresenter.getThread_detail(thradId, getSharePreference().getToken());
        // mCurrentPage + "" turns page 1 into "1". The "topline" argument and the two empty
        // strings are passed through to the presenter unchanged.
        mPresenter.getRepliesData(thradId, pageSize, mCurrentPage + "", token, "topline", "", "");

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View v, int position) {
                NewsComment item = adapter.getItem(position);
                mPresenter.showCommentDialog(item, thradId);
            }
        });
        // Active only for a full-screen video. The first scroll records the avatar's Y position.
        // After that, the overlay panel hides whenever the avatar sits above that point and shows
        // when it returns. For example, with firstY 900, a scroll that moves the avatar to 700
        // hides the panel, and scrolling back to 900 shows it again.
        ry_comment.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isAllDisplay) {
                    int x, y;
                    int[] location = new int[2];
                    iv_over_avatar.getLocationOnScreen(location);
                    x = location[0];
                    y = location[1];
                    if (!flag) {
                        firstY = y;
                        flag = true;
                    }

                    if (y < firstY) {
                        ll_over_panel.setVisibility(View.INVISIBLE);
                    } else {
                        ll_over_panel.setVisibility(View.VISIBLE);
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
     * Default sizing, applied before any data arrives: full width, 200dp tall, hidden, with the
     * overlay off.
     */
    private void initVideoLayoutParams() {
        ViewGroup.LayoutParams video_params = rl_video.getLayoutParams();
        video_params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        video_params.height = DensityUtils.dp2px(this, 200);
        ll_over_panel.setVisibility(View.INVISIBLE);
        isAllDisplay = false;
        rl_video.setLayoutParams(video_params);
        rl_video.setVisibility(View.GONE);
    }

    /**
     * Sizes the video area from the reported dimensions. A video wider than it is tall gets 200dp.
     * Any other video gets the screen height minus the status bar and two 50dp strips. For
     * example, at density 3 on a 1920px screen with a 60px status bar, that gives 1920 − 60 − 150
     * − 150 = 1560px. A null or non-numeric width or height makes parseInt throw, which falls back
     * to the 200dp case.
     */
    private void setVideoLayoutParams(TheadDetailBean.ThreadBean threadBean) {
        TheadDetailBean.ThreadBean.IsvideoBean video = threadBean.getIsvideo();
        if (video != null) {
            rl_video.setVisibility(View.VISIBLE);
            String width = video.getWith();
            String height = video.getHeight();

            ViewGroup.LayoutParams video_params = rl_video.getLayoutParams();
            video_params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            try {
                if (Integer.parseInt(width) > Integer.parseInt(height)) {
                    video_params.height = DensityUtils.dp2px(this, 200);
                    ll_over_panel.setVisibility(View.INVISIBLE);
                    isAllDisplay = false;
                } else {
                    video_params.height = ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusHeight(this) - DensityUtils.dp2px(this, 50) - DensityUtils.dp2px(this, 50);
                    ll_over_panel.setVisibility(View.VISIBLE);
                    isAllDisplay = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                video_params.height = DensityUtils.dp2px(this, 200);
                ll_over_panel.setVisibility(View.INVISIBLE);
                isAllDisplay = false;
            }
            rl_video.setLayoutParams(video_params);
        }
    }

    /**
     * Handles the four views wired by the view binder. Like, collect and comment open
     * LoginActivity instead when the user is logged out. The reply button scrolls to position 1,
     * the first row after the header.
     */
    public void onBtnCLick(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_detail_like:
                if (!getSharePreference().isLogin()) {
                    CommonUtil.startNewActivity(this, LoginActivity.class);
                    return;
                }
                mPresenter.threadLike(thradId, getSharePreference().getToken());
                break;
            case R.id.rl_btn_detail_reply:
                ry_comment.getRecyclerView().scrollToPosition(1);
                break;
            case R.id.iv_btn_detail_collect:    //收藏
                if (!getSharePreference().isLogin()) {
                    CommonUtil.startNewActivity(this, LoginActivity.class);
                    return;
                }
                // The choice depends on the current is_favorite: "1" removes the favourite and "0"
                // adds it. Any other value, or a detail that has not loaded, does nothing.
                if (threadBean != null) {
                    if (threadBean.getIs_favorite().equals("1")) {
                        mPresenter.delete_favorite(thradId, "forum_thread", getSharePreference().getToken());
                    } else if (threadBean.getIs_favorite().equals("0")) {
                        mPresenter.collect(thradId, "forum_thread", "", "", "", getSharePreference().getToken());
                    }
                }

                break;
            case R.id.tv_detail_comment:
                if (!getSharePreference().isLogin()) {
                    CommonUtil.startNewActivity(this, LoginActivity.class);
                    return;
                }
                LogUtil.e(" 评论 " + thradId);
                startActivity(new Intent(this, PubLineActivity.class).putExtra("thradId", thradId).putExtra("position", "1"));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback while the screen is in the background.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress() returns true when the player consumed the press itself, so the activity only
        // closes when the player did not need it.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Presenter errors lead to no change on screen.
     */
    @Override
    public void onError(String error) {

    }

    @Override
    public void getRepliesData(List<NewsComment> data, String total) {
        // Filling the list and showing the empty state and reply count are left to the shared
        // helper; total is not used here.
        Util.getRepliesDataProcessor(data, adapter, mCurrentPage, ll_nodata, tv_btn_detail_reply);
    }

    /**
     * Status 1 marks the thread as liked and shows the stored likenum plus one, so "4" displays
     * "5". Any other status means the server reports the thread as already liked.
     */
    @Override
    public void getThreadLike(StatusBean data) {
        if (data.getStatus() == 1) {
            DialogUtil.showShortToast(this, "点赞成功");
            threadBean.setIs_like("1");
            iv_btn_detail_like.setImageResource(R.drawable.support_fill);
            int i = Integer.parseInt(threadBean.getLikenum());
            i += 1;
            tv_btn_detail_like.setText(i + "");
            tv_btn_detail_like.setVisibility(View.VISIBLE);
        } else {
            DialogUtil.showShortToast(this, "您已点过赞!");
        }
    }

    /**
     * Uses mCommentEvent from onReplierCommentEvent so the adapter can update the row that was
     * liked.
     */
    @Override
    public void getPostLike(StatusBean data) {

        if (data.getStatus() == 1) {
            if (adapter != null) {
                adapter.replyLikeFinished(mCommentEvent);
            }
        } else {
            DialogUtil.showShortToast(this, R.string.msg_post_liked);
        }
    }

    /**
     * This screen shows the older thread detail (getThreadsDetail); the post detail is not asked for.
     */
    @Override
    public void getPostDetail(BaseBean<PostDetailBean> data) {

    }

    /**
     * Layout runs first because it decides isAllDisplay, then the video, then the images, which
     * appear only when there is no video. The delete button appears only when the logged-in user's
     * uid equals the thread's author uid.
     */
    @Override
    public void getThreadsDetail(TheadDetailBean headLineModel) {
        threadBean = headLineModel.getThread();
        setVideoLayoutParams(threadBean);
        setupVideoInfo(threadBean);
        setupMultiImageView(threadBean);
        if (getSharePreference().isLogin()) {
            LogUtil.e(" headLineModel.getThread().getAuthoruid() " + headLineModel.getThread().getAuthoruid() + "  " + getSharePreference().getUserInfo().uid);
            if (headLineModel.getThread().getAuthoruid().equals(getSharePreference().getUserInfo().uid)) {
                tv_delete.setVisibility(View.VISIBLE);
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.thread_delete(headLineModel.getThread().getTid(), getSharePreference().getToken());
                    }
                });
            }
        }
        tv_btn_detail_reply.setText(threadBean.getRcount());
        // A count of "0" hides the badge but keeps its space, so the layout does not shift.
        tv_btn_detail_reply.setVisibility(threadBean.getRcount().equals("0") ? View.INVISIBLE : View.VISIBLE);
        if (threadBean.getIs_favorite().equals("1")) {
            ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
        }
        tv_btn_detail_like.setText(threadBean.getLikenum());
        if (threadBean.getIs_like().equals("1")) {
            iv_btn_detail_like.setImageResource(R.drawable.support_fill);
        }
        if (threadBean.getLikenum().equals("0")) {
            tv_btn_detail_like.setVisibility(View.INVISIBLE);
        } else {
            tv_btn_detail_like.setVisibility(View.VISIBLE);
        }

        LogUtil.e(" 资讯详情 " + new Gson().toJson(headLineModel));
        Glide.with(this).load(threadBean.getAvatar()).bitmapTransform(new GlideCircleTransform(this)).into(iv_thread_avatar);
        tv_thread_name.setText(threadBean.getAuthor());
        tv_thread_time.setText(threadBean.getLast_modified_dateformat());
        // #话题# 标记为可点击的彩色链接
        SpannableString spannableString = new SpannableString(threadBean.getContent());
        // Matches # followed by one or more characters other than '#', '|' or '.', and then a
        // closing #. In "a #cars# b" the span covers "#cars#", while "#a.b#" and "##" do not
        // match.
        Pattern pattern = Pattern.compile("#([^\\#|.]+)#");
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            // start and end are copied into finals so each span's click handler keeps its own
            // match. The handler cuts the tag from getContent() again, so it relies on the content
            // not changing.
            final int start = matcher.start();
            final int end = matcher.end();
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main));
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String tag = threadBean.getContent().substring(start, end);
                    // Strips the surrounding # marks before passing the tag, so "#cars#" becomes
                    // "cars".
                    startActivity(new Intent(widget.getContext(), TabHeadLineActivity.class).putExtra("tag", tag.substring(1, tag.length() - 1)));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(TabHeadlineDetailActivity.this, R.color.main));
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tv_thread_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_thread_content.setText(spannableString);
    }

    /**
     * Does nothing for threads without a video, which leaves the overlay's avatar, name and
     * content empty. Otherwise it plays the small_url stream with a blank title, shows the cover
     * as the thumbnail, and fills the overlay panel.
     */
    private void setupVideoInfo(TheadDetailBean.ThreadBean threadBean) {
        TheadDetailBean.ThreadBean.IsvideoBean video = threadBean.getIsvideo();
        if (video == null) return;
        JZVideoPlayerStandard mJzvd = jzVideoPlayerStandard;
        String videoUrl = video.getSmall_url();
        mJzvd.setUp(videoUrl, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, " ");
        Glide.with(this)
                .load(video.getCover())
                .into(mJzvd.thumbImageView);

        Glide.with(this).load(threadBean.getAvatar()).bitmapTransform(new GlideCircleTransform(this)).into(iv_over_avatar);
        tv_over_name.setText(threadBean.getAuthor());
        tv_over_content.setText(threadBean.getContent());
    }

    /**
     * Builds the grid only when there is no video and at least one image. Each photo gets a fixed
     * 1024×768 size. Tapping an image opens the pager at that index with every URL and the tapped
     * view's measured size.
     */
    private void setupMultiImageView(TheadDetailBean.ThreadBean threadBean) {
        TheadDetailBean.ThreadBean.IsvideoBean video = threadBean.getIsvideo();
        List<TheadDetailBean.ThreadBean.ImgurlBean> imageData = threadBean.getImgurl();
        final List<PhotoInfo> photos = new ArrayList<>();
        if (video == null && imageData != null && imageData.size() > 0) {
            for (TheadDetailBean.ThreadBean.ImgurlBean imgurlBean : imageData) {
                PhotoInfo info = new PhotoInfo();
                info.url = imgurlBean.getSmall_url();
                info.w = 1024;
                info.h = 768;
                photos.add(info);
            }
        }
        if (photos.size() > 0) {
            multiImageView.setVisibility(View.VISIBLE);
            multiImageView.setList(photos);
            multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    int width = view.getMeasuredWidth();
                    int height = view.getMeasuredHeight();
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(width, height);
                    List<String> urls = new ArrayList<String>();
                    for (PhotoInfo photoInfo : photos) {
                        urls.add(photoInfo.url);
                    }
                    ImagePagerActivity.startImagePagerActivity(TabHeadlineDetailActivity.this, urls, position, imageSize);
                }
            });
        } else {
            multiImageView.setVisibility(View.GONE);
        }
    }

    /**
     * On success, is_favorite is set to "1" so the next collect click removes the favourite
     * instead of adding it.
     */
    @Override
    public void collect(StatusBean data) {
        if (data.getStatus() == 1) {
            DialogUtil.showShortToast(this, "收藏成功");
            threadBean.setIs_favorite("1");
            ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
        }
    }

    /**
     * On status_code 1, is_favorite is set back to "0" and the icon returns to the uncollected
     * state.
     */
    @Override
    public void delectCollect(StatusBean data) {
        if (data.getStatus_code() == 1) {
            DialogUtil.showShortToast(this, "已取消收藏");
            threadBean.setIs_favorite("0");
            ivBtnCollect.setImageResource(R.drawable.comment_collect);
        }
    }

    @Override
    public void replyResult(HeadComment event) {

    }

    /**
     * The empty HeadComment posted here also reaches this activity's own onEventMain(HeadComment)
     * before finish() closes the screen.
     */
    @Override
    public void delete(StatusBean data) {
        if (data.getStatus() == 1) {
            EventBus.getDefault().post(new HeadComment());
            finish();
        }
    }

    /**
     * Builds the share content from the thread's title and text and opens the share dialog.
     */
    public void showAllShareDialog() {
        ShareModel shareModel = getShareContent();
        if (shareModel == null) {
            return;
        }
        new ShareDialog(this, shareModel).show();
    }

    /**
     * Every activity result is forwarded to a newly created UMSocialUtil rather than to
     * mSocialUtil.
     */
    public void shareSsoCallback(int requestCode, int resultCode, Intent data) {
        UMSocialUtil socialUtil = new UMSocialUtil(this, 18);
        socialUtil.authorizeCallBack(requestCode, resultCode, data);
    }

    public ShareModel getShareContent() {
        ShareModel shareModel = new ShareModel();
        shareModel.title = threadBean.getTitle();
        shareModel.content = threadBean.getContent();
        return shareModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareSsoCallback(requestCode, resultCode, data);
        LogUtil.e(" 视频评论回复.. ");
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    /**
     * The comment is cast to NewsComment. When logged in, a like is requested for its id and the
     * event is remembered for getPostLike; when logged out, LoginActivity opens instead.
     */
    @Subscribe
    public void onReplierCommentEvent(CommentEvent event) {
        NewsComment comment = (NewsComment) event.getComment();
        if (getSharePreference().isLogin()) {
            mPresenter.postLike(getSharePreference().getToken(), comment.id + "");
            mCommentEvent = event;
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Any String posted on the bus reaches both this method and onEventMain(String), which reloads
     * the replies.
     */
    @Subscribe
    public void onComment(String comment) {

        LogUtil.e(" 视频评论回复22.. ");

    }

    //收到事件后刷新回复列表
    @Subscribe
    public void onEventMain(HeadComment event) {
        LogUtil.e(" 小头条发表--");
        ll_nodata.setVisibility(View.GONE);
        mCurrentPage = 1;
        mPresenter.getRepliesData(thradId, pageSize, mCurrentPage + "", token, "topline", "", "");
        ry_comment.getRecyclerView().scrollToPosition(1);
    }

    /**
     * Does the same reload as the HeadComment handler, triggered by any posted String.
     */
    @Subscribe
    public void onEventMain(String event) {
        LogUtil.e(" 小头条发表-- " + event);
        ll_nodata.setVisibility(View.GONE);
        mCurrentPage = 1;
        mPresenter.getRepliesData(thradId, pageSize, mCurrentPage + "", token, "topline", "", "");
        ry_comment.getRecyclerView().scrollToPosition(1);
    }

}
