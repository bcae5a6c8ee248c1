/*
 * Shows one news article as composed HTML in the inherited web view, with a list of related
 * articles as a list header and a paged list of reader replies below it. The article comes from
 * the intent, its detail is loaded and turned into HTML by ParseHtmlTask off the main thread, and
 * only after the page finishes loading are related news and replies requested. NewsDetailPresenter
 * drives loading and user actions and reports back through the INewsDetailView callbacks.
 * mIsFirstLoad and mCurrentPageIndex are shared between those callbacks and the presenter to track
 * which page of replies comes next.
 */
package com.melvovo.wcjs.view.news;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.melvovo.common.libs.widget.NestedScrollView;
import com.melvovo.common.libs.widget.NoScrollListView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.event.CommentEvent;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.DetailModel;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.model.RelativeNewsModel;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.HtmlParseUtil;
import com.melvovo.wcjs.utils.UrlRedirectChecker;
import com.melvovo.wcjs.view.base.BaseWebActivity;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.news.adapter.NewsCommentListAdapter;
import com.melvovo.wcjs.view.news.adapter.RelativeListAdapter;
import com.melvovo.wcjs.view.news.presenter.NewsDetailPresenter;
import com.melvovo.wcjs.view.news.view.INewsDetailView;
import com.melvovo.wcjs.widget.LoadMoreListView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 新闻详情页面，继承BaseWebActivity，加入了回帖列表，回帖处理等功能的新闻详情页面
 *
 */
public class NewsDetailActivity extends BaseWebActivity implements INewsDetailView, View.OnClickListener {
    @BindView(R.id.list_view)
    LoadMoreListView mListView;
    @BindView(R.id.tv_btn_detail_reply)
    TextView tvBtnReply;
    @BindView(R.id.iv_btn_detail_collect)
    ImageView ivBtnCollect;

    /**
     * Article passed in under "Key_NewsEntity"; it is read in initListView, so every method that
     * uses it needs setupView to have run first.
     */
    private NewsDetailModel mCurrentDetail;
    private NewsCommentListAdapter mAdapter;
    private RelativeListAdapter mRelativeAdapter;
    private boolean mIsCommentBtnInit, mIsFirstLoad = true;
    /**
     * Next reply page to request: 1 before any replies arrive, 2 after the first page, then
     * incremented per extra page.
     */
    private int mCurrentPageIndex = 1;
    /**
     * Set from the article keywords; when true getCacheKey returns null, so this article is not
     * cached.
     */
    private boolean mIsLiveNews;

    private TextView tvComment, tvBtnChannel;
    private View mLayoutRelative;
    private String sourceUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_detail_web;
    }

    @Override
    public void setupView() {
        super.setupView();
        initListView();
    }

    private void initListView() {
        // No null check: the intent must carry the article under this key.
        mCurrentDetail = (NewsDetailModel) getIntent().getSerializableExtra("Key_NewsEntity");
        setTitle("");
        // The source URL depends on whether the article came from the home feed; it is also the
        // URL used for sharing.
        if(mCurrentDetail.isHome){
            mCurrentDetail.sourceUrl = "https://api.news-portal.example/portal/api/article_detail/?article_id="+mCurrentDetail.id;
            sourceUrl = mCurrentDetail.sourceUrl;
        } else {
            mCurrentDetail.sourceUrl = "https://api.news-portal.example/article/"+mCurrentDetail.id;
            sourceUrl = mCurrentDetail.sourceUrl;
        }

        // A keyword match anywhere in post_keywords marks the article as a live one.
        if (mCurrentDetail.post_keywords != null && mCurrentDetail.post_keywords.contains("直播")) {
            mIsLiveNews = true;
        }

        CircleCategory category = new CircleCategory();

        /* 添加相关新闻 */
        @SuppressLint("InflateParams") View relativeView = View.inflate(this, R.layout.include_news_relative_list, null);
        mLayoutRelative = relativeView.findViewById(R.id.layout_relative_news);
        mRelativeAdapter = new RelativeListAdapter(this);
        tvBtnChannel = relativeView.findViewById(R.id.tv_btn_relative_news);
        tvBtnChannel.setOnClickListener(this);

        NoScrollListView relativeList = relativeView.findViewById(R.id.list_view_relative);
        relativeList.setAdapter(mRelativeAdapter);
        relativeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This local shadows the activity field, so tapping a related article opens a new
                // detail screen for it and leaves this screen's article unchanged.
                NewsDetailModel mCurrentDetail = mRelativeAdapter.getItem(position);
                if (mCurrentDetail == null) return;
                CommonUtil.startNewActivity(NewsDetailActivity.this,
                        NewsDetailActivity.class, "Key_NewsEntity", mCurrentDetail);
            }
        });

        mListView.setOverScrollMode(LoadMoreListView.OVER_SCROLL_NEVER);
        // Related news sits in the reply list as a non-selectable header, so reply rows start at
        // list position 1.
        mListView.addHeaderView(relativeView, null, false);

        mListView.setFootView(this, new LoadMoreListView.LoadMoreListener() {

            @Override
            public void onLoadMore() {
                ((NewsDetailPresenter) mPresenter).getReplies();
            }
        });
        // The load-more footer stays hidden until repliesDataLoaded learns whether more pages
        // exist.
        mListView.setLoadMore(false); // 默认不显示
        mAdapter = new NewsCommentListAdapter(this);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Puts the comment counter into the action bar; if there is no action bar it returns without
     * setting mIsCommentBtnInit, so the next setCommentState call tries again.
     */
    private void initCommentBtn() {
        @SuppressLint("InflateParams") View buttonView = LayoutInflater.from(this).inflate(R.layout.include_comment_btn, null);
        tvComment = buttonView.findViewById(R.id.tv_comment_count);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen.comment_bar_height));
        lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        lp.rightMargin = (int) getResources().getDimension(R.dimen.general_margin);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        actionBar.setCustomView(buttonView, lp);
        actionBar.setDisplayShowCustomEnabled(true);
        mIsCommentBtnInit = true;
    }

    @Override
    public void setupData() {
        super.setupData();
    }

    @Override
    public ShareModel getShareContent() {
        ShareModel shareModel = new ShareModel();
        shareModel.title = mCurrentDetail.post_title;
        shareModel.content = mCurrentDetail.post_excerpt;
        shareModel.url = mCurrentDetail.sourceUrl;
        shareModel.imgUrl = mCurrentDetail.getPhotos().thumb;
        return shareModel;
    }

    @Override
    public NewsDetailPresenter getPresenter() {
        return new NewsDetailPresenter(this,this);
    }

    @Override
    public void setCommentState(boolean visible, String commentCount) {
        if (!mIsCommentBtnInit) {
            initCommentBtn();
        }

        // Throws NumberFormatException if commentCount is not a decimal integer.
        int numCount = Integer.parseInt(commentCount);
        // With no comments the counter becomes a write-comment button and the reply badge is
        // hidden; otherwise tapping the counter scrolls down to the reply list.
        if (numCount == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_news_comment_write);
            // The write icon is drawn at a fixed 30 by 30 pixels, unlike the other icon, which
            // uses its own minimum size.
            drawable.setBounds(0, 0, 30, 30);
            tvComment.setCompoundDrawables(drawable, null, null, null);
            tvComment.setText("写评论");
            tvBtnReply.setVisibility(View.GONE);
            tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((NewsDetailPresenter) mPresenter).doCommentEdit();
                }
            });
        } else {
            Drawable drawable = getResources().getDrawable( R.drawable.ic_comment_top );
            drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight() );
            tvComment.setCompoundDrawables(drawable, null, null, null);
            tvComment.setText(" "+commentCount+" 评论");
            // The badge is capped: "42" shows as 42, while 150 shows as "99+".
            tvBtnReply.setText(numCount > 99 ? "99+" : commentCount);
            tvBtnReply.setVisibility(View.VISIBLE);
            tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((NestedScrollView) mLayoutWeb).scrollToSecondView();
                }
            });

        }
        tvComment.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the related-channel button is handled; nothing happens if the related news has not
        // loaded yet.
        if (v.getId() == R.id.tv_btn_relative_news) {
            RelativeNewsModel relativeModel = ((NewsDetailPresenter) mPresenter).getRelativeModel();
            if (relativeModel == null) return;

            Bundle bundle = new Bundle();
            bundle.putSerializable("Key_CategoryFlag", relativeModel.channel);
            // Returns to MainActivity with the related channel under "Key_CategoryFlag", clearing
            // the activities above it.
            skipToActivityClearTop(MainActivity.class, bundle);
        }
    }

    /**
     * Handles the four bottom-bar views bound by NewsDetailActivity_ViewBinding.
     */
    @OnClick({R.id.iv_btn_detail_collect, R.id.iv_btn_detail_share, R.id.tv_detail_comment, R.id.rl_btn_detail_reply})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_btn_detail_share:
                showAllShareDialog();
                break;

            case R.id.iv_btn_detail_collect:
                ((NewsDetailPresenter) mPresenter).handleCollect();
                break;

            case R.id.tv_detail_comment:
                ((NewsDetailPresenter) mPresenter).doCommentEdit();
                break;

            case R.id.rl_btn_detail_reply:
                ((NestedScrollView) mLayoutWeb).scrollToSecondView();
                break;

            default:
                break;
        }
    }

    @OnItemClick(R.id.list_view)
    public void onListItemClick(View view, int position) {
        TextView mCommentView = view.findViewById(R.id.floor_like);
        ImageView mZanImg = view.findViewById(R.id.iv_floor_like);
        ((NewsDetailPresenter) mPresenter).showCommentDialog(
                new CommentEvent(mCommentView, mZanImg, mAdapter.getItem(position - 1)));
    }

    /**
     * Reply like or unlike requests arriving as CommentEvent are handed to the presenter.
     */
    @Subscribe
    public void onReplierCommentEvent(CommentEvent event) {
        ((NewsDetailPresenter) mPresenter).doReplyLike(event);
    }

    @Override
    public boolean isFirstReplyLoad() {
        return mIsFirstLoad;
    }

    @Override
    public boolean isLoadingMore() {
        return mListView.isMoreLoading();
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public String getCacheKey() {
        if (mIsLiveNews) {
            return null; //新闻直播不缓存
        }
        // For example an article with id 42 is cached under "news_detail_42".
        return "news_detail_" + mCurrentDetail.id;
    }

    @Override
    public int getArticleId() {
        return mCurrentDetail.id;
    }

    @Override
    public int getReplyPageIndex() {
        return mCurrentPageIndex;
    }

    @Override
    public void detailDataLoaded(DetailModel result) {
        NewsDetailModel entity = (NewsDetailModel) result;
        // A value of "1" shows the collected icon; any other value leaves the current icon.
        if (entity.is_favorite.equals("1")) {
            ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
        }
        startParseTask(entity, false);
    }

    @Override
    public void dataLoadError(String errorStr) {
        setLoadingStatus(false, errorStr);
    }

    @Override
    public void repliesDataLoaded(List<NewsComment> result, boolean hasMore, String total) {
        setCommentState(true, total);
        mIsFirstLoad = false;
        // The first page has just been shown, so the next load-more call asks for page 2.
        mCurrentPageIndex = 2;
        mListView.setLoadMore(hasMore);
        mAdapter.replaceWith(result);
    }

    @Override
    public void repliesDataMoreLoaded(List<NewsComment> result, boolean hasMore) {
        // The adapter content is replaced with the list given, not appended to.
        mAdapter.replaceWith(result);
        mListView.setLoadMoreComplete();

        // Example: after page 2 arrives with more to come the index becomes 3; without more the
        // footer is hidden and the index stays.
        if (hasMore) {
            mCurrentPageIndex++;
        } else {
            mListView.setLoadMore(false);
        }
    }

    @Override
    public void replyDataError(List<NewsComment> list, boolean isFirst) {
        // On the first page a NewsComment with uid -1 is appended to the given list and shown as a
        // marker row; later failures only hide the footer.
        if (isFirst) {
            NewsComment entity = new NewsComment();
            entity.uid = -1;
            list.add(entity);
            mAdapter.replaceWith(list);
        }

        mListView.setLoadMore(false);
    }

    @Override
    public void cacheDataLoaded(DetailModel detailModel) {
        NewsDetailModel data = (NewsDetailModel) detailModel;
        ((NewsDetailPresenter) mPresenter).setCurrentDetail(data);
        // A hit count carried by the intent's article takes precedence over the cached one.
        data.post_hits = mCurrentDetail.post_hits == null ? data.post_hits : mCurrentDetail.post_hits;

        startParseTask(data, true);
        setWebImages(data.pic_list);
    }

    @Override
    public void relativeNewsLoaded(RelativeNewsModel relativeNews) {
        if (relativeNews != null) {
            mRelativeAdapter.replaceWith(relativeNews.relative_articles);
            String format = getString(R.string.text_btn_news_relative);
            tvBtnChannel.setText(String.format(format, relativeNews.channel.name));
        } else {
            mLayoutRelative.setVisibility(View.GONE);
        }
    }

    @Override
    public void doCollectFinished(boolean isCollected) {
        ivBtnCollect.setImageResource(isCollected ? R.drawable.ic_news_collected : R.drawable.comment_collect);
    }

    @Override
    public void replyLikeFinished(CommentEvent event) {
        if (mAdapter != null) mAdapter.replyLikeFinished(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareSsoCallback(requestCode, resultCode, data);

        // A successful result for request code 12 reloads replies from page 1, going through
        // repliesDataLoaded again.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            //重新刷新回帖列表
            mIsFirstLoad = true;
            mCurrentPageIndex = 1;
            ((NewsDetailPresenter) mPresenter).getReplies();
        }
    }

    /**
     * web页面加载完成
     */
    @Override
    public void onWebPageLoadFinished() {
        // Related news and replies are requested only after the article page has loaded.
        super.onWebPageLoadFinished();
        ((NewsDetailPresenter) mPresenter).getRelativeNews();
        ((NewsDetailPresenter) mPresenter).getReplies();
    }

    /**
     * web页面显示完成，调用JS脚本
     */
    @Override
    public void onWebPageLoadComplete() {
        super.onWebPageLoadComplete();
        injectJsFunction("javascript:addImageClickListener()");
        injectJsFunction("javascript:shareTo()");
        // The font size comes from the stored preference index, so the page matches the reader's
        // setting.
        injectJsFunction(getFontSize(getSharePreference().getFontSizeIndex()));
    }

    @Override
    public boolean overrideUrlRedirect(String url) {
        // Any URL containing the video scheme is swallowed by returning true.
        if (url.contains("tenvideo2://")) return true; // 视频跳转

        boolean result = true;
        if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) { // 网页链接跳转
            // Web links are first offered to UrlRedirectChecker; the base class handles them only
            // when it returns false.
            if (!UrlRedirectChecker.doWebRedirectUrlSwitch(this, url, "")) {
                result = super.overrideUrlRedirect(url);
            }
        }

        return result;
    }

    private void startParseTask(NewsDetailModel detailModel, boolean isCache) {
        new ParseHtmlTask(detailModel, isCache).execute();
    }

    /**
     * Runs HtmlParseUtil.composeNewsDetail in the background and, on the main thread, shows the
     * HTML; cached and downloaded detail are handled differently.
     */
    class ParseHtmlTask extends AsyncTask<String, Void, String> {
        private NewsDetailModel _entity;
        private boolean _isCacheData;

        private ParseHtmlTask(NewsDetailModel entity, boolean isCacheData) {
            _entity = entity;
            _isCacheData = isCacheData;
        }

        @Override
        protected String doInBackground(String... url) {
            return HtmlParseUtil.composeNewsDetail(_entity);
        }

        @Override
        protected void onPostExecute(String result) {
            if (_isCacheData) {
                // A null result from cached detail counts as no cache: the presenter requests the
                // network copy, which returns through detailDataLoaded with isCache false.
                if (result == null) {
                    mPresenter.sendRequestData(); //无缓存，请求网络
                    return;
                }

                // Calls the base class method directly, leaving out any override in this class.
                NewsDetailActivity.super.onHtmlDataLoadFinished(result);
                // Cached detail shows the comment counter straight away, while downloaded detail
                // keeps it hidden until replies load.
                setCommentState(true, _entity.comment_count);
                if (_entity.is_favorite.equals("1")) {
                    ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
                }
            } else {
                onHtmlDataLoadFinished(result);
                setCommentState(false, _entity.comment_count);
                setWebImages(_entity.pic_list);
                // Only downloaded detail is written to the cache, so a cache hit is never saved
                // again.
                mPresenter.saveDetailCache(_entity); //保存下载的内容到缓存
            }
        }
    }
}
