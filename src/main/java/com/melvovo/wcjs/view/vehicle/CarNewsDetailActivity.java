/*
 * Shows a news article in a web page with a list of reader replies underneath, for a vehicle news
 * entry passed in the Intent. NewsDetailPresenter fetches the detail, the replies, the related
 * articles and the cache, and reports back through the INewsDetailView callbacks. ParseHtmlTask
 * turns the detail into HTML off the main thread. Cached HTML is shown straight away and triggers
 * a network request only if composing it fails. Fresh HTML is saved back to the cache. Once the
 * page finishes loading, the related news and the replies are requested; the reply paging state
 * lives in mCurrentPageIndex and mIsFirstLoad, which the presenter reads.
 */
package com.melvovo.wcjs.view.vehicle;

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
 * 新闻详情
 */
public class CarNewsDetailActivity extends BaseWebActivity implements INewsDetailView, View.OnClickListener {

    private String sourceUrl;

    @BindView(R.id.list_view)
    LoadMoreListView mListView;

    @BindView(R.id.tv_btn_detail_reply)
    TextView tvBtnReply;

    @BindView(R.id.iv_btn_detail_collect)
    ImageView ivBtnCollect;

    /**
     * Header block holding the related articles and the channel button. It is hidden when no
     * related news arrives.
     */
    private View mLayoutRelative;
    private TextView tvBtnChannel;

    private NewsCommentListAdapter mAdapter;
    private RelativeListAdapter mRelativeAdapter;

    /**
     * Article taken from the Intent, or an empty model when none was passed. Its id drives the
     * cache key, the share URL and the presenter's article id.
     */
    private NewsDetailModel mCurrentDetail;

    /**
     * Reply page index the presenter reads through getReplyPageIndex. It is 1 before the first
     * page, 2 right after it, and goes up by one after each further page while more replies
     * remain.
     */
    private int mCurrentPageIndex = 1;
    /**
     * True until the first replies page arrives. It is set back to true after returning from the
     * comment editor so that the reload counts as a first load.
     */
    private boolean mIsFirstLoad = true;

    /**
     * Live articles return a null cache key, so they are never cached.
     */
    private boolean mIsLiveNews;

    // action bar comment
    private TextView tvComment;
    /**
     * The action-bar comment button is inflated lazily, on the first setCommentState call. This
     * flag stays false when there is no action bar, so each later call tries again.
     */
    private boolean mIsCommentBtnInit;

    @Override
    public void setupView() {
        super.setupView();
        initListView();
    }

    private void initListView() {
        Bundle extras = getIntent().getExtras();
        // Extras may be missing, or the value may be of another type. Both cases fall back to an
        // empty model so the field accesses below always have an object to read.
        Object extra = null == extras ? null : extras.get("Key_NewsEntity");
        mCurrentDetail = extra instanceof NewsDetailModel ? (NewsDetailModel) extra : new NewsDetailModel();
        setTitle("");
        // Share URL built from the article id and read by getShareContent.
        mCurrentDetail.sourceUrl ="https://api.newsportal.example/article/"+mCurrentDetail.id;
        sourceUrl ="https://api.newsportal.example/pages/news/detail/detail?article_id=19203";
        // 检查当前新闻是否是直播新闻
        if (null != mCurrentDetail.post_keywords && mCurrentDetail.post_keywords.contains("直播")) {
            mIsLiveNews = true;
        }
        CircleCategory category = new CircleCategory();
        View layout = View.inflate(this, R.layout.include_news_relative_list, null);
        mLayoutRelative = layout.findViewById(R.id.layout_relative_news);
        tvBtnChannel = layout.findViewById(R.id.tv_btn_relative_news);
        tvBtnChannel.setOnClickListener(this);
        NoScrollListView lvRelative = layout.findViewById(R.id.list_view_relative);

        // The related adapter is kept in a field so that relativeNewsLoaded can fill it later.
        lvRelative.setAdapter(mRelativeAdapter = new RelativeListAdapter(this));

        lvRelative.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps that resolve to no item are ignored.
                NewsDetailModel entity = mRelativeAdapter.getItem(position);
                if (null == entity) {
                    return;
                }

                // A related article opens in a new instance of this same activity.
                CommonUtil.startNewActivity(CarNewsDetailActivity.this, CarNewsDetailActivity.class,
                        "Key_NewsEntity", entity);
            }
        });

        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The header is not selectable and shifts every reply row down by one position, which is
        // why onListItemClick subtracts 1.
        mListView.addHeaderView(layout, null, false);

        // Scrolling to the footer asks the presenter for more replies, and the presenter reads the
        // page to fetch from getReplyPageIndex.
        mListView.setFootView(this, new LoadMoreListView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((NewsDetailPresenter) mPresenter).getReplies();
            }
        });

        // Load-more stays off until repliesDataLoaded turns it on according to replyEnable.
        mListView.setLoadMore(false);

        mAdapter = new NewsCommentListAdapter(this);
        mListView.setAdapter(mAdapter);
    }

    private void initCommentBtn() {
        View view = LayoutInflater.from(this).inflate(R.layout.include_comment_btn, null);
        tvComment = view.findViewById(R.id.tv_comment_count);

        // Wraps the content width, takes the comment bar's height from a dimension, and sits at
        // the end of the action bar, centred vertically.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams
                .WRAP_CONTENT, (int) (getResources().getDimension(R.dimen.comment_bar_height)));
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.general_margin);

        ActionBar actionBar =  getSupportActionBar();
        if (null == actionBar) {
            return;
        }

        actionBar.setCustomView(view, layoutParams);
        actionBar.setDisplayShowCustomEnabled(true);

        mIsCommentBtnInit = true;
    }

    @Override
    public void setupData() {
        super.setupData();
    }

    @Override
    public ShareModel getShareContent() {
        ShareModel shareEntity = new ShareModel();
        shareEntity.title = mCurrentDetail.post_title;
        shareEntity.content = mCurrentDetail.post_excerpt;
        shareEntity.url =mCurrentDetail.sourceUrl;
        shareEntity.imgUrl = mCurrentDetail.getPhotos().thumb;
        return shareEntity;
    }

    @Override
    public String getCacheKey() {
        return mIsLiveNews ? null : "news_detail_" + mCurrentDetail.id;
    }

    @Override
    public NewsDetailPresenter getPresenter() {
        return new NewsDetailPresenter(this, this);
    }

    @Override
    public int getArticleId() {
        return mCurrentDetail.id;
    }

    @Override
    public void setCommentState(final boolean replyEnable, String commentCount) {
        if (!mIsCommentBtnInit) {
            initCommentBtn();
        }

        // Throws NumberFormatException when commentCount is null or not an integer.
        int count = Integer.parseInt(commentCount);

        // With no comments the button becomes a "write comment" prompt that opens the editor, and
        // the bottom badge is hidden.
        if (count == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_news_comment_write);
            // The write icon gets fixed 30×30 pixel bounds. The comment icon below uses its own
            // minimum size instead.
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
            Drawable drawable = getResources().getDrawable(R.drawable.ic_comment_top);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvComment.setCompoundDrawables(drawable, null, null, null);
            tvComment.setText(" " + commentCount + " 评论");

            // The bottom badge caps its text: "150" shows as "99+", while "42" shows as is.
            tvBtnReply.setText(count > 99 ? "99+" : commentCount);
            tvBtnReply.setVisibility(View.VISIBLE);
            tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((NestedScrollView) mLayoutWeb).scrollToSecondView();
                }
            });
        }

        // replyEnable decides only whether the action-bar button shows; the badge above is set
        // either way.
        tvComment.setVisibility(replyEnable ? View.VISIBLE : View.GONE);
    }

    // 查看相关频道文章
    @Override
    public void onClick(View v) {
        // Only the header's channel button is registered with this listener.
        if (v.getId() == R.id.tv_btn_relative_news) {
            RelativeNewsModel relativeNews = ((NewsDetailPresenter) mPresenter).getRelativeModel();
            if (null == relativeNews) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("Key_CategoryFlag", relativeNews.channel);
            // Opens the main screen with the related channel as its category flag, clearing the
            // activities above it.
            skipToActivityClearTop(MainActivity.class, bundle);
        }
    }

    @OnClick({R.id.iv_btn_detail_share, R.id.rl_btn_detail_reply, R.id.tv_detail_comment,
            R.id.iv_btn_detail_collect})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_detail_share:
                showAllShareDialog();
                break;
            case R.id.rl_btn_detail_reply:
                ((NestedScrollView) mLayoutWeb).scrollToSecondView();
                break;
            case R.id.tv_detail_comment:
                ((NewsDetailPresenter) mPresenter).doCommentEdit();
                break;
            case R.id.iv_btn_detail_collect:
                ((NewsDetailPresenter)mPresenter).handleCollect();
                break;
            default:
                break;
        }
    }

    @OnItemClick(R.id.list_view)
    public void onListItemClick(View view, int position) {
        // The clicked row's like views travel in the CommentEvent so that the like result can
        // update that row.
        TextView tvLike = view.findViewById(R.id.floor_like);
        ImageView ivLike = view.findViewById(R.id.iv_floor_like);
        ((NewsDetailPresenter) mPresenter).showCommentDialog(
                new CommentEvent(tvLike, ivLike, mAdapter.getItem(position - 1)));
    }

    /**
     * Receives CommentEvent objects posted on EventBus, with registerEventBus returning true, and
     * forwards them as reply-like requests.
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
    public int getReplyPageIndex() {
        return mCurrentPageIndex;
    }

    @Override
    public void detailDataLoaded(DetailModel entity) {
        NewsDetailModel detail = (NewsDetailModel) entity;
        // A value of "1" only ever sets the collected icon and never resets it. The call throws if
        // is_favorite is null.
        if (detail.is_favorite.equals("1")) {
            ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
        }
        startParseTask(detail, false);
    }

    @Override
    public void dataLoadError(String errorMsg) {
        setLoadingStatus(false, errorMsg);
    }

    @Override
    public void repliesDataLoaded(List<NewsComment> data, boolean replyEnable,
            String commentCount) {
        // The action-bar comment button is shown once replies arrive, whatever replyEnable says.
        setCommentState(true, commentCount);
        mIsFirstLoad = false;
        // The first page is done, so the next load-more fetches page 2.
        mCurrentPageIndex = 2;
        mListView.setLoadMore(replyEnable);
        mAdapter.replaceWith(data);
    }

    @Override
    public void repliesDataMoreLoaded(List<NewsComment> data, boolean replyEnable) {
        mAdapter.replaceWith(data);
        mListView.setLoadMoreComplete();
        // The page index moves on only while more replies remain. Otherwise load-more is turned
        // off, and the footer stays inactive until the replies reload.
        if (replyEnable) {
            mCurrentPageIndex += 1;
        } else {
            mListView.setLoadMore(false);
        }
    }

    @Override
    public void replyDataError(List<NewsComment> data, boolean showEmpty) {
        if (showEmpty) {
            // Appends a placeholder comment with uid -1 when an empty state is requested. This
            // needs a mutable list.
            NewsComment comment = new NewsComment();
            comment.uid = -1;
            data.add(comment);
            mAdapter.replaceWith(data);
        }
        mListView.setLoadMore(false);
    }

    @Override
    public void cacheDataLoaded(DetailModel entity) {
        NewsDetailModel newsDetailModel= (NewsDetailModel) entity;
        ((NewsDetailPresenter)mPresenter).setCurrentDetail(newsDetailModel);
        // Keeps the hit count from the model passed in the Intent when it has one, and falls back
        // to the cached value only when the Intent's is null.
        newsDetailModel.post_hits = null == mCurrentDetail.post_hits ? newsDetailModel.post_hits :
                mCurrentDetail.post_hits;
        startParseTask(newsDetailModel, true);
        setWebImages(newsDetailModel.pic_list);
    }

    @Override
    public void relativeNewsLoaded(RelativeNewsModel relativeNews) {
        // A null result hides the whole related section, channel button included.
        if (null != relativeNews) {
            mRelativeAdapter.replaceWith(relativeNews.relative_articles);

            String text = getString(R.string.text_btn_news_relative);
            tvBtnChannel.setText(String.format(text, relativeNews.channel.name));
        } else {
            mLayoutRelative.setVisibility(View.GONE);
        }
    }

    @Override
    public void doCollectFinished(boolean isSuccess) {
        ivBtnCollect.setImageResource(isSuccess ? R.drawable.ic_news_collected : R.drawable.ic_news_collect);
    }

    @Override
    public void replyLikeFinished(CommentEvent event) {
        if (null != mAdapter) {
            mAdapter.replyLikeFinished(event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Share login results are handled before the comment-editor check below.
        shareSsoCallback(requestCode, resultCode, data);

        // 12: returning from the comment editor
        if (requestCode == 12 && resultCode == RESULT_OK) {
            // Resets paging so the reload replaces the list from page 1 and is treated as a first
            // load.
            mIsFirstLoad = true;
            mCurrentPageIndex = 1;
            ((NewsDetailPresenter)mPresenter).getReplies();
        }
    }

    @Override
    public void onWebPageLoadFinished() {
        super.onWebPageLoadFinished();
        ((NewsDetailPresenter)mPresenter).getRelativeNews();
        ((NewsDetailPresenter) mPresenter).getReplies();
    }

    @Override
    public void onWebPageLoadComplete() {
        super.onWebPageLoadComplete();
        // Runs after the page has completed, so the injected calls find the page's script
        // functions. The font size comes from the saved font preference index.
        injectJsFunction("javascript:addImageClickListener()");
        injectJsFunction("javascript:shareTo()");
        injectJsFunction(getFontSize(getSharePreference().getFontSizeIndex()));
    }

    @Override
    public boolean overrideUrlRedirect(String url) {
        // URLs containing this custom scheme return true straight away, without being checked as
        // web links.
        if (url.contains("tenvideo2://")) {// 腾讯
            return true;
        }

        boolean load = true;
        // Returns false only for an http or https URL that neither the redirect checker nor the
        // base class takes. For example, an https link that the checker declines and the base
        // class does not handle yields false, while any other URL yields true.
        if ((URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) && !UrlRedirectChecker.doWebRedirectUrlSwitch(this, url, "")
                && !super.overrideUrlRedirect(url)) {
            load = false;
        }

        return load;
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    private void startParseTask(NewsDetailModel entity, boolean isCache) {
        // Every call starts a new task, and its result is delivered on the main thread in
        // onPostExecute.
        new ParseHtmlTask(entity, isCache).execute();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_detail_web;
    }

    /**
     * Composes the article HTML in the background. The cache flag decides what happens to the
     * result.
     */
    class ParseHtmlTask extends AsyncTask<String, Void, String> {
        private NewsDetailModel _entity;
        private boolean _isCacheData;

        private ParseHtmlTask(NewsDetailModel entity, boolean isCache) {
            _entity = entity;
            _isCacheData = isCache;
        }

        @Override
        protected String doInBackground(String... params) {
            return HtmlParseUtil.composeNewsDetail(_entity);
        }

        @Override
        protected void onPostExecute(String html) {
            // For cached data, a null HTML result falls back to a fresh network request, and the
            // cached page is not shown.
            if (_isCacheData) {
                if (null == html) {
                    mPresenter.sendRequestData();
                    return;
                }

                // Hands the cached HTML straight to the base class's handler, then shows the
                // comment button and the saved favourite state.
                CarNewsDetailActivity.super.onHtmlDataLoadFinished(html);

                setCommentState(true, _entity.comment_count);
                if (_entity.is_favorite.equals("1")) {
                    ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
                }
            } else {
                onHtmlDataLoadFinished(html);
                // For fresh data the action-bar button stays hidden until repliesDataLoaded shows
                // it. The detail is then written to the cache for the next visit.
                setCommentState(false, _entity.comment_count);
                setWebImages(_entity.pic_list);

                mPresenter.saveDetailCache(_entity);
            }
        }
    }
}
