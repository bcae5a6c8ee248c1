/*
 * Shows either a news article or a help page in a web view, chosen by news_type from the
 * NewsEntity passed in the intent. For articles (type 0), loadNewsDetail calls the API, and
 * JsonResponseHandler routes the JSON to handleResponse. That method merges the returned fields
 * into news, and ContentLoadTask builds the HTML off the UI thread before showContent. Other types
 * load the page from sourceUrl and wrap its content with a local script and stylesheet. The news
 * field is shared state: responses and the collect/cancel actions change it, and saveEntity
 * persists it. Typing a comment swaps the share icons for a send button, and a custom action bar
 * view shows the comment count.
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
import com.melvovo.wcjs.network.ApiResponse;
import com.melvovo.wcjs.network.ErrorMessages;
import com.melvovo.wcjs.network.NewsApi;
import com.melvovo.wcjs.network.RequestType;
import com.melvovo.wcjs.utils.CssHelper;
import com.melvovo.wcjs.utils.HtmlBuilder;
import com.melvovo.wcjs.utils.IntentUtils;
import com.melvovo.wcjs.utils.Logger;
import com.melvovo.wcjs.utils.ToastUtils;
import com.melvovo.wcjs.entity.CollectRequestEntity;
import com.melvovo.wcjs.entity.NewsEntity;
import com.melvovo.wcjs.entity.ShareEntity;
import com.melvovo.wcjs.entity.ThreadCommentEntity;
import com.melvovo.wcjs.view.base.BaseWebViewActivity;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Overrides the base web view activity's hooks for cache key, page HTML, content display, entity
 * loading and page-ready handling.
 */
public class NewsDetailActivity extends BaseWebViewActivity<NewsEntity> {

    @Bind(R.id.tv_detail_comment)
    TextView tvDetailComment;
    @Bind(R.id.layout_detail_comment) LinearLayout layoutDetailComment;
    @Bind(R.id.layout_detail_share)   LinearLayout layoutDetailShare;
    @Bind(R.id.btn_detail_comment)    Button btnDetailComment;
    @Bind(R.id.iv_btn_detail_collect) ImageView ivBtnCollect;
    @Bind(R.id.shadow_detail_comment) View shadowDetailComment;

    /**
     * Replaced by the loaded entity in ContentLoadTask and partly overwritten by handleResponse,
     * so later reads see the merged state.
     */
    NewsEntity news;

    private String sourceUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_newsdetail;
    }

    @Override
    protected void initData() {
        super.initData();
        setStatusBarColor(AppContext.isNightMode() ?
                R.color.night_colorPrimary : R.color.day_colorPrimary);

        // The caller must supply a NewsEntity under Key_NewsEntity, because every later method
        // reads news.
        news = (NewsEntity) getIntent().getSerializableExtra("Key_NewsEntity");
        if (news.news_type == 0) {
            setTitle("");
            // The article URL is built from the id; for example, id 42 gives a path ending in
            // /article/42. getShareData later uses this URL.
            news.sourceUrl = "http://m.carnews.example/article/" + news.id;
            sourceUrl = news.sourceUrl;
            if (news.post_keywords != null) {
                // A keyword match marks the article as live, which makes getCacheKey return null.
                if (news.post_keywords.contains("直播")) isLive = true;
            }
        } else {
            sourceUrl = news.sourceUrl;
            setTitle(getIntent().getStringExtra("Key_help_title"));
            // Help pages have no comments, so the comment bar and its shadow are hidden.
            layoutDetailComment.setVisibility(View.GONE);
            shadowDetailComment.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(R.id.tv_detail_comment)
    public void onEditTextChanged(CharSequence text) {
        // TextUtils.isEmpty counts both null and "" as empty. Empty text shows the share layout
        // and non-empty text shows the send button, so exactly one of them is visible.
        boolean isEmpty = TextUtils.isEmpty(text);
        layoutDetailShare.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        btnDetailComment.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void addJsInterface(WebView webView) {
        webView.addJavascriptInterface(new JsInterface(
                getApplicationContext()), "newspage");
    }

    @Override
    protected String getCacheKey() {
        if (news.news_type == 0) {
            // Examples: an article with id 42 gives news_detail_42, a live article gives null, and
            // a help page titled faq gives wcjs_help_faq.
            return isLive ? null : "news_detail_" + news.id;
        }
        return "wcjs_help_" + news.post_title;
    }

    @Override
    protected String buildPageHtml(String... params) {
        // Articles get their HTML from ContentLoadTask, so this returns an empty string for them.
        // Help pages treat params[0] as the body and style it according to getHelpType.
        return news.news_type == 0 ? "" :
                HtmlBuilder.buildHelpHtml(params[0], getHelpType(), news);
    }

    @Override
    protected void showContent(String content) {
        if (news.news_type == 0) {
            // Articles refresh the comment count before display. Help content is first wrapped
            // with the local script and CSS.
            updateCommentCount(true, news.comment_count);
            super.showContent(content);
        } else {
            super.showContent(wrapHtml(content));
        }
        // Both branches then set the image list from pic_list and save the entity.
        setImageList(news.pic_list);
        saveEntity(news);
    }

    @Override
    protected void onEntityLoaded(NewsEntity entity) {
        if (news.news_type == 0) {
            // Keeps the hit count carried in from the intent when present; otherwise it uses the
            // loaded value.
            entity.post_hits = news.post_hits == null ?
                    entity.post_hits : news.post_hits;
            // isInitialLoad is true, so ContentLoadTask loads the HTML and replaces news with this
            // entity.
            loadHtmlAsync(entity, true);
        } else {
            super.showContent(wrapHtml(entity.post_content));
        }
        setImageList(entity.pic_list);
    }

    @Override
    protected void onPageReady() {
        super.onPageReady();
        // After the base handling, this installs the page's image-click and share hooks, ends
        // loading, and passes the pending URL from UserSession to handleUrl, recording whether it
        // was consumed.
        runJavascript("javascript:addImageClickListener()");
        runJavascript("javascript:shareTo()");
        finishLoading();
        setPendingUrlHandled(handleUrl(UserSession.getPendingUrl()));
    }

    private TextView commentCountView;
    /**
     * Makes addCommentButton inflate the custom view only once. It stays false when there is no
     * action bar, so each update inflates again.
     */
    private boolean commentBarShown;
    private boolean isLive;

    private void addCommentButton() {
        View commentButton = LayoutInflater.from(this).inflate(
                R.layout.include_comment_btn, null);
        commentCountView = (TextView) commentButton.findViewById(R.id.tv_comment_count);
        commentCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until content has loaded; after that they open
                // CommentListActivity with the current news.
                if (!NewsDetailActivity.this.loadContentSucceed) return;
                IntentUtils.startActivity(NewsDetailActivity.this, CommentListActivity.class,
                        "Key_NewsEntity", news);
            }
        });
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                (int) getResources().getDimension(R.dimen.comment_bar_height));
        // Pins the count view to the trailing end of the action bar, centred vertically.
        lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setCustomView(commentButton, lp);
            actionBar.setDisplayShowCustomEnabled(true);
            commentBarShown = true;
        }
    }

    /**
     * When invert is true the options menu is refreshed after the text is set. The count string is
     * shown followed by a fixed suffix.
     */
    private void updateCommentCount(boolean invert, String count) {
        // Creates the view lazily, which guarantees commentCountView exists before setText.
        if (!commentBarShown) addCommentButton();
        commentCountView.setText(count + "评论");
        if (invert) refreshOptionsMenu();
    }

    @Override
    public void loadContent() {
        // News articles come from the API, help pages are loaded from their URL
        if (news.news_type == 0) {
            loadNewsDetail();
        } else {
            loadPage(new String[]{sourceUrl});
        }
    }

    private String wrapHtml(String content) {
        // The asset script and stylesheet come first, then the style block chosen by night mode
        // and help type, and finally the content.
        StringBuffer sb = new StringBuffer();
        sb.append("<script type=\"text/javascript\" src=\"file:///android_asset/newspage.js\"></script>")
          .append("<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/css/wcjs_help.css\">");
        CssHelper.appendStyle(sb, AppContext.isNightMode(), getHelpType());
        return sb.append(content).toString();
    }

    /**
     * Maps post_title to a style type: buy_service gives 1, faq gives 2, and any other title gives
     * 0. post_title must not be null.
     */
    private int getHelpType() {
        int helpType = 0;
        if (news.post_title.equals("buy_service")) {
            helpType = 1;
        } else if (news.post_title.equals("faq")) {
            helpType = 2;
        }
        return helpType;
    }

    @Override
    protected boolean handleUrl(String url) {
        // Only help pages intercept buy_service links. Such a link opens another
        // NewsDetailActivity on the help_buy page with the service-process title, and returning
        // true marks the URL as handled.
        if (news.news_type != 0 &&
                url.contains("/trade/trade/buy_service")) {
            NewsEntity entity = new NewsEntity();
            entity.news_type = 1;
            entity.sourceUrl = "http://m.carnews.example/trade/trade/help_buy";
            entity.post_title = "buy_service";
            IntentUtils.startActivity(NewsDetailActivity.this, NewsDetailActivity.class,
                    "Key_help_title",
                    getResources().getString(R.string.title_service_process),
                    "Key_NewsEntity", entity);
            return true;
        }
        return super.handleUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Besides the base handling, this also passes the result to handleActivityResult.
        handleActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_btn_detail_share, R.id.tv_detail_comment, R.id.iv_btn_detail_collect})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_detail_comment:
                ThreadCommentEntity comment = new ThreadCommentEntity();
                comment.tid = news.id;
                comment.isNewsComment = true;
                // Uses request code 12; the result comes back through onActivityResult.
                IntentUtils.startActivityForResult(NewsDetailActivity.this, CommentEditActivity.class,
                        "Key_Activity_id", comment, 12);
                break;
            case R.id.iv_btn_detail_share:
                showShareDialog();
                break;
            case R.id.iv_btn_detail_collect:
                // Collecting requires login; otherwise LoginActivity opens and nothing is sent.
                if (!UserSession.isLoggedIn()) {
                    IntentUtils.startActivity(this, LoginActivity.class);
                    return;
                }
                // is_favorite toggles the action. The flag itself changes only in handleResponse,
                // and only when the server reports success.
                if (news.is_favorite == 1) {
                    cancelCollect();
                } else {
                    collectNews();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public ShareEntity getShareData() {
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.title = news.post_title;
        shareEntity.content = news.post_excerpt;
        shareEntity.url = news.sourceUrl;
        shareEntity.imgUrl = news.getPhotos().thumb;
        return shareEntity;
    }

    private void loadNewsDetail() {
        // The response is handled under GetNewsDetail: success goes to handleResponse and failure
        // to setLoadResult.
        NewsApi.getNewsDetail(this, UserSession.getToken(), news.id, new JsonResponseHandler(RequestType.GetNewsDetail));
    }

    private void collectNews() {
        CollectRequestEntity request = new CollectRequestEntity();
        request.token = UserSession.getToken();
        request.tid = news.id;
        request.title = news.post_title;
        request.thumb = news.getPhotos().thumb;
        request.content = news.post_content;
        // The portal type tags this favorite as a news article.
        request.type = "portal";
        NewsApi.collect(this, request, new JsonResponseHandler(RequestType.DoCollect));
    }

    private void cancelCollect() {
        NewsApi.cancelCollect(this, UserSession.getToken(), news.id, new JsonResponseHandler(RequestType.CancelCollect));
    }

    /**
     * Each request gets its own handler, and requestType selects the branch in handleResponse and
     * onFailure.
     */
    class JsonResponseHandler extends JsonHttpResponseHandler {
        private RequestType requestType;

        JsonResponseHandler(RequestType requestType) {
            this.requestType = requestType;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            hideProgress();
            Logger.log("成功返回", "response == " + response);
            ApiResponse jsonResponse = new ApiResponse(response);
            handleResponse(jsonResponse, requestType);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, JSONObject errorResponse) {
            Logger.log("失败", "Throwable" + throwable.toString());
            // A failed detail load is reported through setLoadResult as a load error. Collect and
            // cancel failures only hide the progress and show a toast.
            if (requestType != RequestType.GetNewsDetail) {
                hideProgress();
                ToastUtils.show(NewsDetailActivity.this, ErrorMessages.getMessage(statusCode, throwable));
            } else {
                setLoadResult(false, ErrorMessages.getMessage(statusCode, throwable));
            }
        }
    }

    private void loadHtmlAsync(NewsEntity newsData, boolean isInitialLoad) {
        new ContentLoadTask(newsData, isInitialLoad).execute();
    }

    /**
     * doInBackground builds the HTML off the UI thread, and onPostExecute delivers it on the UI
     * thread.
     */
    class ContentLoadTask extends AsyncTask<String, Void, String> {
        private NewsEntity entity;
        private boolean isInitialLoad;

        private ContentLoadTask(NewsEntity entity, boolean isInitialLoad) {
            this.entity = entity;
            this.isInitialLoad = isInitialLoad;
        }

        /**
         * params is ignored; the HTML depends only on entity.
         */
        protected String buildHtml(String... params) {
            return HtmlBuilder.buildNewsHtml(entity);
        }

        protected void onHtmlReady(String html) {
            if (isInitialLoad) {
                // A null result on the initial load retries through loadContent, which for
                // articles calls the API again.
                if (html == null) {
                    loadContent();
                } else {
                    loadHtml(html);
                    // The count is updated before news is replaced, so it shows the previous
                    // entity's comment_count.
                    updateCommentCount(true, news.comment_count);
                    news = entity;
                    if (news.is_favorite == 1) {
                        ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
                    }
                }
            } else {
                // A non-initial load goes through showContent, which also updates the count and
                // the image list and saves the entity.
                showContent(html);
            }
        }

        @Override
        protected String doInBackground(String[] params) {
            return buildHtml(params);
        }

        @Override
        protected void onPostExecute(String html) {
            onHtmlReady(html);
        }
    }

    private void handleResponse(ApiResponse jsonResponse, RequestType requestType) {
        switch (requestType) {
            case GetNewsDetail:
                // With no data, the count shows 0 and the load is reported as failed.
                NewsEntity newsDetail = jsonResponse.getData(NewsEntity.class);
                if (newsDetail == null) {
                    updateCommentCount(true, "0");
                    setLoadResult(false, "暂无内容");
                    return;
                }
                // Only these fields are merged; id, title and comment_count keep the values from
                // the intent.
                news.post_content = newsDetail.post_content;
                news.post_hits = newsDetail.post_hits;
                news.post_date = newsDetail.post_date;
                news.post_from = newsDetail.post_from;
                news.smeta = newsDetail.smeta;
                news.is_favorite = newsDetail.is_favorite;

                updateCommentCount(true, news.comment_count);
                // isInitialLoad is false here, so the HTML reaches showContent without replacing
                // news.
                loadHtmlAsync(news, false);
                if (news.is_favorite == 1) {
                    ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
                }
                break;
            case DoCollect:
                // The flag, icon, toast and save happen only on success.
                if (jsonResponse.isSuccess()) {
                    news.is_favorite = 1;
                    ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
                    ToastUtils.show(NewsDetailActivity.this, "收藏成功");
                    saveEntity(news);
                }
                break;
            // In this class the only other request type is CancelCollect.
            default:
                if (jsonResponse.isSuccess()) {
                    news.is_favorite = 0;
                    ivBtnCollect.setImageResource(R.drawable.ic_news_collect);
                    saveEntity(news);
                    ToastUtils.show(NewsDetailActivity.this, "已取消收藏");
                }
        }
    }
}
