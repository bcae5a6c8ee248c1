/*
 * Shows one thread's detail screen. setupView reads the thread id from the intent, puts a header
 * view above a comment list and asks HeadLinePresenter for the thread and for page one of its
 * replies. The presenter answers through the IHeadDetaillView callbacks, which fill the header,
 * keep the loaded thread in threadBean and update the collect, like and reply controls. Clicks on
 * collect, like, comment and delete go back to the presenter, most of them only for a logged-in
 * user and a loaded thread. EventBus events reload the first reply page or complete a like on a
 * comment.
 */
package com.melvovo.wcjs.view.assistant;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.JZVideoPlayer;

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

public class TabHeadAritcleDetailActivity extends BaseActivity implements IHeadDetaillView {
    SuperRecyclerView ry_comment;
    private VideoDetailRecycleAdapter adapter;
    private HeadLinePresenter mPresenter;
    private TextView tv_delete;
    ImageView ivBtnCollect;
    TextView tv_btn_detail_reply;
    ImageView iv_btn_detail_like;
    TextView tv_btn_detail_like;
    RelativeLayout ll_nodata;
    /**
     * Thread id from the launching intent; every presenter request on this screen uses it.
     */
    private String thradId;
    /**
     * Replies are requested ten per page, and mCurrentPage is set back to 1 whenever the list is
     * reloaded after an event.
     */
    private String pageSize = "10";
    private int mCurrentPage = 1;
    /**
     * Null until getThreadsDetail runs, and the share and collect handlers do nothing while it is
     * null. The collect, like and favourite callbacks write into it so later clicks see the new
     * state.
     */
    private TheadDetailBean.ThreadBean threadBean;
    private UMSocialUtil mSocialUtil;
    private ImageView iv_item_video_head;
    private TextView tv_item_top_name;
    private TextView tv_top_time;
    private TextView tv_item_top_content;
    private LinearLayout ll_content;
    private MultiImageView multiImagView;
    /**
     * Comment event whose like was last requested, handed to the adapter once the like succeeds.
     */
    private CommentEvent commentEvent;
    private int firstY;
    private boolean flag;
    /**
     * Empty for a guest and used only for the reply-list requests; the other requests read the
     * token from preferences directly.
     */
    private String token = "";
    private LinearLayout ll_share;

    /**
     * The presenter is built here with this view, but it is started and attached only in
     * setupView.
     */
    public TabHeadAritcleDetailActivity() {
        mPresenter = new HeadLinePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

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
        // The presenter is started and attached before the first requests further down are made.
        mPresenter.onCreate();
        mPresenter.attachView(this);
        // ry_comment is passed only to supply layout params, without attaching the header. It must
        // already be bound by the view binder when setupView runs, or this call and the
        // layout-manager calls fail.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_article_detail, ry_comment, false);
        tv_delete = headerView.findViewById(R.id.tv_delete);
        ll_nodata = headerView.findViewById(R.id.ll_nodata);
        ll_share = headerView.findViewById(R.id.ll_share);
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 先将图片转为bitmap
                if (threadBean == null) {
                    return;
                }
                // For a video thread the cover is loaded as a bitmap first, and the share is sent
                // from the Glide callback, so nothing is sent if the cover fails to load. Other
                // threads share title and content without an image.
                if (threadBean.getIsvideo() != null) {
                    Glide.with(TabHeadAritcleDetailActivity.this)
                            .load(threadBean.getIsvideo().getCover())
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                    WXSmallUtils.sendWebSmallLine(TabHeadAritcleDetailActivity.this, threadBean.getTid(), threadBean.getTitle(), threadBean.getContent(), bitmap);
                                }
                            });
                } else {
                    WXSmallUtils.sendWebSmallLineContent(TabHeadAritcleDetailActivity.this, threadBean.getTid(), threadBean.getTitle(), threadBean.getContent());
                }
            }
        });
        multiImagView = headerView.findViewById(R.id.multiImagView);
        iv_item_video_head = headerView.findViewById(R.id.iv_item_video_head);
        tv_item_top_name = headerView.findViewById(R.id.tv_item_top_name);
        tv_top_time = headerView.findViewById(R.id.tv_top_time);
        tv_item_top_content = headerView.findViewById(R.id.tv_item_top_content);
        ll_content = headerView.findViewById(R.id.ll_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_comment.setLayoutManager(linearLayoutManager);
        ry_comment.addItemDecoration(new SimpleDividerItemDecoration(this));
        adapter = new VideoDetailRecycleAdapter(this);
        ry_comment.setAdapter(adapter);
        // The header is added before any data arrives, so getThreadsDetail can later fill its
        // views in place.
        adapter.addHeader(headerView);
        mPresenter.getThread_detail(thradId, getSharePreference().getToken());
        mPresenter.getRepliesData(thradId, pageSize, String.valueOf(mCurrentPage), token, "topline", "", "");
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                mPresenter.showCommentDialog(adapter.getItem(position), thradId);
            }
        });

    }


    /**
     * Receives clicks from the four views wired by the generated binder and branches on the view
     * id. Collect, like and comment first send a guest to LoginActivity and stop there.
     */
    public void onBtnCLick(View v) {

        switch (v.getId()) {
            case R.id.iv_btn_detail_collect:
                if (!getSharePreference().isLogin()) {
                    CommonUtil.startNewActivity(this, LoginActivity.class);
                    return;
                }
                // Collect acts on the loaded favourite flag: "1" asks to remove the favourite and
                // "0" asks to add it. Any other value, or a thread not yet loaded, does nothing.
                // The icon changes only when collect or delectCollect reports success.
                if (threadBean != null) {
                    if (threadBean.getIs_favorite().equals("1")) {
                        mPresenter.delete_favorite(thradId, "forum_thread", getSharePreference().getToken());
                    } else if (threadBean.getIs_favorite().equals("0")) {
                        mPresenter.collect(thradId, "forum_thread", "", "", "", getSharePreference().getToken());
                    }
                }

                break;
            case R.id.iv_btn_detail_like:
                if (!getSharePreference().isLogin()) {
                    CommonUtil.startNewActivity(this, LoginActivity.class);
                    return;
                }
                mPresenter.threadLike(thradId, getSharePreference().getToken());
                break;
            case R.id.tv_detail_comment:
                if (!getSharePreference().isLogin()) {
                    CommonUtil.startNewActivity(this, LoginActivity.class);
                    return;
                }
                LogUtil.e(" 评论 " + thradId);
                startActivity(new Intent(this, PubLineActivity.class).putExtra("thradId", thradId).putExtra("position", "1"));
                break;
            case R.id.rl_btn_detail_reply:
                ry_comment.getRecyclerView().scrollToPosition(1);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void getRepliesData(List<NewsComment> list, String count) {
        // The shared helper updates the reply list, the empty-state header view and the reply
        // counter, using the current page number.
        Util.getRepliesDataProcessor(list, adapter, mCurrentPage, ll_nodata, tv_btn_detail_reply);
    }

    @Override
    public void replyResult(HeadComment comment) {

    }

    @Override
    public void getThreadLike(StatusBean statusBean) {
        // On success the icon and the shown count change at once. The count is the loaded like
        // number plus one, so "4" shows 5, and a non-numeric value would throw
        // NumberFormatException. Any other status shows the already-liked toast.
        if (statusBean.getStatus() == 1) {
            DialogUtil.showShortToast(this, "点赞成功");
            threadBean.setIs_like("1");
            iv_btn_detail_like.setImageResource(R.drawable.news_preaise_press);
            int like_num = Integer.parseInt(threadBean.getLikenum()) + 1;
            tv_btn_detail_like.setText(like_num + "");
            tv_btn_detail_like.setVisibility(View.VISIBLE);
        } else {
            DialogUtil.showShortToast(this, "您已点过赞!");
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getPostLike(StatusBean statusBean) {
        // A successful comment like passes the stored event to the adapter so it can update that
        // row; onReplierCommentEvent sets commentEvent.
        if (statusBean.getStatus() == 1) {
            if (adapter != null) {
                adapter.replyLikeFinished(commentEvent);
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

    @Override
    public void getThreadsDetail(final TheadDetailBean headLineModel) {
        // The thread is kept before anything else so click handlers and later callbacks can read
        // it.
        threadBean = headLineModel.getThread();
        if (getSharePreference().isLogin()) {
            LogUtil.e(" headLineModel.getThread().getAuthoruid() " + headLineModel.getThread().getAuthoruid() + "  " + getSharePreference().getUserInfo().uid);
            // The delete control appears only when the logged-in user's uid equals the thread
            // author's. The screen closes only after the delete callback reports success.
            if (headLineModel.getThread().getAuthoruid().equals(getSharePreference().getUserInfo().uid)) {
                tv_delete.setVisibility(View.VISIBLE);
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.thread_delete(headLineModel.getThread().getTid(), getSharePreference().getToken());

                    }
                });
            }
        }

        tv_btn_detail_reply.setText(threadBean.getRcount());
        // INVISIBLE rather than GONE keeps the counter's space in the bar when the count is "0".
        tv_btn_detail_reply.setVisibility(threadBean.getRcount().equals("0") ? View.INVISIBLE : View.VISIBLE);
        // Only the filled state is set here; otherwise the icon keeps its layout default.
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
        Glide.with(this)
                .load(threadBean.getAvatar())
                .bitmapTransform(new GlideCircleTransform(this))
                .into(iv_item_video_head);
        tv_item_top_name.setText(threadBean.getAuthor());
        tv_top_time.setText(threadBean.getLast_modified_dateformat());


        SpannableString spanableInfo = new SpannableString(threadBean.getContent());
        // Matches a hashtag: a '#', then one or more characters other than '#', '|' or '.', then a
        // closing '#'. In "go #cars# now" it matches "#cars#" from index 3 to 9.
        String p = "#([^\\#|.]+)#";
        Pattern pattern = Pattern.compile(p);
        Matcher matcher = pattern.matcher(spanableInfo);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            int color = ContextCompat.getColor(this, R.color.main);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            // 设置高亮
            spanableInfo.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    final String content = threadBean.getContent();
                    String tag = content.substring(start, end);

                    startActivity(new Intent(widget.getContext(), TabHeadLineActivity.class).putExtra("tag", tag.substring(1, tag.length() - 1)));

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(TabHeadAritcleDetailActivity.this, R.color.main));
                    ds.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the spans would still be drawn, but taps would not reach
        // their onClick.
        tv_item_top_content.setMovementMethod(LinkMovementMethod.getInstance());

        tv_item_top_content.setText(spanableInfo);

        // Images are shown only when the thread has at least one image entry. Each uses its small
        // URL and gets fixed 1024 by 768 dimensions.
        if (headLineModel.getThread().getImgurl() != null && headLineModel.getThread().getImgurl().size() > 0) {
            List<PhotoInfo> photos = new ArrayList<>();
            for (TheadDetailBean.ThreadBean.ImgurlBean attachment : headLineModel.getThread().getImgurl()) {
                PhotoInfo gm = new PhotoInfo();
                gm.url = attachment.getSmall_url();
                gm.w = 1024;
                gm.h = 768;
                photos.add(gm);
            }
            if (photos.size() > 0) {
                multiImagView.setVisibility(View.VISIBLE);
                multiImagView.setList(photos);
                multiImagView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The pager receives the tapped image's measured size, all small URLs in
                        // order and the tapped position.
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                        List<String> photoUrls = new ArrayList<>();
                        for (PhotoInfo info : photos) {
                            photoUrls.add(info.url);
                        }
                        ImagePagerActivity.startImagePagerActivity(TabHeadAritcleDetailActivity.this, photoUrls, position, imageSize);
                    }
                });
            } else {
                multiImagView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void collect(StatusBean statusBean) {
        // Only a status of 1 updates the flag and the icon; any other result leaves both unchanged
        // and shows nothing.
        if (statusBean.getStatus() == 1) {
            DialogUtil.showShortToast(this, "收藏成功");
            threadBean.setIs_favorite("1");
            ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
        }
    }

    @Override
    public void delectCollect(StatusBean statusBean) {
        // Success sets the flag back to "0", so the next click on the collect button adds the
        // favourite again.
        if (statusBean.getStatus_code() == 1) {
            DialogUtil.showShortToast(this, "已取消收藏");
            threadBean.setIs_favorite("0");
            ivBtnCollect.setImageResource(R.drawable.comment_collect);
        }
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public void delete(StatusBean statusBean) {
        // After a successful delete a HeadComment is posted before the screen finishes. This
        // screen's own HeadComment subscriber can receive it too and reload replies.
        if (statusBean.getStatus() == 1) {
            EventBus.getDefault().post(new HeadComment());
            finish();
        }
    }

    /**
     * 显示全部分享窗口
     */
    public void showAllShareDialog() {
        ShareModel comShareData = getShareContent();
        if (null == comShareData) {
            return;
        }

        ShareDialog shareDialog = new ShareDialog(this, comShareData);
        shareDialog.show();
    }

    public void shareSsoCallback(int requestCode, int resultCode, Intent data) {
        // Each call builds a fresh UMSocialUtil to pass the result to authorizeCallBack instead of
        // reusing mSocialUtil.
        new UMSocialUtil(this, 18).authorizeCallBack(requestCode, resultCode, data);
    }

    public ShareModel getShareContent() {
        // The share model carries only the thread title and content, so threadBean must be loaded
        // before this is called.
        ShareModel shareModel = new ShareModel();
        shareModel.title = threadBean.getTitle();
        shareModel.content = threadBean.getContent();
        return shareModel;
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
        // The event's comment is cast to NewsComment, so an event carrying another type throws
        // ClassCastException. Its id is sent to the presenter as a string.
        NewsComment comment = (NewsComment) event.getComment();
        mPresenter.postLike(getSharePreference().getToken(), comment.id + "");
        commentEvent = event;
    }

    @Subscribe
    public void onComment(String content) {
        LogUtil.e(" 视频评论回复22.. ");
    }

    @Subscribe
    public void onEventMain(HeadComment headComment) {
        LogUtil.e(" 小头条发表--");
        ll_nodata.setVisibility(View.GONE);
        mCurrentPage = 1;
        mPresenter.getRepliesData(thradId, pageSize, String.valueOf(mCurrentPage), token, "topline", "", "");
        ry_comment.getRecyclerView().scrollToPosition(1);
    }

    @Subscribe
    public void onEventMain(String content) {
        LogUtil.e(" 小头条发表-- " + content);
        ll_nodata.setVisibility(View.GONE);
        mCurrentPage = 1;
        mPresenter.getRepliesData(thradId, pageSize, String.valueOf(mCurrentPage), token, "topline", "", "");
        ry_comment.getRecyclerView().scrollToPosition(1);
    }
}
