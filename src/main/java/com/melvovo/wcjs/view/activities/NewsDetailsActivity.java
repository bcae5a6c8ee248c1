/*
 * Shows one news article in a web view, then fills a list below it with related articles and paged
 * comments, and handles the comment, collect and share buttons. The entity passed in the intent is
 * shared state: the detail response merges server fields into it, an AsyncTask turns it into HTML,
 * and collect or cancel responses flip its is_favorite flag and save it to the cache. Every
 * network call reports through NewsResponseHandler, which routes by RequestType to handleResponse
 * or to per-type failure handling. Related news and the first comment page are requested only
 * after the base class reports the load complete.
 */
package com.melvovo.wcjs.view.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.event.CommentClickInfo;
import com.melvovo.wcjs.entity.CollectRequestEntity;
import com.melvovo.wcjs.entity.NewsCommentEntity;
import com.melvovo.wcjs.entity.NewsEntity;
import com.melvovo.wcjs.entity.RelativeNewsEntity;
import com.melvovo.wcjs.entity.ShareEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.ErrorMessages;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.HtmlBuilder;
import com.melvovo.wcjs.util.LinkHandler;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.MainActivity;
import com.melvovo.wcjs.view.adapter.NewsCommentListAdapter;
import com.melvovo.wcjs.view.adapter.RelativeListAdapter;
import com.melvovo.wcjs.view.base.BaseWebViewActivity;
import com.melvovo.wcjs.view.misc.CommentFuncDialog;
import com.melvovo.wcjs.view.misc.LoadMoreListView;
import com.melvovo.wcjs.view.misc.NoScrollListView;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class NewsDetailsActivity extends BaseWebViewActivity<NewsEntity>
        implements View.OnClickListener {

    /**
     * The list's header holds the related-news section, and its rows are comments.
     */
    @Bind(R.id.list_view) LoadMoreListView mListView;
    @Bind(R.id.iv_btn_detail_collect) ImageView ivBtnCollect;

    private NewsEntity news;
    /**
     * True once a first comment page with at least one entry has been shown; while true and no
     * load-more is running, comment responses are ignored.
     */
    private boolean commentsLoaded;
    private RelativeListAdapter relativeAdapter;
    NewsCommentListAdapter commentAdapter;
    private List<NewsCommentEntity> comments;
    RelativeNewsEntity relativeNews;

    private View relativeLayout;
    private TextView relativeButton;
    private TextView commentCountView;

    /**
     * Next comment page to request: 1 before any comments are shown, 2 after the first page, then
     * incremented after each load-more that reports more.
     */
    private int commentPage = 1;
    /**
     * Stays false when there is no action bar, in which case every showCommentCount call inflates
     * a fresh count view.
     */
    private boolean commentBarShown;
    private String url;
    /**
     * Set when the article keywords contain the live tag; such articles get no cache key.
     */
    private boolean isLive;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_news_web;
    }

    @Override
    protected void initViews() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        super.initViews();
        // Precondition: the caller must put a NewsEntity under this key, because the next lines
        // read its fields.
        news = (NewsEntity) getIntent().getSerializableExtra("Key_NewsEntity");
        setTitle("");

        // Replaces any source URL from the list with one built from the id, and the share entity
        // later uses it.
        news.sourceUrl = "http://m.carnews.example/article/" + news.id;
        url = news.sourceUrl;

        isLive = news.post_keywords != null && news.post_keywords.contains("直播");

        // Despite its name, this builds the list header, adapters and load-more footer, so it
        // needs mListView already bound.
        cancelCacheTask();
    }

    /**
     * Puts a comment-count view at the right end of the action bar and is called lazily from
     * showCommentCount.
     */
    private void setupWebView() {
        View view = LayoutInflater.from(this).inflate(R.layout.include_comment_btn, null);
        commentCountView = (TextView) view.findViewById(R.id.tv_comment_count);
        commentCountView.setOnClickListener(new CommentCountClickListener(this));
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                (int) getResources().getDimension(R.dimen.comment_bar_height));
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setCustomView(view, params);
            bar.setDisplayShowCustomEnabled(true);
            commentBarShown = true;
        }
    }

    private void cancelCacheTask() {
        View header = View.inflate(this, R.layout.include_news_relative_list, null);
        relativeLayout = header.findViewById(R.id.layout_relative_news);
        relativeButton = (TextView) header.findViewById(R.id.tv_btn_relative_news);
        relativeButton.setOnClickListener(this);
        NoScrollListView relativeListView = (NoScrollListView) header.findViewById(R.id.list_view_relative);
        relativeAdapter = new RelativeListAdapter(this);
        relativeListView.setAdapter(relativeAdapter);
        relativeListView.setOnItemClickListener(new RelativeItemClickListener(this));

        setBackgroundRes(AppContext.isNightMode() ?
                R.color.night_colorPrimary : R.color.day_colorPrimary);
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mListView.setPauseImageLoadOnFlip(true);
        // The header is not selectable, yet it still takes list position 0, which is why
        // onListItemClick subtracts one.
        mListView.addHeaderView(header, null, false);
        mListView.setupFooter(this, R.layout.include_list_loadmore_footer);
        mListView.setLoadMoreListener(new LoadMoreCallback(this));
        // Load-more stays off until a first comment page arrives with at least 20 entries.
        mListView.setLoadMore(false);

        comments = new ArrayList<>();
        commentAdapter = new NewsCommentListAdapter(this);
        mListView.setAdapter(commentAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_relative_news:
                // Without related-news data there is no channel to open, so the tap is ignored.
                if (relativeNews == null) break;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key_CategoryFlag", relativeNews.channel);
                Intent in = new Intent();
                in.setClass(NewsDetailsActivity.this, MainActivity.class);
                in.putExtras(bundle);
                // Clears any activities above an existing MainActivity before it receives the
                // channel, and finish then removes this screen.
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                finish();
                break;
            default:
                break;
        }
    }

    private void showCommentCount(boolean show, String count) {
        if (!commentBarShown) setupWebView();
        // The label is the count followed by the comment suffix; for example, a count of "15" is
        // shown as "15评论".
        commentCountView.setText(count + "评论");
        commentCountView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onEventMainThread(CommentClickInfo info) {
        showCommentDialog(info);
    }

    public void showCommentDialog(CommentClickInfo info) {
        NewsCommentEntity comment = (NewsCommentEntity) info.getComment();
        // Entries whose id is null or -1 get no dialog.
        if (comment.id == null || comment.id == -1) return;
        CommentFuncDialog dialog = new CommentFuncDialog(this, new CommentFuncCallback(this, comment, info));
        dialog.show();
    }

    @Override
    public void loadData() {
        // When offline, the page shows an error message instead of sending a request.
        if (ActivityNavigator.isNetworkAvailable(getContext())) {
            requestData(url);
        } else {
            showMessage(false, "网络异常，请检查网络或稍后重试");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onWebViewReady(WebView webView) {
        webView.addJavascriptInterface(new JsBridge(getApplicationContext()), "newspage");
    }

    @Override
    protected String getCacheKey() {
        // The key is built from the article id, so id 42 gives "news_detail_42"; live articles
        // return null and get no key.
        return isLive ? null : "news_detail_" + news.id;
    }

    @Override
    protected void requestData(String... params) {
        // Ignores its params and always requests by news.id with the user's token; the result
        // reaches handleResponse as GetNewsDetail.
        ApiClient.requestNewsDetail(this, UserSession.getToken(), news.id,
                new NewsResponseHandler(RequestType.GetNewsDetail));
    }

    @Override
    protected void onDataLoaded(String data) {
        // Runs on the non-reload path after the HTML is built: it hides the count until comments
        // arrive and caches the merged entity.
        super.onDataLoaded(data);
        showCommentCount(false, news.comment_count);
        setImageUrls(news.pic_list);
        saveToCache(news);
    }

    @Override
    protected void onNewsLoaded(NewsEntity news) {
        // 这里的 news.post_hits 是从新闻列表传进来的
        news.post_hits = this.news.post_hits == null ? news.post_hits : this.news.post_hits;
        // The reload flag makes onHtmlReady load the built page directly and adopt this entity,
        // instead of calling onDataLoaded.
        showNews(news, true);
        setImageUrls(news.pic_list);
    }

    @Override
    protected void onLoadComplete() {
        super.onLoadComplete();
        // Both secondary requests start only after the main content has finished loading.
        requestRelatedNews();
        requestComments();
    }

    @Override
    protected void onPageLoaded() {
        super.onPageLoaded();
        loadPage("javascript:addImageClickListener()");
        loadPage("javascript:shareTo()");
        loadPage(loadHtmlData(UserSession.getThemeStyle()));
    }

    @Override
    protected boolean handleUrlOverride(String url) {
        // Returning true keeps the WebView from loading the URL: the video scheme, non-http(s)
        // URLs and links LinkHandler accepts are all taken before the base class decides.
        return url.contains("tenvideo2://") || !URLUtil.isNetworkUrl(url) ||
                LinkHandler.handle(this, url, "") || super.handleUrlOverride(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
        // 12 is the request code used when opening CommentEditActivity; after a successful post
        // the comment state resets, so the next response is handled as a fresh first page.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            // 发布评论
            commentsLoaded = false;
            commentPage = 1;
            requestComments();
        }
    }

    @OnItemClick(R.id.list_view)
    public void onListItemClick(View view, int position) {
        TextView likeView = (TextView) view.findViewById(R.id.floor_like);
        // Subtracting one skips the header: tapping the first comment gives position 1 and adapter
        // item 0.
        showCommentDialog(new CommentClickInfo(likeView, commentAdapter.getItem(position - 1)));
    }

    @OnClick({R.id.tv_detail_comment, R.id.iv_btn_detail_collect, R.id.iv_btn_detail_share})
    public void onBtnClick(View clickView) {
        switch (clickView.getId()) {
            case R.id.tv_detail_comment:
                // Builds a top-level comment on this article rather than a reply; the editor
                // reports back through onActivityResult with code 12.
                NewsCommentEntity comment = new NewsCommentEntity();
                comment.post_id = news.id;
                comment.isNewsComment = true;
                comment.is2Replier = false;
                ActivityNavigator.navigateForResult(this, CommentEditActivity.class,
                        "Key_Activity_id", comment, 12);
                break;
            // Not logged in opens login; otherwise is_favorite 1 means the article is already
            // collected, so the tap cancels, and any other value collects.
            case R.id.iv_btn_detail_collect:
                // 收藏文章
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.navigate(this, LoginActivity.class);
                } else if (news.is_favorite == 1) {
                    cancelCollect();
                } else {
                    collectNews();
                }
                break;
            case R.id.iv_btn_detail_share:
                showShareDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public ShareEntity getShareEntity() {
        // Fields come from the entity as last merged from the detail response.
        ShareEntity entity = new ShareEntity();
        entity.title = news.post_title;
        entity.content = news.post_excerpt;
        entity.url = news.sourceUrl;
        entity.imgUrl = news.getPhotos().thumb;
        return entity;
    }

    private void requestRelatedNews() {
        ApiClient.requestNewsRelative(this, news.id, new NewsResponseHandler(RequestType.GetNewsRelative));
    }

    /**
     * Uses the current commentPage, so callers must set it first; it is reset to 1 for a fresh
     * load.
     */
    final void requestComments() {
        ApiClient.requestComments(this, news.id, commentPage,
                new NewsResponseHandler(RequestType.GetComments));
    }

    private void collectNews() {
        // Sends the article's content, thumbnail and title along with its id and the user's token.
        CollectRequestEntity request = new CollectRequestEntity();
        request.tid = news.id;
        request.content = news.post_content;
        request.thumb = news.getPhotos().thumb;
        request.type = "portal";
        request.title = news.post_title;
        request.token = UserSession.getToken();
        ApiClient.requestCollect(this, request, new NewsResponseHandler(RequestType.DoCollect));
    }

    private void cancelCollect() {
        ApiClient.requestCancelCollect(this, UserSession.getToken(), news.id,
                new NewsResponseHandler(RequestType.CancelCollect));
    }

    private void showNews(NewsEntity news, boolean reloadPage) {
        // Builds the HTML off the main thread; reloadPage decides what onHtmlReady does with the
        // result.
        new NewsHtmlTask(news, reloadPage).execute();
    }

    /* 网络请求结果处理
     ****************************************************************************/

    class NewsResponseHandler extends JsonHttpResponseHandler {
        /**
         * Each request gets its own handler, and this type selects both the success routing and
         * the failure handling.
         */
        private RequestType requestType;

        NewsResponseHandler(RequestType requestType) {
            this.requestType = requestType;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            // Progress is hidden on every success, while on failure only the default case hides
            // it.
            hideProgress();
            Logger.log("成功返回", "response == " + response);
            ApiResponse res = new ApiResponse(response);
            handleResponse(res, requestType);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            Logger.log("失败", "Throwable" + throwable.toString());
            switch (requestType) {
                case GetNewsDetail:
                    showMessage(false, ErrorMessages.getMessage(statusCode, throwable));
                    break;
                case GetComments:
                    // With false, no placeholder row is added; only load-more is turned off.
                    showEmptyComments(false);
                    break;
                case GetNewsRelative:
                    // A failed related-news request hides the whole related section.
                    relativeLayout.setVisibility(View.GONE);
                    break;
                // Collect and cancel-collect failures land here and are reported as a toast.
                default:
                    hideProgress();
                    ToastUtil.show(NewsDetailsActivity.this, ErrorMessages.getMessage(statusCode, throwable));
                    break;
            }
        }
    }

    private void handleResponse(ApiResponse response, RequestType type) {
        switch (type) {
            case GetNewsDetail: {
                NewsEntity news = response.getObject(NewsEntity.class, "article");
                // A missing "article" object shows a count of 0 and an empty-content message.
                if (news == null) {
                    showCommentCount(true, "0");
                    showMessage(false, "暂无内容");
                } else {
                    // Copies only these fields into the existing entity, so the id, source URL and
                    // other list-supplied values survive; comment_count and pic_list are not taken
                    // from this response.
                    this.news.post_title = news.post_title;
                    this.news.post_content = news.post_content;
                    this.news.post_hits = news.post_hits;
                    this.news.post_date = news.post_date;
                    this.news.post_from = news.post_from;
                    this.news.smeta = news.smeta;
                    this.news.is_favorite = news.is_favorite;
                    // On the non-reload path the built HTML goes to onDataLoaded, which caches the
                    // merged entity.
                    showNews(this.news, false);
                    if (this.news.is_favorite == 1) {
                        ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
                    }
                }
                break;
            }
            case GetComments:
                // The count comes from the response's "total" field and makes the count view
                // visible.
                showCommentCount(true, response.getString("total"));
                handleComments(response);
                break;
            case GetNewsRelative:
                // Reads the whole response (null key) as the related-news entity.
                relativeNews = response.getObject(RelativeNewsEntity.class, null);
                if (relativeNews != null) {
                    relativeAdapter.setItems(relativeNews.relative_articles);
                    String text = getString(R.string.text_btn_news_relative);
                    // Formats the channel name into the button label.
                    relativeButton.setText(String.format(text, relativeNews.channel.name));
                } else {
                    relativeLayout.setVisibility(View.GONE);
                }
                break;
            case DoCollect:
                if (response.isSuccess()) {
                    news.is_favorite = 1;
                    ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
                    ToastUtil.show(this, "收藏成功");
                    saveToCache(news);
                }
                break;
            // Reached by CancelCollect and any other type not listed above; on success is_favorite
            // goes back to 0 and the entity is cached again.
            default:
                if (response.isSuccess()) {
                    news.is_favorite = 0;
                    ivBtnCollect.setImageResource(R.drawable.ic_news_collect);
                    saveToCache(news);
                    ToastUtil.show(this, "已取消收藏");
                }
                break;
        }
    }

    private void handleComments(ApiResponse response) {
        // The list's loading flag separates a load-more response from a first-page response.
        if (mListView.isLoading()) {
            // 加载更多
            List<NewsCommentEntity> moreComments = new ArrayList<>();
            boolean hasMore = loadReplies(response, moreComments);
            commentAdapter.appendItems(moreComments);
            commentAdapter.updateView(mListView);
            mListView.resetLoadMore();
            // When no more pages are reported, load-more turns off and commentPage stays
            // unchanged.
            if (hasMore) commentPage++;
            else mListView.setLoadMore(false);
        } else if (!commentsLoaded) {
            // 第一次请求
            comments = parseReplies(response);
            if (comments != null && !comments.isEmpty()) {
                commentsLoaded = true;
                // Page 1 is already on screen, so the next load-more asks for page 2.
                commentPage = 2;
                // A full first page of 20 or more keeps load-more on; a shorter page, for example
                // 12 entries, turns it off.
                mListView.setLoadMore(comments.size() < 20 ? false : true);
                commentAdapter.setItems(comments);
            } else {
                // 没有评论
                showEmptyComments(true);
            }
        }
    }

    // 加载评论
    protected boolean loadReplies(ApiResponse response, List<NewsCommentEntity> comments) {
        // handleComments treats the returned boolean as whether more pages exist.
        return response.appendList(NewsCommentEntity.class, "replies", comments);
    }

    // 解析评论
    protected List<NewsCommentEntity> parseReplies(ApiResponse response) {
        return response.getList(NewsCommentEntity.class, "replies");
    }

    // 没有评论
    protected void showEmptyComments(boolean noComment) {
        // Adds one entity with uid -1 and shows it as the only row.
        if (noComment) {
            if (comments == null) {
                comments = new ArrayList<>();
            }
            NewsCommentEntity comment = new NewsCommentEntity();
            comment.uid = -1;
            comments.add(comment);
            commentAdapter.setItems(comments);
        }
        // Load-more is turned off in both cases.
        mListView.setLoadMore(false);
    }

    /**
     * Runs HtmlBuilder.build on a background thread and hands the result back on the main thread.
     */
    class NewsHtmlTask extends AsyncTask<String, Void, String> {
        private NewsEntity newsEntity;
        private boolean reloadPage;

        private NewsHtmlTask(NewsEntity newsEntity, boolean reloadPage) {
            this.newsEntity = newsEntity;
            this.reloadPage = reloadPage;
        }

        @Override
        protected String doInBackground(String... unused) {
            return buildHtml(unused);
        }

        @Override
        protected void onPostExecute(String data) {
            onHtmlReady(data);
        }

        protected String buildHtml(String... unused) {
            return HtmlBuilder.build(newsEntity);
        }

        protected void onHtmlReady(String data) {
            if (reloadPage) {
                // On the reload path, null HTML falls back to a network load through loadData.
                if (data == null) {
                    loadData();
                } else {
                    loadHtmlData(data);
                    // The count is read from the activity's entity before the next line replaces
                    // it with this task's entity.
                    showCommentCount(true, news.comment_count);
                    NewsDetailsActivity.this.news = newsEntity;
                    if (news.is_favorite == 1) {
                        ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
                    }
                }
            } else {
                // On the non-reload path the HTML goes through onDataLoaded, which also caches the
                // entity.
                onDataLoaded(data);
            }
        }
    }

}
