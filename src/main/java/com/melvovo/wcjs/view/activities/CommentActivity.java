/*
 * Shows the comments for one news item without using the list base class's loading path: its
 * adapter, fetch and cache hooks return null or false or do nothing. Instead, CommentLoadTask has
 * HtmlBuilder parse the comments from a per-news address into sections that a CommentAdapter
 * displays. loadComments cancels any running task before starting a new one, on first show and on
 * reload, and onDestroy cancels it too. Tapping a comment records it as the reply target, and the
 * comment controls open the editor with that target, or with a new blank comment.
 */
package com.melvovo.wcjs.view.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.BaseCommentEntity;
import com.melvovo.wcjs.entity.CommentSections;
import com.melvovo.wcjs.entity.NewsCommentEntity;
import com.melvovo.wcjs.entity.NewsEntity;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.HtmlBuilder;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.view.adapter.CommentAdapter;
import com.melvovo.wcjs.view.base.BaseListActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseListActivity<NewsCommentEntity> {

    private NewsEntity news;
    private CommentAdapter adapter;
    private CommentLoadTask commentTask;
    /**
     * The comment chosen for a reply stays set across later editor launches and is modified in
     * place by commentBtnClick.
     */
    NewsCommentEntity replyTarget;
    List<CommentSections> sections;

    @Bind(R.id.btn_detail_comment) Button btnDetailComment;
    @Bind(R.id.layout_detail_share) LinearLayout layoutDetailShare;
    @Bind(R.id.tv_detail_comment) TextView tvDetailComment;
    @Bind(R.id.list_view) ListView mListView;
    @Bind(R.id.ptr_list_view) PtrClassicFrameLayout mPtrListView;


    @Override public void onInit(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_ui_comment, true);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        news = (NewsEntity) getIntent().getSerializableExtra("Key_NewsEntity");

        // On this screen the comment button is shown and the share area is hidden.
        btnDetailComment.setVisibility(View.VISIBLE);
        layoutDetailShare.setVisibility(View.GONE);

        sections = new ArrayList<CommentSections>();
        // The adapter holds the same sections list that the load task refreshes on the UI thread.
        adapter = new CommentAdapter(this, sections);
        mListView.setAdapter(adapter);
        mListView.setOnTouchListener(new CommentTouchListener(this));

        initPtrFrame(mPtrListView);
        mPtrListView.setPtrHandler(new CommentRefreshHandler(this));
        loadComments();
    }

    @Override public void onReload() {
        super.onReload();
        loadComments();
    }

    @Override protected String getEmptyTitle() {
        return null;
    }

    @Override protected void showEmptyView() {
        showLoadResult(false, "还没有人评论，赶紧抢个沙发^_^");
    }

    @Override protected BaseListAdapter<NewsCommentEntity> createAdapter() {
        // Returns null because this screen builds its own CommentAdapter in initViews and loads
        // through CommentLoadTask, not the base fetch and cache path.
        return null;
    }

    @Override protected void onItemClick(NewsCommentEntity entity, int position) { }

    @Override protected void fetchData() { }

    @Override protected boolean saveToCache(ApiResponse response, List<NewsCommentEntity> list) {
        return false;
    }

    @Override protected List<NewsCommentEntity> loadFromCache(ApiResponse response) {
        return null;
    }


    final void loadComments() {
        if (commentTask != null) {
            // cancel(true) may interrupt the running task, and a cancelled AsyncTask calls
            // onCancelled instead of onPostExecute, so a stale result never reaches sections.
            commentTask.cancel(true);
        }
        commentTask = new CommentLoadTask();
        // The address ends with news.id, so news must already be read from the intent, as
        // initViews does before calling this.
        commentTask.execute("http://m.carportal.example/comments/" + news.id);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps the task's result from being applied after the activity is
        // destroyed.
        if (commentTask != null) {
            commentTask.cancel(true);
        }
    }

    public void setReplyTarget(BaseCommentEntity target) {
        if (target instanceof NewsCommentEntity) {
            NewsCommentEntity comment = (NewsCommentEntity) target;
            // A uid of -1 is rejected, leaving any earlier reply target in place, and a null or
            // non-news comment is ignored because instanceof fails.
            if (comment.uid != -1) {
                this.replyTarget = comment;
            }
        }
    }

    @OnItemClick(R.id.list_view) public void onListItemClick(int position) {
        // The position is passed straight to the adapter, so the item it maps to depends on
        // CommentAdapter.
        setReplyTarget((NewsCommentEntity) adapter.getItem(position));
    }


    ///////////////////////////////////////////////////////////////////////////
    // comment editor
    ///////////////////////////////////////////////////////////////////////////
    @OnClick({R.id.tv_detail_comment, R.id.btn_detail_comment}) public void commentBtnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail_comment:
            case R.id.btn_detail_comment:
                if (replyTarget == null) {
                    replyTarget = new NewsCommentEntity();
                } else {
                    // For an existing target, id is overwritten with the comment's uid before the
                    // editor opens.
                    replyTarget.id = replyTarget.uid;
                }
                // post_id and isNewsComment are set on both new and reused targets, tying the
                // reply to this news item.
                replyTarget.post_id = news.id;
                replyTarget.isNewsComment = true;
                ActivityNavigator.startActivityWithExtra(this, CommentEditActivity.class, "Key_Activity_id", replyTarget);
                break;
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // comment data parsing
    ///////////////////////////////////////////////////////////////////////////

    private class CommentLoadTask extends AsyncTask<String, Void, String> {

        /**
         * Each task has its own list, so a cancelled task's partial data stays out of sections.
         */
        private final List<CommentSections> parsed = new ArrayList<CommentSections>();

        @Override protected String doInBackground(String... params) {
            return fetchComments(params);
        }

        @Override protected void onPostExecute(String s) {
            handleResult(s);
        }

        protected String fetchComments(String... params) {
            // Fills this task's own list on the background thread; sections is updated only in onPostExecute.
            String respond = HtmlBuilder.parseComments(params[0], parsed);
            // A cancelled task returns an empty string, which matches neither branch of
            // handleResult.
            return isCancelled() ? "" : respond;
        }

        protected void handleResult(String result) {
            // When h() is true, c() is called and pull-to-refresh is switched off before the
            // result is shown.
            if (mPtrListView.h()) {
                mPtrListView.c();
                mPtrListView.setPullToRefresh(false);
            }
            // The result is a marker string. Any text containing "Exception" shows the network
            // error message, the success marker copies parsed into sections, and any other value
            // leaves the list and load state untouched.
            if (result.indexOf("Exception") != -1) {
                showLoadResult(false, "网络异常，请检查网络或稍后重试");
            } else if (result.equals("解析成功")) {
                // Clearing and refilling the same list keeps the adapter's reference valid, since
                // sections was handed to it in initViews.
                sections.clear();
                sections.addAll(parsed);
                Logger.info("评论解析完成", "sectionListData = " + sections.size());
                // A successful but empty parse shows the same no-comments message as
                // showEmptyView.
                if (!sections.isEmpty()) {
                    adapter.setData(sections);
                    showLoadResult(true, null);
                } else {
                    showLoadResult(false, "还没有人评论，赶紧抢个沙发^_^");
                }
            }
        }
    }

}
