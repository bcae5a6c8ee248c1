/*
 * Shows a forum thread: its body renders in the inherited web view, a paged list below holds its
 * replies, and a bottom bar offers like, comment and share. The thread arrives in the launching
 * intent and is fetched again by id through loadDetail, and the parsed thread then replaces the
 * post field that later calls read. Every network call goes through ForumResponseHandler, which
 * tags the reply with its RequestType and passes it to handleResponse or handleError. Replies load
 * when onLoadComplete is called, and a successful comment edit resets paging and reloads from the
 * first page.
 */
package com.melvovo.wcjs.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CommentClickInfo;
import com.melvovo.wcjs.entity.ForumEntity;
import com.melvovo.wcjs.entity.ForumPhotos;
import com.melvovo.wcjs.entity.ShareEntity;
import com.melvovo.wcjs.entity.ThreadCommentEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.ErrorMessages;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.HtmlBuilder;
import com.melvovo.wcjs.util.LinkHandler;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.adapter.CircleCommentListAdapter;
import com.melvovo.wcjs.view.base.BaseWebViewActivity;
import com.melvovo.wcjs.view.misc.CommentFuncDialog;
import com.melvovo.wcjs.view.misc.LoadMoreListView;
import com.melvovo.wcjs.view.misc.anim.FloatTextAnimator;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class PostDetailActivity extends BaseWebViewActivity<ForumEntity> {
    /**
     * Request code that ties a comment editor's result back to onActivityResult, which reloads
     * replies on RESULT_OK.
     */
    private static final int REQUEST_NEW_COMMENT = 12;

    @Bind(R.id.list_view) LoadMoreListView mListView;
    @Bind(R.id.tv_post_detail_like) TextView tvLike;
    @Bind(R.id.tv_post_detail_comment) TextView tvComments;
    /**
     * Action-bar button that opens the comment editor; later code only changes its visibility, and
     * its text stays the fixed prompt.
     */
    private TextView commentCountView;

    /**
     * Next reply page to request: 1 for the first load, set to 2 once the first page arrives, and
     * raised by one for each further page that reports more.
     */
    private int page = 1;
    /**
     * False until a non-empty first page is shown; while it is false, a reply that did not come
     * from scrolling replaces the list.
     */
    private boolean commentsLoaded;

    private ForumEntity post;
    private String threadUrl;
    private FloatTextAnimator floatAnimator;

    private List<ThreadCommentEntity> commentList;
    CircleCommentListAdapter commentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_thread_detail;
    }

    @Override
    protected void initViews() {
        // Must run before anything reads post.tid, because every request and the comment editor
        // are built on it.
        post = (ForumEntity) getIntent()
                .getSerializableExtra("Key_NewsEntity");
        setTitle("");

        cancelCacheTask();
        setupWebView();
    }

    private void setupWebView() {
        // Builds the comment button and places it at the end of the action bar, vertically
        // centred, at the comment bar height; when there is no support action bar the button is
        // never shown.
        View view = View.inflate(this, R.layout.include_comment_btn, null);
        commentCountView = (TextView) view.findViewById(R.id.tv_comment_count);
        commentCountView.setText("写评论");
        commentCountView.setVisibility(View.VISIBLE);

        commentCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCommentEditor();
            }
        });

        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                (int) getResources().getDimension(R.dimen.comment_bar_height));
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;

        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setCustomView(view, params);
            bar.setDisplayShowCustomEnabled(true);
        }
    }

    /**
     * Picks the status bar colour from the night-mode flag, then prepares the reply list.
     * Load-more starts off and is switched on only once a first page is long enough, and reaching
     * the footer calls loadComments for the current page.
     */
    private void cancelCacheTask() {
        setStatusBarColor(AppContext.isNightMode()?
                R.color.night_colorPrimary : R.color.day_colorPrimary);

        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mListView.setPauseImageLoadOnFlip(true);
        mListView.setupFooter(this, R.layout.include_list_loadmore_footer);
        mListView.setLoadMoreListener(new LoadMoreListView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadComments();
            }
        });
        mListView.setLoadMore(false);

        // The list and adapter exist before any reply arrives, so handleCommentResponse can append
        // to commentList on its first paging call.
        commentList = new ArrayList<ThreadCommentEntity>();
        commentAdapter = new CircleCommentListAdapter(this);
        mListView.setAdapter(commentAdapter);

        floatAnimator = new FloatTextAnimator(this);
        floatAnimator.setTextColor(R.color.day_global_main_color);
    }

    /**
     * Starts a top-level comment on this thread; is2Replier false means it answers no particular
     * user.
     */
    final void openCommentEditor() {
        ThreadCommentEntity comment = new ThreadCommentEntity();
        comment.tid = post.tid;
        comment.isNewsComment = false;
        comment.is2Replier = false;

        ActivityNavigator.startForResult(this, CommentEditActivity.class,
                "Key_Activity_id", comment, REQUEST_NEW_COMMENT);
    }

    @Override
    protected void onWebViewReady(WebView webView) {
        webView.addJavascriptInterface(
                new JsBridge(getApplicationContext()), "newspage");
    }

    @Override
    public void loadData() {
        // Without a network the error result shows at once and no request is made.
        if (ActivityNavigator.isNetworkAvailable(getAppContext())) {
            loadDetail(threadUrl);
        } else {
            showLoadResult(false, "网络异常，请检查网络或稍后重试");
        }
    }

    /**
     * The count goes to the bottom-bar text, not to the action-bar button, which is only shown or
     * hidden.
     */
    private void updateCommentCount(boolean show, int count) {
        commentCountView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            tvComments.setText("" + count);
        }
    }

    @Override
    public ShareEntity getShareEntity() {
        ShareEntity entity = new ShareEntity();
        entity.title = post.title;
        entity.content = post.content;
        // Builds the share link from the thread id, so tid 42 gives a path ending in /id/42. The
        // image is the first photo's middle size, or null when there are no photos.
        entity.url = String.format(Locale.getDefault(),
                "http://m.example/forum/forum/thread/id/%1$d", post.tid);
        entity.imgUrl = post.imgurl == null || post.imgurl.isEmpty() ?
                null : post.imgurl.get(0).middle_url;
        return entity;
    }

    @OnItemClick(R.id.list_view) public void onListItemClick(
            View view, int position) {
        // Passes the tapped row's like counter along with its comment so the menu can act on that
        // row.
        TextView tv = (TextView) view.findViewById(R.id.floor_like);
        showCommentMenu(new CommentClickInfo(tv, commentAdapter.getComment(position)));
    }

    @OnClick({
            R.id.tv_post_detail_like,
            R.id.tv_post_detail_comment,
            R.id.tv_post_detail_share
    })
    public void onBtnClick(View view) {
        // The comment button here leads to the same editor as the action-bar button.
        switch (view.getId()){
            case R.id.tv_post_detail_like:
                likePost();
                break;
            case R.id.tv_post_detail_comment:
                openCommentEditor();
                break;
            case R.id.tv_post_detail_share:
                showShareDialog();
                break;
        }
    }

    @Override
    protected void loadDetail(String... params) {
        // Ignores the params passed in and always fetches by the current post's id, with the
        // session token.
        ApiClient.getThreadDetail(this, UserSession.getToken(), post.tid,
                new ForumResponseHandler(RequestType.GetThreadDetail));
    }

    @Override
    protected String getCacheKey() {
        return null;
    }

    @Override
    protected String resolveUrl(String... params) {
        return super.resolveUrl(params);
    }

    @Override
    protected void onDataLoaded(String data) {
        super.onDataLoaded(data);
        // Adds each photo's large url to the thread's picture list before the list is handed to
        // setImageUrls.
        if (post.imgurl != null) {
            for (ForumPhotos photos : post.imgurl) {
                post.pic_list.add(photos.big_url);
            }
        }
        setImageUrls(post.pic_list);
    }

    @Override
    protected void onDetailLoaded(ForumEntity data) {
        super.onDetailLoaded(data);
        // The urls come from the loaded object data, but they are appended to the current post's
        // list.
        if (data.imgurl != null) {
            for (ForumPhotos photos : data.imgurl) {
                post.pic_list.add(photos.big_url);
            }
        }
        setImageUrls(post.pic_list);
    }

    @Override
    protected void onLoadComplete() {
        // This override only loads replies; the parent's own completion work runs from
        // onPageLoaded through super.onLoadComplete.
        loadComments();
    }

    @Override
    protected void onPageLoaded() {
        super.onLoadComplete();
        // After the parent's completion work, the page's image click script runs, then the HTML
        // for the saved font size is loaded.
        loadPage("javascript:addImageClickListener()");
        loadPage(loadHtmlData(UserSession.getFontSize()));
    }

    @Override
    protected boolean handleUrlOverride(String url) {
        // Returns true for any scheme other than http or https, for links LinkHandler takes, or
        // when the parent handles the url. The checks run in that order and stop at the first
        // true, so a tel: link is claimed by the first test.
        return !URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url) ||
                LinkHandler.handleLink(this, url, post.thread_from) ||
                super.handleUrlOverride(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);

        // After a comment is posted, clearing commentsLoaded and resetting page to 1 makes the
        // next reply, which is not a scroll load, replace the whole list with the first page.
        if (requestCode == REQUEST_NEW_COMMENT && resultCode == Activity.RESULT_OK) {
            commentsLoaded = false;
            page = 1;
            loadComments();
        }
    }

    final void loadComments() {
        // Requests the page held in page; handleCommentResponse decides from the list's loading
        // state whether the result appends or replaces.
        ApiClient.getThreadComments(this, post.tid, page,
                new ForumResponseHandler(RequestType.GetThreadComments));
    }

    private void likePost() {
        ApiClient.likeThread(this, post.tid, new ForumResponseHandler(RequestType.DoThreadLike));
    }

    class ForumResponseHandler extends JsonHttpResponseHandler {
        private RequestType requestType;

        ForumResponseHandler(RequestType requestType) {
            this.requestType = requestType;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            // Any loading dialog is closed before dispatch; on failure, handleError decides per
            // request type.
            dismissLoadingDialog();
            Logger.log("成功返回", "response == " + response);
            ApiResponse apiResponse = new ApiResponse(response);
            handleResponse(apiResponse, requestType);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject responseString) {
            Logger.log("失败", "Throwable" + throwable.toString());
            handleError(statusCode, throwable, requestType);
        }
    }

    /**
     * When there are no replies, adds one entry with authoruid -1 as a placeholder row, which
     * showCommentMenu ignores. Load-more is turned off in every case.
     */
    protected void appendPlaceholder(boolean isEmpty) {
        if (isEmpty) {
            if (commentList == null) {
                commentList = new ArrayList<ThreadCommentEntity>();
            }
            ThreadCommentEntity o = new ThreadCommentEntity();
            o.authoruid = -1;
            commentList.add(o);
            commentAdapter.setData(commentList);
        }
        mListView.setLoadMore(false);
    }

    protected boolean putReplies(ApiResponse r, List<ThreadCommentEntity> list) {
        return r.appendList(ThreadCommentEntity.class, "replies", list);
    }

    protected List<ThreadCommentEntity> parseReplies(ApiResponse r) {
        return r.parseList(ThreadCommentEntity.class, "replies");
    }

    private void handleCommentResponse(ApiResponse r) {
        // A loading list means this reply answers a scroll to the footer: its replies are
        // appended, and the page moves on only if the response reports more.
        if (mListView.isLoading()) {
            boolean hasMore = putReplies(r, commentList);
            commentAdapter.setData(commentList);
            commentAdapter.refreshView(mListView);
            mListView.resetLoadMore();
            if (hasMore) {
                page += 1;
            } else {
                mListView.setLoadMore(false);
            }
        } else if (!commentsLoaded) {
            commentList = parseReplies(r);
            if (commentList == null || commentList.isEmpty()) {
                appendPlaceholder(true);
            } else {
                commentsLoaded = true;
                page = 2;
                mListView.setLoadMore(commentList.size() >= 20);
                commentAdapter.setData(commentList);
            }
        }
    }

    protected void handleResponse(ApiResponse r, RequestType requestType) {
        switch (requestType) {
            case GetThreadDetail:
                // The parsed thread replaces the one from the intent, so later requests and the
                // share entity use the server copy.
                post = r.parseObject(ForumEntity.class, "thread");
                if (post.content == null) {
                    showLoadResult(false, "暂无内容");
                } else {
                    updateCommentCount(true, post.rcount);
                    onDataLoaded(HtmlBuilder.build(post));
                    tvLike.setText(post.likenum + "");
                }
                break;
            case GetThreadComments:
                handleCommentResponse(r);
                // The server's total replaces the rcount shown when the thread loaded.
                updateCommentCount(true, r.getInt("total"));
                break;
            case DoThreadLike:
                // A failed like shows the already-liked message; on success the count rises
                // locally by one without a new fetch.
                if (r.isSuccess()) {
                    floatAnimator.setText("+1");
                    floatAnimator.show(tvLike);
                    post.likenum += 1;
                    tvLike.setText("" + post.likenum);
                } else {
                    ToastUtil.show(this, R.string.msg_post_liked);
                }
                break;
            case DoCollect:
                if (r.isSuccess()) {
                    post.is_favorite = 1;
                    ToastUtil.show(this, "收藏成功");
                }
                break;
            // Every other request type that reaches here is read as a cancel-favourite reply and
            // clears is_favorite on success.
            default:
                if (r.isSuccess()) {
                    post.is_favorite = 0;
                    ToastUtil.show(this, "已取消收藏");
                }
                break;
        }
    }

    protected void handleError(int status, Throwable error, RequestType requestType) {
        // Only a failed thread load shows the error on the page; other failures close the loading
        // dialog and show a toast.
        switch (requestType) {
            case GetThreadDetail:
                showLoadResult(false, ErrorMessages.getMessage(status, error));
                break;
            case DoThreadComment:
            case DoThreadLike:
                dismissLoadingDialog();
                ToastUtil.show(this, ErrorMessages.getMessage(status, error));
                break;
            default:
                dismissLoadingDialog();
                ToastUtil.show(this, ErrorMessages.getMessage(status, error));
                break;
        }
    }

    public void showCommentMenu(CommentClickInfo info) {
        final ThreadCommentEntity comment = (ThreadCommentEntity) info.getData();
        // The placeholder row and rows without an author open no menu.
        if (comment.authoruid == null || comment.authoruid == -1) {
            return;
        }

        CommentFuncDialog dialog = new CommentFuncDialog(this,
                new CommentFuncDialog.OnCommentClickListener() {
                    @Override
                    public void onReplyToAuthor() {
                        // A reply to the tapped comment's author: is2Replier true, plus the
                        // author's id and name, tells the editor which user it answers.
                        ThreadCommentEntity newComment = new ThreadCommentEntity();
                        newComment.tid = post.tid;
                        newComment.isNewsComment = false;
                        newComment.is2Replier = true;
                        newComment.otherUid = Integer.toString(comment.authoruid);
                        newComment.otherUserName = comment.author;
                        newComment.like = comment.like;
                        newComment.likeId = comment.tlikeId;
                        ActivityNavigator.startForResult(PostDetailActivity.this,
                                CommentEditActivity.class,
                                "Key_Activity_id", newComment,
                                REQUEST_NEW_COMMENT);
                    }

                    @Override
                    public void onReplyToSelf() {
                        // Builds the same entity without the target user and with is2Replier
                        // false.
                        ThreadCommentEntity newComment = new ThreadCommentEntity();
                        newComment.tid = post.tid;
                        newComment.isNewsComment = false;
                        newComment.is2Replier = false;
                        newComment.like = comment.like;
                        newComment.likeId = comment.tlikeId;
                        ActivityNavigator.startForResult(PostDetailActivity.this,
                                CommentEditActivity.class,
                                "Key_Activity_id", newComment,
                                REQUEST_NEW_COMMENT);
                    }

                    @Override
                    public void onLinkCopy() {
                        LinkHandler.copyLink(PostDetailActivity.this, comment);
                    }
                }
        );

        dialog.show();
    }
}
