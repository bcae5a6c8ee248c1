/*
 * Shows one video with its player, a detail header, an ad, related videos and a paged comment
 * list. setupView reads the video id from the launching intent, attaches the presenter, and fires
 * four requests. The presenter answers through the IVideoDetailView callbacks, and getVideoDetail
 * stores mVideoDetail, which the share, favorite and like handlers need before they act. Comment
 * likes go through a shared commentEvent field: it is set before or alongside the request, and
 * addCommentLike reads it when the result comes back. EventBus delivers reply-like events and
 * new-comment notices.
 */
package com.melvovo.wcjs.view.news;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.event.CommentEvent;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.RelativeVideoBean;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.VideoAdBean;
import com.melvovo.wcjs.model.VideoDetail;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.UMSocialUtil;
import com.melvovo.wcjs.utils.VideoAnalysis;
import com.melvovo.wcjs.utils.WXSmallUtils;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.common.CommentEditActivity;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.view.news.adapter.VideoDetailRecycleAdapter;
import com.melvovo.wcjs.view.news.presenter.VideoDetailPresenter;
import com.melvovo.wcjs.view.news.view.IVideoDetailView;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.widget.dialog.ShareDialog;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class VideoActivty extends BaseActivity implements IVideoDetailView {
    @BindView(R.id.jz_video)
    JZVideoPlayerStandard jzVideoPlayerStandard;
    @BindView(R.id.ry_comment)
    SuperRecyclerView ry_comment;
    private VideoDetailRecycleAdapter adapter;
    /**
     * Passed as a string page size to every comment-list request.
     */
    private String pageSize = "10";
    private String videoId;
    /**
     * Built during field initialisation with this activity as its view. setupView still calls
     * onCreate and attachView before any request is made.
     */
    private VideoDetailPresenter mPresenter = new VideoDetailPresenter(this);
    private TextView tv_title;
    private TextView tv_focus;
    private TextView tv_date;
    private TextView tv_content;
    private LinearLayout ll_share;
    private ImageView iv_ad;
    private LinearLayout ll_relative;
    private VideoDetail mVideoDetail; //视频详情
    @BindView(R.id.iv_btn_detail_collect)
    ImageView ivBtnCollect;
    @BindView(R.id.tv_btn_detail_reply)
    TextView tv_btn_detail_reply;
    private LinearLayout ll_like;
    private TextView tv_like_num;
    private UMSocialUtil mSocialUtil;
    /**
     * The most recent comment-like target, which addCommentLike passes to the adapter.
     */
    private CommentEvent commentEvent;

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public void setupView() {
        setTitle("视频详情");
        // 账号授权工具
        mSocialUtil = new UMSocialUtil(this, 17);
        // Must be a numeric string, because posting a comment parses it with Integer.parseInt,
        // which throws on anything else.
        videoId = getIntent().getStringExtra("videoId");
        mPresenter.onCreate();
        // The presenter is started and attached before the requests below, so their results have a
        // view to report to.
        mPresenter.attachView(this);
        // The header is inflated against ry_comment for its layout params but not attached to it,
        // because the adapter adds it below as its header row.
        View headView = LayoutInflater.from(this).inflate(R.layout.header_video_new, ry_comment, false);
        tv_title = (TextView) headView.findViewById(R.id.tv_title);
        tv_focus = (TextView) headView.findViewById(R.id.tv_focus);
        tv_date = (TextView) headView.findViewById(R.id.tv_date);
        tv_content = (TextView) headView.findViewById(R.id.tv_content);
        tv_like_num = (TextView) headView.findViewById(R.id.tv_like_num);
        iv_ad = (ImageView) headView.findViewById(R.id.iv_ad);
        ll_relative = (LinearLayout) headView.findViewById(R.id.ll_relative);
        ll_share = (LinearLayout) headView.findViewById(R.id.ll_share);
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until getVideoDetail has set mVideoDetail. The share is sent only
                // after the cover bitmap loads. If the load fails, nothing is sent.
                if (mVideoDetail == null) {
                    return;
                }
                Glide.with(v.getContext()).load(mVideoDetail.getVideo_detail().getPhoto_cover()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        WXSmallUtils.sendWebSmallLine(VideoActivty.this, videoId, mVideoDetail.getVideo_detail().getVideo_title(), mVideoDetail.getVideo_detail().getVideo_summary(), resource);
                    }
                });
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_comment.setLayoutManager(layoutManager);
        ry_comment.addItemDecoration(new SimpleDividerItemDecoration(this));
        adapter = new VideoDetailRecycleAdapter(this);
        ry_comment.setAdapter(adapter);
        // The header takes adapter position 0, so comment rows start at position 1. The scrolls to
        // position 1 and the +1 in doReplyLike depend on this.
        adapter.addHeader(headView);
        // These four requests are independent and may finish in any order. Each result arrives
        // through its own callback.
        mPresenter.getVideoDetail(videoId, getSharePreference().getToken());//视频详情
        mPresenter.getAdData(videoId);//视频广告
        mPresenter.getRelavieVideo(videoId);//相关视频
        mPresenter.getRepliesData(videoId, pageSize, getSharePreference().getToken(), "video");//评论列表

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View mView, int position) {
                mPresenter.showCommentDialog(adapter.getItem(position));
            }
        });
    }


    /**
     * ButterKnife routes taps on these three views here, and the switch dispatches on the id.
     */
    @OnClick({R.id.tv_detail_comment, R.id.rl_btn_detail_reply, R.id.iv_btn_detail_collect})
    public void onBtnCLick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail_comment://我也说一句
                // A logged-out user is sent to login, and no comment editor opens.
                if (!getSharePreference().isLogin()) {
                    CommonUtil.startNewActivity(this, LoginActivity.class);
                    return;
                }
                NewsComment comment = new NewsComment();
                comment.post_id = Integer.parseInt(videoId);
                comment.isNewsComment = true;
                comment.is2Replier = false;
                CommonUtil.startNewActivity(this, CommentEditActivity.class,
                        "Key_Activity_id", comment, "isVideo", true);
                break;
            case R.id.iv_btn_detail_collect://收藏
                if (!getSharePreference().isLogin()) {
                    CommonUtil.startNewActivity(this, LoginActivity.class);
                    return;
                }
                if (mVideoDetail != null) {
                    // is_favorites acts as a toggle flag. "1" removes the favorite, "0" adds it,
                    // and any other value does nothing. Before details load, mVideoDetail is null
                    // and the tap is ignored.
                    if (mVideoDetail.getVideo_detail().getIs_favorites().equals("1")) {
                        mPresenter.delete_favorite(videoId, "video", getSharePreference().getToken());

                    } else if (mVideoDetail.getVideo_detail().getIs_favorites().equals("0")) {

                        mPresenter.collect(videoId, "video", mVideoDetail.getVideo_detail().getVideo_title(),
                                mVideoDetail.getVideo_detail().getVideo_from(), mVideoDetail.getVideo_detail().getPhoto_cover(), getSharePreference().getToken());
                    }
                }

                break;
            case R.id.rl_btn_detail_reply://跳转到评论

                // Position 1 is the first comment, just below the header.
                ry_comment.getRecyclerView().scrollToPosition(1);

                break;

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases playback whenever the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handles back itself, and in that case the
        // activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void getVideoDetail(VideoDetail videoDetail) {
        // From here on, sharing, favoriting and liking have the data they need.
        mVideoDetail = videoDetail;
        tv_btn_detail_reply.setText(videoDetail.getVideo_detail().getComment_num());
        // INVISIBLE hides a zero count but keeps its space in the layout.
        tv_btn_detail_reply.setVisibility(videoDetail.getVideo_detail().getComment_num().equals("0") ? View.INVISIBLE : View.VISIBLE);
        // Only the favorited icon is set here. Otherwise the layout's default icon stays.
        if (videoDetail.getVideo_detail().getIs_favorites().equals("1")) {
            ivBtnCollect.setImageResource(R.drawable.ic_news_collected);

        }

        tv_title.setText(videoDetail.getVideo_detail().getVideo_title());
        LogUtil.e(" 资讯详情 " + new Gson().toJson(videoDetail));
        tv_focus.setText(videoDetail.getVideo_detail().getHits());
        tv_date.setText(videoDetail.getVideo_detail().getVideo_date());
        tv_content.setText(videoDetail.getVideo_detail().getVideo_summary());

        jzVideoPlayerStandard.setUp(VideoAnalysis.getVideoUrl(videoDetail.getVideo_detail().getVideo_url())
                , 0, videoDetail.getVideo_detail().getVideo_title());
        // The cover image loads into the player's thumbnail and shows before playback starts.
        Glide.with(this).load(videoDetail.getVideo_detail().getPhoto_cover()).into(jzVideoPlayerStandard.thumbImageView);


    }

    @Override
    public void getAdData(VideoAdBean videoAdBean) {

        LogUtil.e(" 广告数据 " + (videoAdBean.getAd_list() == null ? 0 : videoAdBean.getAd_list().size()));

        // Only the first ad's thumbnail is shown. A null or empty list leaves iv_ad unchanged.
        if (videoAdBean.getAd_list() != null && videoAdBean.getAd_list().size() > 0) {
            Glide.with(this).load(videoAdBean.getAd_list().get(0).getAd_thumb()).into(iv_ad);
        }
    }

    @Override
    public void getRelativeVideoBean(RelativeVideoBean bean) {
        List<RelativeVideoBean.RelativeCategoryVideosBean.DataBean> datas = bean.getRelative_category_videos().getData();
        // Each item is inflated and appended to ll_relative. If this callback runs again, rows are
        // added again, not replaced.
        for (RelativeVideoBean.RelativeCategoryVideosBean.DataBean dataBean : datas) {
            View item_view = View.inflate(this, R.layout.item_relative_video, null);
            TextView tv_news_title = (TextView) item_view.findViewById(R.id.tv_news_title);
            TextView tv_focus = (TextView) item_view.findViewById(R.id.tv_focus);
            TextView tv_comment = (TextView) item_view.findViewById(R.id.tv_comment);
            TextView tv_date = (TextView) item_view.findViewById(R.id.tv_date);
            ColorDraweeView iv_news_logo = (ColorDraweeView) item_view.findViewById(R.id.iv_news_logo);
            LinearLayout layout_list_item = (LinearLayout) item_view.findViewById(R.id.layout_list_item);

            layout_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens another instance of this activity for the related video, stacked on
                    // top of this one.
                    startActivity(new Intent(v.getContext(), VideoActivty.class).putExtra("videoId", dataBean.getId()));
                }
            });

            tv_news_title.setText(dataBean.getVideo_title());
            tv_focus.setText(dataBean.getHits());
            tv_comment.setText(dataBean.getComment_count());
            tv_date.setText(dataBean.getVideo_date());
            iv_news_logo.setImageURI(dataBean.getPhoto_cover());

            ll_relative.addView(item_view);


        }


    }

    @Override
    public void getReplies(List<NewsComment> newsComments) {
        // Replaces the adapter's list. This is the first load and also the reload after onComment.
        adapter.setData(newsComments);
    }

    @Override
    public void addLike(StatusBean statusBean) {
        //视频点赞
        if (statusBean.getStatus() == 1) {
            // The count shown is the loaded like_num plus one, so "12" displays as "13". It is not
            // updated in mVideoDetail, so another success would still show 13.
            tv_like_num.setText(String.valueOf(Integer.parseInt(mVideoDetail.getVideo_detail().getLike_num()) + 1));

        } else {
            DialogUtil.showShortToast(this, R.string.msg_post_liked);
        }
    }

    @Override
    public void addCommentLike(StatusBean statusBean) {
        // commentEvent was stored by onReplierCommentEvent or doReplyLike and tells the adapter
        // which reply to update. If two likes overlap, the latest stored event is used.
        if (statusBean.getStatus() == 1) {
            if (adapter != null)
                adapter.replyLikeFinished(commentEvent);
        } else {
            DialogUtil.showShortToast(this, R.string.msg_post_liked);
        }
    }

    @Override
    public void collect(StatusBean statusBean) {
        // On success, the flag and icon both change. The next tap on the collect button then
        // removes the favorite.
        if (statusBean.getStatus() == 1) {
            DialogUtil.showShortToast(this,"收藏成功");
            mVideoDetail.getVideo_detail().setIs_favorites("1");
            ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
        }
    }

    @Override
    public void delectCollect(StatusBean statusBean) {
        // This check reads status_code, while the other callbacks read status. It mirrors collect
        // by resetting the flag to "0" and the default icon.
        if (statusBean.getStatus_code() == 1) {
           DialogUtil.showShortToast(this,"已取消收藏");
            mVideoDetail.getVideo_detail().setIs_favorites("0");
            ivBtnCollect.setImageResource(R.drawable.comment_collect);
        }
    }

    @Override
    public void doReplyLike(NewsComment replier) {
        // Adds 1 for the header row. The third reply (index 2) is at adapter position 3.
        // findViewByPosition finds only rows that are laid out, so the reply's row is expected to
        // be on screen.
        int position = adapter.getItems().indexOf(replier) + 1;// 头部占第0个
        View row = ry_comment.getRecyclerView().getLayoutManager().findViewByPosition(position);
        // Holds the row's like views and the reply, so addCommentLike can update that row when the
        // result arrives.
        commentEvent = new CommentEvent(row.findViewById(R.id.floor_like), row.findViewById(R.id.iv_floor_like), replier);
        commentEvent.setPosition(position);
        mPresenter.add_comment_like(getSharePreference().getToken(), replier.id + "");

    }

    public void showAllShareDialog() {
        // The model comes from mVideoDetail, so this expects getVideoDetail to have run first.
        ShareModel model = getShareContent();
        if (model == null) {
            return;
        }
        new ShareDialog(this, model).show();
    }

    /**
     * 分享回调
     */
    public void shareSsoCallback(int requestCode, int resultCode, Intent data) {
        // Each callback creates a fresh UMSocialUtil to handle the authorization result.
        UMSocialUtil socialUtil = new UMSocialUtil(this, 18);
        socialUtil.authorizeCallBack(requestCode, resultCode, data);
    }

    public ShareModel getShareContent() {
        ShareModel shareModel = new ShareModel();
        shareModel.title = mVideoDetail.getVideo_detail().getVideo_title();
        shareModel.content = mVideoDetail.getVideo_detail().getVideo_summary();
        // The share link uses the id from the loaded detail, not the videoId extra.
        shareModel.url = "http://m.video-site.example/videoDetail?id=" + mVideoDetail.getVideo_detail().getId();
        shareModel.imgUrl = mVideoDetail.getVideo_detail().getPhoto_cover();
        return shareModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the share SDK, whatever its request code.
        shareSsoCallback(requestCode, resultCode, data);
        LogUtil.e(" 视频评论回复.. ");

    }

    /**
     * 点赞
     * 回复的点赞
     */
    @Subscribe
    public void onReplierCommentEvent(CommentEvent commentEvent) {
        // The event's comment is expected to be a NewsComment. The event is kept so the success
        // callback knows which reply to update.
        NewsComment comment = (NewsComment) commentEvent.getComment();
        mPresenter.add_comment_like(getSharePreference().getToken(), comment.id + "");
        this.commentEvent = commentEvent;
    }

    /**
     * 发表评论
     */
    @Subscribe
    public void onComment(String content) {
        LogUtil.e(" 视频评论回复22.. ");

        // Any String posted on the EventBus triggers this. It reloads the first page of comments
        // and scrolls to the first one.
        mPresenter.getRepliesData(videoId, pageSize, getSharePreference().getToken(), "video");//评论列表
        ry_comment.getRecyclerView().scrollToPosition(1);
    }
}
