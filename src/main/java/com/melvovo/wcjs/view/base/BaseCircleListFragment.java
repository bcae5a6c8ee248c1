/*
 * Shows a refreshable list of forum threads with an inline comment bar for replying to a thread or
 * to one of its listed replies. Calling replyTo stores the thread, its list position and an
 * optional reply, then opens the bar. The comment button runs submitComment, which posts through
 * ForumApi; on success it updates the list entry and closes the bar. The commenting flag ties
 * these steps to the list's touch listener, so touching the list while the bar is open closes it.
 * setupViews must run before the bar is toggled, because it fetches the input method manager.
 */
package com.melvovo.wcjs.view.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.CommentEntity;
import com.melvovo.wcjs.entity.ForumEntity;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.ForumApi;
import com.melvovo.wcjs.util.ActivityUtils;
import com.melvovo.wcjs.view.activities.LoginActivity;
import com.melvovo.wcjs.view.activities.PostDetailActivity;
import com.melvovo.wcjs.view.adapter.ForumListAdapter;
import com.melvovo.wcjs.view.misc.LoadMoreListView;

import java.util.List;

/**
 * 圈子刷新列表基类
 */
public abstract class BaseCircleListFragment extends BaseListFragment<ForumEntity> {

    /**
     * Forum whose threads are requested; it stays -1 until setForumId is called.
     */
    public int forumId = -1;
    protected int selectedId = -1;

    /**
     * True from replyTo until the comment bar is hidden, and read by the list's touch listener.
     */
    boolean commenting;

    private boolean unreadOnly;

    @Bind(R.id.et_detail_comment)
    EditText etComment;
    @Bind(R.id.btn_detail_comment)
    Button btnComment;
    @Bind(R.id.layout_detail_comment)
    LinearLayout layoutDetailComment;
    @Bind(R.id.layout_detail_share)
    LinearLayout layoutDetailShare;
    @Bind(R.id.shadow_detail_comment)
    View mCommentShadow;

    ForumEntity forumEntity;

    /**
     * List position of the thread being replied to, passed on to updateEntity after a successful
     * post.
     */
    private int replyPosition;
    /**
     * Reply being answered, or null when the comment goes to the thread itself; its pid becomes
     * the reply pid.
     */
    private CommentEntity replyTarget;
    private InputMethodManager inputMethodManager;

    @Override
    protected void setupViews() {
        // The comment bar starts hidden with only the button shown, and the share bar stays
        // hidden.
        layoutDetailComment.setVisibility(View.GONE);
        btnComment.setVisibility(View.VISIBLE);
        layoutDetailShare.setVisibility(View.GONE);

        // Stored here because toggleCommentBox needs it to show and hide the keyboard.
        inputMethodManager = (InputMethodManager) getBaseActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void initListView(LoadMoreListView listView) {
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While commenting, the first touch on the list closes the bar and is consumed, so
                // it neither scrolls nor clicks an item.
                if (commenting) {
                    toggleCommentBox(false);
                    return true;
                }
                return false;
            }
        });
    }

    public void setForumId(int fid) {
        forumId = fid;
    }

    protected void setUnreadOnly(boolean unreadOnly) {
        this.unreadOnly = unreadOnly;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_base_list;
    }

    @Override
    protected BaseListAdapter<ForumEntity> createAdapter() {
        return new ForumListAdapter(this);
    }

    @Override
    protected void onItemClick(View view, List<ForumEntity> entities, int position) {
        ForumEntity entity = entities.get(position);
        if (entity != null) {
            ActivityUtils.startActivity(c(), PostDetailActivity.class, "Key_NewsEntity", entity);
        }
    }

    protected void replyAt(int position) {
        // Called with the new post id from submitComment, and forwards it to updateEntity along
        // with the stored thread and its list position.
        updateEntity(forumEntity, position, replyPosition);
    }

    @Override
    protected void requestData() {
        int typeid = unreadOnly ? -1 : 6;
        // A refresh always asks for page 1; otherwise the current page is requested, so with
        // currentPage 3 page 3 is loaded.
        int pageIndex = refreshing ? 1 : currentPage;
        ForumApi.getThreads(c(), typeid, pageIndex, forumId, pageSize);
    }

    //save posts from response
    @Override protected boolean saveThreads(ApiResponse response, List<ForumEntity> entities) {
        return response.fillList(ForumEntity.class, "threads", entities);
    }

    //load posts from response
    @Override protected List<ForumEntity> loadThreads(ApiResponse response) {
        return response.getList(ForumEntity.class, "threads");
    }

    private void toggleCommentBox(boolean show) {
        // Pull-to-refresh is off while the bar is open and turns back on once it closes.
        getRefresher().setEnabled(!show);
        if (show) {
            // show or reply
            if (replyTarget != null) {
                etComment.setHint("@" + replyTarget.author);
            } else {
                etComment.setHint(R.string.text_comment_hint);
            }

            // The hint changes on every call, but focus and the keyboard are requested only when
            // the bar was hidden, so a second replyTo just retargets the open bar.
            if (layoutDetailComment.getVisibility() != View.VISIBLE) {
                layoutDetailComment.setVisibility(View.VISIBLE);
                mCommentShadow.setVisibility(View.VISIBLE);
                etComment.requestFocus();
                inputMethodManager.showSoftInput(etComment, InputMethodManager.SHOW_FORCED);
            }
        } else {
            // hide
            commenting = false;
            layoutDetailComment.setVisibility(View.GONE);
            mCommentShadow.setVisibility(View.GONE);
            // Hiding throws away any unsent text.
            etComment.setText("");
            inputMethodManager.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
        }
    }



    @OnClick(R.id.btn_detail_comment)
    public void onCommmentBtnClick() {
        submitComment();
    }

    public void replyTo(ForumEntity entity, int postion, int commentPostion) {
        commenting = true;
        forumEntity = entity;
        replyPosition = postion;
        // -1 means a reply to the thread; any other value is an index into last_replies.replies,
        // and an index out of range throws from List.get.
        if (commentPostion != -1) {
            replyTarget = forumEntity.last_replies.replies.get(commentPostion);
        } else {
            replyTarget = null;
        }

        toggleCommentBox(true);
    }

    public void submitComment() {
        if (!getAccount().isLoggedIn()) {
            // The typed text is left in place when the login screen opens.
            ActivityUtils.startActivity(c(), LoginActivity.class);
            return;
        }

        String commentStr = etComment.getText().toString();
        // Empty text, or no thread chosen yet, returns silently without a request.
        if(TextUtils.isEmpty(commentStr) || forumEntity == null) return;

        // 0 is sent as the reply pid when the comment answers the thread itself.
        int replyPid = replyTarget == null ? 0 : replyTarget.pid;

        getBaseActivity().showLoading("正在发表", true);

        ForumApi.postReply(c(), getAccount().getToken(), forumEntity.tid, replyPid,
                commentStr, new ForumApi.PostReplyResponse() {
                    @Override public void onSuccess(final int newPid) {
                        getBaseActivity().dismissLoading();
                        replyAt(newPid);
                        toggleCommentBox(false);
                    }

                    // On error the bar stays open with its text, so the comment can be sent again.
                    @Override protected void onError() {
                        getBaseActivity().dismissLoading();
                    }
                });

    }

}
