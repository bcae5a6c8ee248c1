/*
 * Shows one news article as the header of a comment list: the body is rendered in a web view, with
 * a like counter, an optional ad image and related-article rows, while a bottom bar offers
 * favorite, comment, like and share actions. setupView builds the header and web view, then
 * requestData asks the presenter for the article, related articles and the first comment page, and
 * the IArticleView callbacks below apply each result to the screen. The article model is turned
 * into HTML on a background task and loaded into the web view, whose render callbacks clear the
 * loading state and swap in cached images through JavaScript. The fields id and mCurrentPage are
 * shared: tapping a related article or returning from the comment editor resets the page to 1 and
 * requests again.
 */
package com.melvovo.wcjs.view.news;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.event.CommentEvent;
import com.melvovo.wcjs.model.ArticleAdBean;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.model.RelativeArticleBean;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.FileUtil;
import com.melvovo.wcjs.utils.HtmlParseUtil;
import com.melvovo.wcjs.utils.UMSocialUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.common.CommentEditActivity;
import com.melvovo.wcjs.view.news.adapter.CommentRecycleAdapter;
import com.melvovo.wcjs.view.news.presenter.Article_DetailPresenter;
import com.melvovo.wcjs.view.news.view.IArticleView;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.dialog.ShareDialog;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.melvovo.wcjs.widget.webview.CommonWebView;
import com.melvovo.wcjs.widget.webview.WebPageRenderListener;
import com.melvovo.wcjs.widget.webview.WebViewHelper;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.shuyu.waveview.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleDetailActivity extends BaseActivity implements IArticleView, WebPageRenderListener{

    @BindView(R.id.ry_detail)
    SuperRecyclerView ry_detail;
    @BindView(R.id.nsv_state_view)
    NetworkStateView networkStateView;
    @BindView(R.id.iv_btn_detail_collect)
    ImageView ivBtnCollect;// 收藏
    @BindView(R.id.tv_btn_detail_reply)
    TextView tv_btn_detail_reply;// 回复
    @BindView(R.id.rl_btn_praise)
    RelativeLayout rl_btn_praise;// 点赞

    @BindView(R.id.iv_btn_detail_share)
    ImageView iv_btn_detail_share;
    @BindView(R.id.iv_btn_praise)
    ImageView iv_btn_praise;
    @BindView(R.id.tv_btn_praise)
    TextView tv_btn_praise;

    private CommentRecycleAdapter adapter;

    /**
     * Created with this activity as soon as the object exists; setupView still calls onCreate and
     * attachView before the first request is made.
     */
    private Article_DetailPresenter mPresenter = new Article_DetailPresenter(this);

    private View headerView;
    private String id;
    /**
     * Passed to the presenter as a string, so each comment request asks for 10 items.
     */
    private String pageSize = "10";
    /**
     * Next comment page to request. Page 1 replaces the adapter data; getReplies advances it only
     * after a non-empty page, so a first page of 10 comments moves it to 2 and the next load-more
     * asks for "2".
     */
    private int mCurrentPage = 1;
    /**
     * Stays null until getArticleDetail parses a response; the favorite and comment buttons check
     * it before use.
     */
    private NewsDetailModel detailModel;

    RelativeLayout rl_ad;
    private ImageView iv_ad;
    ImageView iv_like_article;
    /**
     * The layout's own icons, kept so an unliked article can be shown again after another article
     * had been liked.
     */
    private Drawable likeArticleIcon;
    private Drawable praiseIcon;
    private TextView tv_article_like;
    private TextView tv_content;
    private LinearLayout ll_relative;

    private CommonWebView mWebView;// 正文
    protected WebViewHelper mWebHelper;

    /**
     * The comment whose like request is pending; post_like reads its position once the server
     * answers.
     */
    private CommentEvent commentEvent;// 点赞

    @Override
    protected int getLayoutId() {
        return R.layout.activity_articel_detail;
    }

    @Override
    public void setupView() {
        setTitle("资讯详情");
        showLoading();
        // The article id from the launching intent; it is replaced when a related article is
        // tapped.
        id = getIntent().getStringExtra("id");

        // The presenter must be attached before requestData runs at the end of this method.
        mPresenter.onCreate();
        mPresenter.attachView(this);
        rl_btn_praise.setVisibility(View.VISIBLE);
        iv_btn_detail_share.setVisibility(View.GONE);

        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        ry_detail.setLayoutManager(lm);
        ry_detail.addItemDecoration(new SimpleDividerItemDecoration(this));

        adapter = new CommentRecycleAdapter(this);

        // Inflated against the recycler for its layout params but not attached, because the
        // adapter adds it as a header.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_web, ry_detail, false);
        rl_ad = (RelativeLayout) headerView.findViewById(R.id.rl_ad);
        // The ad container starts hidden. getArtivleAd shows it when it loads an ad into iv_ad.
        rl_ad.setVisibility(View.GONE);
        iv_like_article = (ImageView) headerView.findViewById(R.id.iv_like_article);
        // Captured before any like can replace the drawables, so getArticleDetail can restore
        // them.
        likeArticleIcon = iv_like_article.getDrawable();
        praiseIcon = iv_btn_praise.getDrawable();
        tv_article_like = (TextView) headerView.findViewById(R.id.tv_article_like);
        tv_article_like.setOnClickListener(v -> {
            if(!getSharePreference().isLogin()){
                startActivity(new Intent(v.getContext(), LoginActivity.class));
            }else{
                mPresenter.article_like(getSharePreference().getToken(), id);
            }
        });
        tv_content = (TextView) headerView.findViewById(R.id.tv_content);
        ll_relative = (LinearLayout) headerView.findViewById(R.id.ll_relative);

        iv_ad = (ImageView)headerView.findViewById(R.id.iv_ad);


        mWebView = (CommonWebView) headerView.findViewById(R.id.wv_content);

        mWebHelper = new WebViewHelper();
        mWebHelper.setupWebView(this, mWebView);
        mWebHelper.setRenderListener(this);

        // Registers the page bridge under the name returned by getJsName, "newspage".
        mWebHelper.addJavascriptInterface(getJsName());

        // The header takes adapter position 0, so the first comment sits at position 1, which the
        // reply button and post_like scroll to.
        adapter.addHeader(headerView);
        ry_detail.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position) -> {
            NewsComment comment = adapter.getItem(position);
            mPresenter.showCommentDialog(comment);
        });

        requestData();
        // Load-more is ignored while mCurrentPage is still 1, which means the first page has not
        // yet returned any comments.
        ry_detail.setupMoreListener((i,i1,i2)->{
            if (mCurrentPage <= 1) return;
            mPresenter.getRepliesComment(id, pageSize, String.valueOf(mCurrentPage), "2", "posts", getSharePreference().getToken());
        }, 1);
    }

    /**
     * Single handler for the five bottom-bar views; logged-out users are sent to the login screen
     * instead of acting.
     */
    @OnClick({R.id.iv_btn_detail_collect, R.id.rl_btn_detail_reply, R.id.rl_btn_praise, R.id.iv_btn_detail_share, R.id.tv_detail_comment})
    public void onBtnCLick(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_detail_collect:
                if(!getSharePreference().isLogin()){
                    CommonUtil.startNewActivity(this, LoginActivity.class);
                }else if(detailModel != null){
                    // A flag of "1" removes the favorite and "0" adds it; any other value does
                    // nothing. collect and delectCollect flip the flag afterwards.
                    if(detailModel.is_favorite.equals("1")){
                        mPresenter.delete_favorite(id, "article", getSharePreference().getToken());
                    }else if(detailModel.is_favorite.equals("0")){
                        mPresenter.collect(id, "article", detailModel.post_title, detailModel.post_excerpt, detailModel.thumb, getSharePreference().getToken());
                    }
                }
                break;
            case R.id.tv_detail_comment:
                if(!getSharePreference().isLogin()){
                    CommonUtil.startNewActivity(this, LoginActivity.class);
                }else if(detailModel != null){
                    // Builds a top-level comment on this article and opens the editor with request
                    // code 12; onActivityResult reloads the first comment page when it returns
                    // RESULT_OK.
                    NewsComment comment = new NewsComment();
                    comment.post_id = detailModel.id;
                    comment.isNewsComment =  true;
                    comment.is2Replier = false;
                    CommonUtil.startNewActivity(this, CommentEditActivity.class, "Key_Activity_id", comment, 12);
                }
                break;
            case R.id.rl_btn_detail_reply:
                // Position 1 is the first comment just below the header.
                ry_detail.getRecyclerView().scrollToPosition(1);
                break;
            case R.id.rl_btn_praise:
                if(getSharePreference().isLogin()) {
                    mPresenter.article_like(getSharePreference().getToken(), id);
                }else{
                    startActivity(new Intent(view.getContext(), LoginActivity.class));
                }
                break;
            case R.id.iv_btn_detail_share:
                showAllShareDialog();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getArticleDetail(String json) {
        HttpResponseUtil util = new HttpResponseUtil(json);
        // Reads the article object under the "article" key of the response.
        NewsDetailModel newsDetailModel =  util.modelFrom(NewsDetailModel.class, "article");
        this.detailModel = newsDetailModel;

        // The favorite and like icons follow the server flags; the like count is shown raw in the
        // bottom bar and with a suffix in the header.
        if(detailModel != null){
            if(detailModel.is_favorite.equals("1")){
                ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
            }else{
                ivBtnCollect.setImageResource(R.drawable.comment_collect);
            }
            tv_article_like.setText(detailModel.post_like + "人点赞");
            tv_btn_praise.setText(detailModel.post_like);
            if(newsDetailModel.is_like.equals("1")){
                iv_like_article.setImageResource(R.drawable.like_icon_full);
                iv_btn_praise.setImageResource(R.drawable.support_fill);
            }else{
                iv_like_article.setImageDrawable(likeArticleIcon);
                iv_btn_praise.setImageDrawable(praiseIcon);
            }
        }

        // With no model the HTML task is not started, so the loading state is not cleared on this
        // path.
        if(newsDetailModel == null){
            return;
        }
        LogUtil.e(" newsDetailModel " + newsDetailModel.post_author+  " " + newsDetailModel.post_content );
        // HTML composition runs off the UI thread; the result returns to the UI thread in
        // onPostExecute.
        new ParseHtmlTask(newsDetailModel).execute();
    }

    @Override
    public void getArtivleAd(ArticleAdBean articleAdBean) {
        // Only the first ad in the list is shown; a null or empty list hides both the image and
        // its container.
        if(articleAdBean.getAd_list() != null && articleAdBean.getAd_list().size() > 0){
            Glide.with(this).load(articleAdBean.getAd_list().get(0).getAd_thumb()).into(iv_ad);
            iv_ad.setVisibility(View.VISIBLE);
            rl_ad.setVisibility(View.VISIBLE);
        }else{
            iv_ad.setVisibility(View.GONE);
            rl_ad.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRelativeData(RelativeArticleBean relativeArticleBean) {
        // Cleared first so that loading a different article replaces the rows instead of appending
        // to them.
        ll_relative.removeAllViews();
        if(relativeArticleBean.getRelative_articles() != null){
            for(RelativeArticleBean.RelativeArticlesBean relativeArticlesBean : relativeArticleBean.getRelative_articles()){
                View view = View.inflate(this, R.layout.item_relative_video, null);
                TextView tv_title = (TextView) view.findViewById(R.id.tv_news_title);
                TextView tv_focus = (TextView) view.findViewById(R.id.tv_focus);
                TextView tv_comment = (TextView) view.findViewById(R.id.tv_comment);
                TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
                ColorDraweeView iv_news_logo = (ColorDraweeView)view.findViewById(R.id.iv_news_logo);
                tv_title.setText(relativeArticlesBean.getPost_title());
                tv_focus.setText(relativeArticlesBean.getPost_hits());
                tv_comment.setText(relativeArticlesBean.getComment_count());
                tv_date.setText(relativeArticlesBean.getLast_modified_dateformat());
                //点击事件
                view.setOnClickListener(v ->{
                    id = relativeArticlesBean.getId();
                    mCurrentPage = 1;
                    showLoading();
                    requestData();
                    });
                // The thumbnail URL sits under "thumb" in the smeta JSON string; when parsing
                // fails the row is still added, without an image.
                try {
                    iv_news_logo.setImageURI(new JSONObject(relativeArticlesBean.getSmeta()).getString("thumb"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ll_relative.addView(view);
            }
        }
    }

    @Override
    public void getReplies(List<NewsComment> commentBeanList, String count) {
        // The total comment count from the server replaces the reply button text on every page.
        tv_btn_detail_reply.setText(count);
        // Page 1 replaces the list even when it is empty. A later page of 10 appends and moves
        // page 2 to 3; an empty later page only hides the spinner and leaves the page unchanged,
        // so the next scroll asks for the same page again.
        if(mCurrentPage == 1){
            adapter.setData(commentBeanList);
            if(commentBeanList.size() > 0){
                mCurrentPage++;
            }
        }else{
            if(commentBeanList.size() > 0){
                mCurrentPage++;
                adapter.addDatas(commentBeanList);
            }else{
                ry_detail.hideMoreProgress();
            }
        }
    }

    @Override
    public void collect(StatusBean statusBean) {
        // Only status 1 updates the stored flag, so the next tap on the button removes the
        // favorite.
        if(statusBean.getStatus() == 1){
            DialogUtil.showShortToast(this, "收藏成功");
            detailModel.is_favorite = "1";
            ivBtnCollect.setImageResource(R.drawable.ic_news_collected);
        }
    }

    @Override
    public void delectCollect(StatusBean statusBean) {
        if(statusBean.getStatus_code() == 1){
            DialogUtil.showShortToast(this, "已取消收藏");
            detailModel.is_favorite = "0";
            ivBtnCollect.setImageResource(R.drawable.comment_collect);
        }
    }

    @Override
    public void post_like(StatusBean bean) {
        // On success the adapter updates the liked comment; for a list position under 3 the scroll
        // to the first comment is posted 50 ms later instead of running at once.
        if(bean.getStatus() == 1){
            if(adapter != null){
                adapter.replyLikeFinished(commentEvent);
            }
            if(commentEvent.getPosition() < 3){// 个数在3个内的滚到评论列表头部
                new Handler().postDelayed(() -> ry_detail.getRecyclerView().scrollToPosition(1), 50);
            }
        }else{
            DialogUtil.showShortToast(this, R.string.msg_post_liked);
        }

    }

    @Override
    public void article_like(StatusBean bean) {
        if(bean.getStatus() == 1){
            // The shown count is the loaded post_like plus one, while the model keeps the old
            // value: "12" becomes "13" in both texts.
            tv_article_like.setText(Integer.parseInt(detailModel.post_like)+1 + "人点赞");
            iv_like_article.setImageResource(R.drawable.like_icon_full);

            tv_btn_praise.setText(""+(Integer.parseInt(detailModel.post_like)+1));
            iv_btn_praise.setImageResource(R.drawable.support_fill);
        }
    }

    /**
     * execute() is called without arguments; the model comes from the constructor instead.
     */
    class ParseHtmlTask extends AsyncTask<String, Void, String> {

        private NewsDetailModel entity;

        private ParseHtmlTask(NewsDetailModel entity) {
            this.entity = entity;
        }

        @Override
        protected String doInBackground(String... strings) {
            return HtmlParseUtil.composeNewsDetail(entity);
        }

        @Override
        protected void onPostExecute(String newsBody) {
            onHtmlDataLoadFinished(newsBody);
        }
    }



    protected void onHtmlDataLoadFinished(String newsBody) {
        LogUtils.d("body ==> " + newsBody);
        // The composed HTML string is handed to the helper, which loads it into the header web
        // view.
        mWebHelper.loadDataWithURL(newsBody);
    }

    public void setWebImages(List<String> urls) {
        mWebHelper.setWebImages(urls);
    }

    /**
     * Posts to the UI thread, so it may be called from any thread.
     */
    public void injectJsFunction(final String jsFunction) {
        runOnUiThread(() ->{
                mWebHelper.injectJs(jsFunction);
        });
    }

    private void injectImageJs(final String url) {
        mWebView.postDelayed(() -> {
            String path = HtmlParseUtil.getCacheDir(url);
            if (path == null) {
                return;
            }
            path = "file://" + path;
            String funJs = "javascript:loadNewsImg(\"" + url + "\",\"" + path + "\")";
            injectJsFunction(funJs);
        }, 800);
    }

    /**
     * 0 selects the big size, 1 the middle size, and any other value the small size.
     */
    public String getFontSize(int fontSize) {
        switch (fontSize){
            case 0:
                return "javascript:showBigSize()";
            case 1:
                return "javascript:showMidSize()";
        }
        return "javascript:showSmallSize()";
    }
    public String getJsName(){
        return "newspage";
    }

    @Override
    public void onWebPageLoadProgress(int progress) {

    }

    @Override
    public void onWebPageLoadFinished() {
    }

    @Override
    public void onWebPageLoadComplete() {
        LogUtils.e("onWebPageLoadComplete");
        // Content is shown 200 ms after the page completes, while network images are unblocked at
        // once.
        mWebView.postDelayed(() -> {
                mWebHelper.isPageNotFound();
            networkStateView.showSuccess();
        }, 200);
        mWebHelper.blockNetworkImage(false);
    }

    @Override
    public void onWebPageLoadError() {

    }
    private void showLoading(){
       networkStateView.showLoading();
    }

    @Override
    public boolean overrideUrlRedirect(String url) {
        // Every redirect is sent to an external viewer, and returning true stops the web view from
        // loading it itself.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }

    @Override
    public void loadWebImage(String url) {
        // Once the download result is finished and the web view still exists, the cached file is
        // injected into the page; failures are ignored.
        FileUtil.downloadImageAndCheckCache(this, url, new BaseDataSubscriber<Void>() {
            @Override
            protected void onNewResultImpl(DataSource<Void> dataSource) {
                if (mWebView == null) {
                    return;
                }
                if (!dataSource.isFinished()){
                    return;
                }
                injectImageJs(url);
            }

            @Override
            protected void onFailureImpl(DataSource<Void> dataSource) {

            }
        });
    }

    /**
     * 打开全部分享的Dialog
     */
    public void showAllShareDialog() {
        // The share button is hidden in setupView, so this runs only when that button is shown and
        // clicked.
        ShareModel item = getShareContent();
        if (item == null) {
            return;
        }
        ShareDialog dialog = new ShareDialog(this, item);
        dialog.show();
    }

    /***
     * 分享授权回调
     */
    public void shareSsoCallback(int requestCode, int resultCode, Intent data) {
        UMSocialUtil mSocialUtil = new UMSocialUtil(this, 18);
        mSocialUtil.authorizeCallBack(requestCode, resultCode, data);
    }

    /***
     * 获取分享内容model
     */
    public ShareModel getShareContent(){
        // The share link is built from the current id, while title, excerpt and image come from
        // the loaded model.
        ShareModel item = new ShareModel();
        item.title = detailModel.post_title;
        item.content = detailModel.post_excerpt;
        item.url = "http://m.news.example/newsDetail?article_id="+ id;
        item.imgUrl = detailModel.getPhotos().thumb;
        return item;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes to the share callback first; then RESULT_OK from any request reloads
        // the first comment page.
        shareSsoCallback(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            mCurrentPage = 1;
            mPresenter.getRepliesComment(id, pageSize, String.valueOf(mCurrentPage), "2", "posts", getSharePreference().getToken());
        }
    }

    @Override
    public void onError(String error) {

    }

    /**
     * 评论点赞
     */
    @Subscribe
    public void onReplierCommentEvent(CommentEvent replierCommentEvent) {
        // The event is kept even when the user is logged out, in which case the login screen opens
        // and no like is sent.
        final NewsComment comment = (NewsComment) replierCommentEvent.getComment();
        this.commentEvent = replierCommentEvent;
        if (getSharePreference().isLogin()) {
            mPresenter.post_like(getSharePreference().getToken(), comment.id + "");
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void doReplyLike(NewsComment comment) {
        // Wraps the comment in a new event so post_like has an event to report back to the
        // adapter.
        commentEvent = new CommentEvent(null, null, comment);
        mPresenter.post_like(getSharePreference().getToken(), comment.id+"");
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    /**
     * The comment request uses the current mCurrentPage, so callers reset it to 1 before calling
     * here.
     */
    private void requestData() {
        LogUtil.e(" id " + id + " AppContext.city " + AppContext.city );
        mPresenter.getArticleData(id, getSharePreference().getToken());
        mPresenter.getRelativeArticles(id);
        LogUtil.e(" id " + id);
        mPresenter.getRepliesComment(id, pageSize, String.valueOf(mCurrentPage), "2", "posts", getSharePreference().getToken());
    }
}
