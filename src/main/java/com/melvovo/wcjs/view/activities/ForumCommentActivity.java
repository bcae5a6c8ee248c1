/*
 * Shows the replies of one forum thread in a pull-to-refresh, load-more list split into two
 * sections, and posts new replies to that thread. loadComments requests the current page through
 * ForumApi, and CommentsLoadCallback passes the result to handleResponse or handleError on the
 * activity it holds as refInstance. handleResponse treats a response as load-more while the list
 * is loading more; otherwise, when the frame's check or a missing first load allows it, it treats
 * the response as a first load or refresh. It then rebuilds or extends sections, the same list the
 * adapter was built with. Tapping a row sets replyTarget; the send button posts with that row's
 * pid, then resets paging and reloads.
 */
package com.melvovo.wcjs.view.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.api.ApiErrors;
import com.melvovo.wcjs.api.ApiResponse;
import com.melvovo.wcjs.api.ForumApi;
import com.melvovo.wcjs.entity.CommentEntity;
import com.melvovo.wcjs.entity.CommentSections;
import com.melvovo.wcjs.entity.ForumEntity;
import com.melvovo.wcjs.util.ActivityUtils;
import com.melvovo.wcjs.util.ToastUtils;
import com.melvovo.wcjs.view.adapter.CommentAdapter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.misc.LoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ForumCommentActivity extends BaseActivity {

    /**
     * All replies fetched so far; a first load or refresh replaces the list, and a load-more
     * appends to it.
     */
    private List<CommentEntity> replies;
    /**
     * Index 0 holds replies with more than two likes and index 1 holds every reply; the adapter
     * reads this same list object.
     */
    List<CommentSections> sections;
    private CommentAdapter adapter;
    private ForumEntity forum;
    /**
     * False until a first-load response is handled; a successful post clears it so that the reload
     * rebuilds both sections.
     */
    private boolean hasLoaded;
    CommentEntity replyTarget;

    @Bind(R.id.btn_detail_comment) Button btnDetailComment;
    @Bind(R.id.et_detail_comment) EditText etDetailComment;
    @Bind(R.id.layout_detail_share) LinearLayout layoutDetailShare;
    @Bind(R.id.list_view) LoadMoreListView listViewComment;
    @Bind(R.id.ptr_list_view) PtrClassicFrameLayout mPtrListView;

    /**
     * Next page to request: 2 after a first load, then increased by one after each load-more that
     * reports more data.
     */
    int page = 1;

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_ui_comment, true);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The thread must arrive in this extra, since loadComments reads forum.tid.
        forum = (ForumEntity) getIntent().getSerializableExtra("Key_NewsEntity");
        btnDetailComment.setVisibility(View.VISIBLE);
        layoutDetailShare.setVisibility(View.GONE);

        sections = new ArrayList<>();

        replies = new ArrayList<>();

        listViewComment.setOnTouchListener(new ListTouchListener(this));

        // 列表
        setupPtrLayout(mPtrListView);
        mPtrListView.setPtrHandler(new PtrRefreshHandler(this));
        listViewComment.initFooter(this, R.layout.include_list_loadmore_footer);
        listViewComment.setLoadMoreListener(new LoadMoreHandler(this));

        adapter = new CommentAdapter(this, sections);
        listViewComment.setAdapter(adapter);

        loadComments();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resetting page makes the refresh ask for page 1; handleResponse picks the refresh branch
        // from the list and frame state, not from page.
        page = 1;
        loadComments();
    }

    final void loadComments() {
        ForumApi.getReplies(this, forum.tid, page, new CommentsLoadCallback(this));
    }

    private static class CommentsLoadCallback extends
            ApiCallback<ForumCommentActivity> {
        public CommentsLoadCallback(
                ForumCommentActivity instance) {
            super(instance);
        }

        @Override protected void onResponse(ApiResponse response) {
            // A null refInstance drops the result without touching any view.
            if (refInstance == null) {
                return;
            }
            refInstance.handleResponse(response);
        }

        @Override protected void onError(int errorCode, Throwable e) {
            if (refInstance == null) {
                return;
            }
            refInstance.handleError(errorCode, e);
        }
    }

    private void handleResponse(ApiResponse response) {
        if (listViewComment.isLoadingMore()) {
            // 加载更多
            int previousSize = replies.size() + 1;
            boolean hasMoreData = response.appendList(
                    CommentEntity.class,
                    "replies",
                    replies);

            // Appended replies only go into the all-replies section at index 1; the hot section
            // keeps what the first load gave it.
            CommentSections allSection = sections.get(1);

            for (int i = previousSize - 1;
                 i < replies.size();
                 i++) {

                CommentEntity comment = replies.get(i);
                allSection.addItem(comment);
            }
            // 更新回复列表
            adapter.updateSections(sections);
            adapter.refreshList(listViewComment, previousSize);

            listViewComment.onLoadMoreComplete();
            // Without more data the footer is switched off and page stays as it was.
            if (hasMoreData) {
                page += 1;
            } else {
                listViewComment.setLoadMore(false);
            }
        } else if (mPtrListView.h() || !hasLoaded) {
            // 第一次加载、下拉刷新
            hasLoaded = true;
            // Page 1 has just been loaded, so the next load-more requests page 2.
            page = 2;
            replies = response.getList(
                    CommentEntity.class, "replies");

            // 加载更多
            listViewComment.setLoadMore(replies != null && replies.size() >= 20);

            CommentSections hotSection =
                    new CommentSections(0);
            CommentSections allSection =
                    new CommentSections(1);

            // 不存在，或者为空时
            if (replies == null || replies.isEmpty()){
                CommentEntity emptyReply = new CommentEntity();
                emptyReply.authoruid = -1;

                hotSection.addItem(emptyReply);
                allSection.addItem(emptyReply);
            } else {
                for (CommentEntity comment : replies) {

                    // A reply with 3 or more likes goes into both sections; every other reply goes
                    // only into the all section.
                    if (comment.likenum > 2) {
                        hotSection.addItem(comment);
                    }
                    allSection.addItem(comment);

                }

                // 热门分组没有评论时放入占位条目
                if (hotSection.getItemCount() <= 1) {
                    CommentEntity emptyReply = new CommentEntity();
                    emptyReply.authoruid = -1;
                    hotSection.addItem(emptyReply);
                }
            }

            // The list is cleared and refilled in place because the adapter was built with this
            // same object.
            sections.clear();
            sections.add(hotSection);
            sections.add(allSection);

            // 更新回复列表
            adapter.setSections(sections);

            showLoadResult(true, null);

            // 停止下拉刷新
            stopRefresh();
        }
    }

    private void handleError(int errorCode, Throwable e) {
        // Before any success, the error replaces the screen content through showLoadResult.
        // Afterwards, depending on the frame's state, it stops refreshing and shows a toast, and
        // it marks a running load-more as failed.
        if (!hasLoaded) {
            showLoadResult(false, ApiErrors.getMessage(
                    errorCode, e));
        } else {
            if (mPtrListView.h()) {
                stopRefresh();
                ToastUtils.show(
                    this, ApiErrors.getMessage(errorCode, e));
            }
            if (listViewComment.isLoadingMore()) {
                listViewComment.onLoadMoreFailed();
            }
        }
    }

    private void stopRefresh() {
        // 结束刷新状态
        mPtrListView.c();
        mPtrListView.setPullToRefresh(false);
    }

    public void setReplyTarget(CommentEntity comment) {
        // Taps on placeholder rows are ignored, so replyTarget never points at one.
        if (comment.authoruid == -1) {
            return;
        }

        replyTarget = comment;
        etDetailComment.setHint("@" + replyTarget.author);
        etDetailComment.requestFocus();

        // 自动弹出键盘
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);

        inputManager.showSoftInput(etDetailComment, 0x02);
    }

    @OnItemClick(R.id.list_view)
    public void onListItemClick(int position) {
        setReplyTarget((CommentEntity) adapter.getItem(position));
    }

    // 点击回复按钮
    @OnClick(R.id.btn_detail_comment)
    public void commentBtnClick() {
        // Without a logged-in user the login screen opens and the typed text stays in place.
        if (!UserSession.isLoggedIn()) {
            ActivityUtils.startActivity(this, LoginActivity.class);
            return;
        }

        Editable content = etDetailComment.getText();
        if (!TextUtils.isEmpty(content)) {
            // With no row tapped, the post carries a null pid.
            Integer pid = replyTarget == null ? null : replyTarget.pid;
            sendComment(content.toString(), pid);
        }
    }

    private void sendComment(String content, Integer pid) {
        // The dialog stays up until SendCommentCallback dismisses it, on success or on error.
        showProgressDialog("正在发表", true);
        ForumApi.postReply(
                this,
                UserSession.getUser(),
                forum.tid,
                pid,
                content,
                new SendCommentCallback(this));
    }

    private static class SendCommentCallback
            extends ApiCallback<ForumCommentActivity> {
        public SendCommentCallback(ForumCommentActivity instance) {
            super(instance);
        }

        @Override
        protected void onResponse(ApiResponse response) {
            if (refInstance == null) {
                return;
            }

            refInstance.dismissProgressDialog();
            refInstance.etDetailComment.setText("");

            // 发表成功，重新加载评论
            refInstance.page = 1;
            // Resetting page and hasLoaded sends the reload down the first-load branch of
            // handleResponse, which rebuilds both sections; replyTarget and the hint stay as they
            // were.
            refInstance.hasLoaded = false;
            refInstance.loadComments();
        }

        @Override
        protected void onError(int errorCode, Throwable e) {
            if (refInstance == null) {
                return;
            }

            refInstance.dismissProgressDialog();
            ToastUtils.show(refInstance,
                    ApiErrors.getMessage(errorCode, e));
        }
    }

}
