/*
 * Validates and posts a comment typed into a comment-edit view, choosing among four model requests
 * by entry point and comment type, each sent with the stored login token. A ThreadComment without
 * a login opens the login screen instead, and blank text shows a toast and sends nothing. News,
 * video and string-id thread posts report back through newsCommentFinished when the response
 * status is ok. The tid/pid thread post checks the result flag and hands the parsed ThreadComment
 * to threadCommentFinished. A failed request shows its failure message as a toast.
 */
package com.melvovo.wcjs.view.common.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.model.BaseComment;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.ThreadComment;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.common.model.ICommentEditModel;
import com.melvovo.wcjs.view.common.model.Impl.CommentEditModelImpl;
import com.melvovo.wcjs.view.common.view.ICommentEditView;
import com.melvovo.wcjs.view.user.LoginActivity;

public class CommentEditPresenter extends BasePresenter
{
    /**
     * Built in the constructor over the same context; every request goes through it.
     */
    private ICommentEditModel mCommentEditModel;
    private ICommentEditView mCommentEditView;

    public CommentEditPresenter(Context context, ICommentEditView commentEditView)
    {
        super(context);
        mCommentEditView = commentEditView;
        mCommentEditModel = new CommentEditModelImpl(context);
    }

    /**
     * ThreadComment goes to the tid/pid thread request; anything else is cast to NewsComment and
     * sent as a news comment.
     */
    public void doComment(BaseComment tempComment)
    {
        // Only thread comments need a login here; a news comment from a logged-out user still goes
        // on to the content check.
        if (!mShareSetting.isLogin() && tempComment instanceof ThreadComment)
        {
            CommonUtil.startNewActivity(mContext, LoginActivity.class);
            return;
        }

        String content = mCommentEditView.getCommentContent();
        // Trimming makes whitespace-only input such as "  " count as empty.
        if (TextUtils.isEmpty(content.trim()))
        {
            DialogUtil.showShortToast(mAppContext, "请填写评论内容");
            return;
        }

        if (tempComment instanceof ThreadComment)
        {
            ThreadComment comment = (ThreadComment) tempComment;
            postThreadComment(content, comment.tid, comment.pid);
        }
        else
        {
            NewsComment comment = (NewsComment) tempComment;
            // The comment's id is sent as tid and its post_id as pid.
            postNewsComment(content, comment.id,comment.post_id);
        }
    }

    /**
     * Posts against a video: the NewsComment's post_id becomes the video id, for example 42
     * becomes "42", with the fixed type "video".
     */
    public void doVideoComment(BaseComment tempComment) {
        if (!mShareSetting.isLogin() && tempComment instanceof ThreadComment) {
            CommonUtil.startNewActivity(mContext, LoginActivity.class);
            return;
        }
        String content = mCommentEditView.getCommentContent();
        if (TextUtils.isEmpty(content.trim())) {
            DialogUtil.showShortToast(mAppContext, "请填写评论内容");
            return;
        }
        NewsComment comment = (NewsComment) tempComment;
        String post_id = comment.post_id+"";
        postVideoComment(content,post_id,"video");
    }

    /**
     * Same checks as doVideoComment, then sends the NewsComment's post_id as the parent id of the
     * string-id thread request.
     */
    public void doThreafComment(BaseComment tempComment) {
        if (!mShareSetting.isLogin() && tempComment instanceof ThreadComment) {
            CommonUtil.startNewActivity(mContext, LoginActivity.class);
            return;
        }
        String content = mCommentEditView.getCommentContent();
        if (TextUtils.isEmpty(content.trim())) {
            DialogUtil.showShortToast(mAppContext, "请填写评论内容");
            return;
        }
        NewsComment comment = (NewsComment) tempComment;
        String parent_id = comment.post_id+"";
        postThreadComment(parent_id,content);
    }

    private void postNewsComment(String content, Integer tid, Integer pid)
    {
        // A status-ok response notifies the view and then shows a success toast; any other
        // response shows a failure toast and leaves the view untouched.
        mCommentEditModel.newsCommentRequest(mShareSetting.getToken(), content, tid, pid, new HttpCallback()
        {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil)
            {

                if (responseUtil.isStatusOk())
                {
                    mCommentEditView.newsCommentFinished();
                    DialogUtil.showShortToast(mAppContext, "发表成功");
                }
                else
                {
                    DialogUtil.showShortToast(mAppContext, "发表失败");
                }
            }

            @Override
            public void onFailure(String msg)
            {
                DialogUtil.showShortToast(mAppContext, msg);
            }
        });
    }

    private void postVideoComment(String content, String tid,String type){
        // Same success handling as the news path, so video comments also end in
        // newsCommentFinished.
        mCommentEditModel.videoCommentRequest(mShareSetting.getToken(), content,tid,type, new HttpCallback(){

            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {

                if (responseUtil.isStatusOk())
                {
                    mCommentEditView.newsCommentFinished();
                    DialogUtil.showShortToast(mAppContext, "发表成功");
                }
                else
                {
                    DialogUtil.showShortToast(mAppContext, "发表失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                DialogUtil.showShortToast(mAppContext, msg);
            }
        });
    }

    private void postThreadComment(String parent_id, String content) {
        // Overloaded with the tid/pid version below; the two-String signature selects this one.
        mCommentEditModel.doThreadCommentRequest(mShareSetting.getToken(), parent_id,content, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                if (responseUtil.isStatusOk())
                {
                    mCommentEditView.newsCommentFinished();
                    DialogUtil.showShortToast(mAppContext, "发表成功");
                }
                else
                {
                    DialogUtil.showShortToast(mAppContext, "发表失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                DialogUtil.showShortToast(mAppContext, msg);
            }
        });
    }

    private void postThreadComment(String content, Integer tid, Integer pid)
    {
        mCommentEditModel.threadCommentRequest(mShareSetting.getToken(), content, tid, pid, new HttpCallback()
        {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil)
            {
                // Unlike the other three paths, this one checks isResultOk and reads the posted
                // comment from the response's "result" field before passing it to the view.
                if (responseUtil.isResultOk())
                {
                    ThreadComment comment = responseUtil.modelFrom(ThreadComment.class, "result");
                    mCommentEditView.threadCommentFinished(comment);
                    DialogUtil.showShortToast(mAppContext, "发表成功");
                }
                else
                {
                    DialogUtil.showShortToast(mAppContext, "发表失败");
                }
            }

            @Override
            public void onFailure(String msg)
            {
                DialogUtil.showShortToast(mAppContext, msg);
            }
        });
    }
}
