/*
 * Shows one detail page in the inherited web view: either a news article (news_type 0) or a help
 * page (any other type), read from the NewsEntity passed in the intent. For articles, loadData
 * requests the detail through ApiClient, and ResponseHandler routes the reply to handleResponse.
 * That method merges fields into the shared news object, shows the comment count in the action
 * bar, and builds the page HTML on a ContentLoadTask whose result returns through onDataLoaded.
 * Help pages hand their URL to startPageTask and wrap the content with styles picked by page kind.
 * Collect taps toggle is_favorite on the server and mirror it locally.
 */
package com.melvovo.wcjs.view.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.CollectRequestEntity;
import com.melvovo.wcjs.entity.NewsEntity;
import com.melvovo.wcjs.entity.ShareEntity;
import com.melvovo.wcjs.entity.ThreadCommentEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.ErrorMessages;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.HtmlBuilder;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.util.UrlBuilder;
import com.melvovo.wcjs.view.base.BaseWebViewActivity;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 帮助中心及新闻资讯详情页面
 */
public class HelpDetailsActivity extends BaseWebViewActivity<NewsEntity> {

    @Bind(R.id.iv_btn_detail_collect) ImageView ivBtnCollect;
    @Bind(R.id.layout_detail_share) LinearLayout layoutDetailShare;
    @Bind(R.id.btn_detail_comment) Button btnDetailComment;
    @Bind(R.id.layout_comment) View layoutDetailComment;
    @Bind(R.id.shadow_detail_comment) View shadowDetailComment;

    /**
     * Shared state: set from the intent in initViews, overwritten field by field by the detail
     * reply, and replaced whole by ContentLoadTask; the click, cache and share code all read it.
     */
    NewsEntity news;
    private String url;
    /**
     * True for articles whose keywords contain 直播; getCacheKey gives such pages no key.
     */
    private boolean isLive;
    /**
     * Becomes true once the counter view sits in the action bar, so setupWebView is called again
     * only until that succeeds.
     */
    private boolean commentBarAdded;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_newsdetail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setBackgroundRes(AppContext.isNightMode() ?
                R.color.night_colorPrimary : R.color.day_colorPrimary);
        // The intent must carry Key_NewsEntity, since news is dereferenced on the next line.
        news = (NewsEntity) getIntent().getSerializableExtra("Key_NewsEntity");
        if (news.news_type == 0) {
            setTitle("");
            // Article URLs are always rebuilt from the id, replacing any sourceUrl the caller
            // supplied.
            news.sourceUrl = "http://m.portal.example/article/" + news.id;
            url = news.sourceUrl;
            if (news.post_keywords != null && news.post_keywords.contains("直播"))
                isLive = true;
        } else {
            /* 帮助页面，不显示评论栏 */
            url = news.sourceUrl;
            setTitle(getIntent().getStringExtra("Key_help_title"));
            // Help pages hide the comment bar and its shadow, so the comment, share and collect
            // controls are out of reach there.
            layoutDetailComment.setVisibility(View.GONE);
            shadowDetailComment.setVisibility(View.GONE);
        }
    }

    private TextView commentCountView;

    private void setupWebView() {
        final View commentBtnView = LayoutInflater.from(this).inflate(R.layout.include_comment_btn, null);
        commentCountView = (TextView) commentBtnView.findViewById(R.id.tv_comment_count);
        commentCountView.setOnClickListener(new CommentCountClickListener(this));

        ActionBar.LayoutParams lpParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                (int) getResources().getDimension(R.dimen.comment_bar_height));
        lpParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        final ActionBar mActionBar = this.h();
        if (mActionBar != null) {
            mActionBar.setCustomView(commentBtnView, lpParams);
            mActionBar.b(true);
            commentBarAdded = true;
        }
    }

    private void updateCommentCount(boolean needReload, String count) {
        // Adds the action-bar counter lazily on first use. Without an action bar the view is still
        // inflated, so setText below works, and setup is tried again on the next call.
        if (!commentBarAdded) setupWebView();
        // For example, a count of "5" shows as 5评论.
        commentCountView.setText(count + "评论");
        if (needReload) refreshView();
    }

    @Override
    public void loadData() {
        if (news.news_type == 0)
            fetchDetail();
        else {
            startPageTask(new String[]{url});
        }
    }

    @OnTextChanged(R.id.tv_detail_comment)
    public void onEditTextChanged(CharSequence s) {
        // Empty input shows the share row and hides the send button; any text does the opposite.
        boolean isTextEmpty = TextUtils.isEmpty(s);
        layoutDetailShare.setVisibility(isTextEmpty ? View.VISIBLE : View.GONE);
        btnDetailComment.setVisibility(isTextEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onWebViewReady(final WebView webView) {
        webView.addJavascriptInterface(new BaseWebViewActivity.JsBridge(getApplicationContext()), "newspage");
    }

    @Override
    protected String getCacheKey() {
        // Example: article id 42 gives news_detail_42, and a help page titled faq gives
        // wcjs_help_faq; live articles return null.
        return news.news_type == 0 ? (isLive ? null : "news_detail_" + news.id) :
                "wcjs_help_" + news.post_title;
    }

    @Override
    protected String buildHtml(String... params) {
        // Articles return an empty string because their HTML comes from ContentLoadTask; help
        // pages build theirs from the first parameter and the page kind.
        return news.news_type == 0 ? "" : HtmlBuilder.buildHelpPage(params[0], cancelCacheTask(), news);
    }

    @Override
    protected void onDataLoaded(String data) {
        // Articles refresh the counter before handing the finished HTML to the base class; help
        // content is first wrapped with the page head and styles.
        if (news.news_type == 0) {
            updateCommentCount(true, news.comment_count);
            super.onDataLoaded(data);
        } else {
            super.onDataLoaded(loadFromCache(data));
        }
        // In both branches the image list is registered and the current news object, with any
        // favorite state already merged, is cached.
        setImageUrls(news.pic_list);
        saveToCache(news);
    }

    @Override
    protected void onNewsLoaded(NewsEntity newsEntity) {
        if (news.news_type == 0) {
            // Keeps the hit count already held when it is non-null. For example, held 10 and
            // loaded 12 leaves 10, while held null takes 12.
            newsEntity.post_hits = news.post_hits == null ? newsEntity.post_hits : news.post_hits;
            // true makes ContentLoadTask load the HTML itself and then swap this entity into news.
            loadHtmlAsync(newsEntity, true);
        } else {
            super.onDataLoaded(loadFromCache(newsEntity.post_content));
        }
        setImageUrls(newsEntity.pic_list);
    }

    @Override
    protected void onLoadComplete() {
        super.onLoadComplete();
        // These page scripts can run only after the page has finished loading, so they follow
        // super.onLoadComplete.
        loadPage("javascript:addImageClickListener()");
        loadPage("javascript:shareTo()");
        loadUrl(loadHtmlData(UserSession.getUserInfo()));
    }

    @Override
    protected boolean handleUrlOverride(String url) {
        boolean overridden = true;
        // Only help pages intercept the buy-service link. It opens a new instance of this screen
        // whose post_title is buy_service, which cancelCacheTask maps to kind 1, and the URL is
        // reported as handled.
        if (news.news_type != 0 && url.contains("/trade/trade/buy_service")) {
            NewsEntity newsEntity = new NewsEntity();
            newsEntity.news_type = 1;
            newsEntity.sourceUrl = "http://m.portal.example/trade/trade/help_buy";
            newsEntity.post_title = "buy_service";
            ActivityNavigator.startWithExtras(this, HelpDetailsActivity.class,
                    "Key_help_title", getResources().getString(R.string.title_service_process),
                    "Key_NewsEntity", newsEntity);
        } else
            overridden = super.handleUrlOverride(url);
        return overridden;
    }


    /**
     * Builds a full page rather than reading a cache: the page head, then the day or night style
     * for this page kind, then the given body.
     */
    private String loadFromCache(String data) {
        StringBuffer pageHtml = new StringBuffer();
        pageHtml.append(UrlBuilder.PAGE_HEAD);
        UrlBuilder.appendStyle(pageHtml, AppContext.isNightMode(), cancelCacheTask());
        pageHtml.append(data);
        return pageHtml.toString();
    }

    // 根据帮助页面标题区分页面类型
    private int cancelCacheTask() {
        // post_title must be non-null. buy_service maps to 1, faq to 2 and every other title to 0;
        // the value goes to UrlBuilder.appendStyle and HtmlBuilder.buildHelpPage.
        int cacheTask = 0;
        if (news.post_title.equals("buy_service")) cacheTask = 1;
        else if (news.post_title.equals("faq")) cacheTask = 2;
        return cacheTask;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the comment editor, started with request code 12, arrive here and go on to
        // handleActivityResult.
        handleActivityResult(requestCode, resultCode, data);
    }

    @OnClick({ R.id.tv_detail_comment, R.id.iv_btn_detail_collect, R.id.iv_btn_detail_share })
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_btn_detail_share:
                this.showShareDialog();
                break;
            case R.id.tv_detail_comment:
                ThreadCommentEntity commentEntity = new ThreadCommentEntity();
                commentEntity.tid = news.id;
                commentEntity.isNewsComment = true;
                // Request code 12 routes the editor's result back through onActivityResult.
                ActivityNavigator.startForResult(this, CommentEditActivity.class, "Key_Activity_id",
                        commentEntity, 12);
                break;
            case R.id.iv_btn_detail_collect:
                // Guests are sent to login, and the favorite state is left untouched.
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.start(this, LoginActivity.class);
                    return;
                }
                // The local flag decides the action: 1 cancels, and any other value adds.
                if (news.is_favorite == 1)
                    cancelCollect();
                else
                    collectNews();
                break;
        }
    }

    @Override
    public ShareEntity getShareEntity() {
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.title = news.post_title;
        shareEntity.content = news.post_excerpt;
        shareEntity.url = news.sourceUrl;
        shareEntity.imgUrl = news.getPhotos().thumb;
        return shareEntity;
    }


    private void fetchDetail() {
        // The reply goes to a ResponseHandler tagged GetNewsDetail, which passes it on to
        // handleResponse.
        ApiClient.getNewsDetail(this, UserSession.getToken(), news.id, new ResponseHandler(RequestType.GetNewsDetail));
    }

    private void collectNews() {
        final CollectRequestEntity entity = new CollectRequestEntity();
        entity.tid = news.id;
        entity.content = news.post_content;
        entity.thumb = news.getPhotos().thumb;
        // Tags the item as an article; the local flag changes only after the server reports
        // success in handleResponse.
        entity.type = "portal";
        entity.title = news.post_title;
        entity.token = UserSession.getToken();
        ApiClient.addCollect(this, entity, new ResponseHandler(RequestType.DoCollect));
    }

    private void cancelCollect() {
        ApiClient.cancelCollect(this, UserSession.getToken(), news.id,
                new ResponseHandler(RequestType.CancelCollect));
    }


    private void loadHtmlAsync(NewsEntity news, boolean executeSuper) {
        // An empty String[] is passed so the raw varargs array stays a String[], which keeps the
        // cast in doInBackground valid.
        new ContentLoadTask(news, executeSuper).execute(new String[0]);
    }


    /**
     * load html string in another thread, then load result in UI thread
     */
    class ContentLoadTask extends AsyncTask {
        /**
         * The entity to render; when isDetailLoad is true it becomes the activity's news once the
         * HTML has loaded.
         */
        private NewsEntity entity;
        /**
         * true renders straight into the web view; false passes the HTML through onDataLoaded.
         */
        private boolean isDetailLoad;

        private ContentLoadTask(NewsEntity entity, boolean detailLoad) {
            this.entity = entity;
            this.isDetailLoad = detailLoad;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return buildHtml((String[]) params);
        }

        protected String buildHtml(String... param) {
            return HtmlBuilder.buildNewsPage(entity);
        }

        @Override
        protected void onPostExecute(Object data) {
            onHtmlLoaded((String) data);
        }

        protected void onHtmlLoaded(String html) {
            if (isDetailLoad) {
                // A null page triggers a fresh loadData, which for articles repeats the detail
                // request.
                if (html == null)
                    loadData();
                else {
                    HelpDetailsActivity.this.loadHtmlData(html);
                    // The counter shows the count of the news object held before the swap, since
                    // news is replaced only on the next line.
                    HelpDetailsActivity.this.updateCommentCount(true, news.comment_count);
                    news = entity;
                    // 每次加载完毕才更新 收藏状态
                    if (news.is_favorite == 1) {
                        HelpDetailsActivity.this.ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
                    }
                }
            } else
                HelpDetailsActivity.this.onDataLoaded(html);
        }
    }


    /**
     * Ties a loopj JSON callback to one request type, so each reply and failure is routed per
     * request.
     */
    class ResponseHandler extends JsonHttpResponseHandler {
        private RequestType requestType;

        ResponseHandler(RequestType type) {
            this.requestType = type;
        }

        @Override
        public void onSuccess(int i, Header[] headers, JSONObject response) {
            dismissLoading();
            Logger.log("成功返回","response == " + response);
            ApiResponse apiResponse = new ApiResponse(response);
            handleResponse(apiResponse, requestType);
        }

        @Override
        public void onFailure(int statCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            Logger.log("失败","Throwable" + throwable.toString());
            // A failed detail fetch is shown through showLoadState with the error message; failed
            // collect calls hide the indicator and show a toast.
            if (requestType != RequestType.GetNewsDetail) {
                dismissLoading();
                ToastUtil.show(HelpDetailsActivity.this, ErrorMessages.getMessage(statCode, throwable));
            } else
                HelpDetailsActivity.this.showLoadState(false, ErrorMessages.getMessage(statCode, throwable));
        }

        @Override
        public void onFailure(int statCode, Header[] headers, String responseString,
                Throwable throwable) {
            // Non-JSON failures reuse the JSON path with a null body.
            onFailure(statCode, headers, throwable, (JSONObject) null);
        }
    }

    private void handleResponse(ApiResponse response, RequestType type) {
        switch (type) {
            case GetNewsDetail:
                NewsEntity result = response.parseData(NewsEntity.class);
                // When there is no parsable data, the counter shows 0 and the page shows 暂无内容.
                if (result == null) {
                    updateCommentCount(true, "0");
                    HelpDetailsActivity.this.showLoadState(false, "暂无内容");
                    break;
                }
                // Only these fields are copied; id, news_type, sourceUrl and comment_count keep
                // the values set earlier.
                news.post_title = result.post_title;
                news.post_content = result.post_content;
                news.post_hits = result.post_hits;
                news.post_date = result.post_date;
                news.post_from = result.post_from;
                news.smeta = result.smeta;
                news.is_favorite = result.is_favorite;
                updateCommentCount(true, news.comment_count);
                // false makes the built HTML return through onDataLoaded, which caches the merged
                // entity.
                loadHtmlAsync(news, false);
                if (news.is_favorite == 1)
                    ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
                break;
            case DoCollect:
                // A reply that is not a success changes nothing, and no toast is shown.
                if (response.isSuccess()) {
                    news.is_favorite = 1;
                    ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
                    ToastUtil.show(this, "收藏成功");
                    saveToCache(news);
                }
                break;
            // The default case handles CancelCollect and any other type: on success it clears the
            // flag and restores the outline icon.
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
}
