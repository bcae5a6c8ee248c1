/*
 * Drives a forum thread detail screen: it loads the thread, pages its replies, and handles
 * comment, favorite, like and share actions. The loaded thread is held in mForumDetail, which
 * every action reads and some update. Commenting, collecting and sharing do nothing, or return
 * null, until a thread has been set through setCurrentDatail or a successful sendRequestData.
 * Commenting and collecting first check login and open the login screen instead when the user is
 * signed out. Replies build up in mReplyData across pages.
 */
package com.melvovo.wcjs.view.circle.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.event.CommentEvent;
import com.melvovo.wcjs.model.CollectRequestModel;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.model.ForumPhotos;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.model.ThreadComment;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BaseWebPresenter;
import com.melvovo.wcjs.view.circle.model.IForumDetailModel;
import com.melvovo.wcjs.view.circle.model.Impl.ForumDetailModelImpl;
import com.melvovo.wcjs.view.circle.view.IForumDetailView;
import com.melvovo.wcjs.view.common.CommentEditActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.widget.dialog.CommentFuncDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ForumDetailPresenter extends BaseWebPresenter {

    private IForumDetailView mForumView;
    private IForumDetailModel mForumModel;

    /**
     * Set by setCurrentDatail or by a successful load; becomes null after a load whose response
     * has no "thread" object.
     */
    private ForumModel mForumDetail;
    /**
     * Replaced on the first reply page and appended to on each later page.
     */
    private List<ThreadComment> mReplyData;

    public ForumDetailPresenter(Context context, IForumDetailView view) {
        super(context, view);
        mForumView = view;
        mForumModel = new ForumDetailModelImpl(context);
        mReplyData = new ArrayList<>();
    }

    /**
     * Lets a caller supply a thread it already holds, so the actions can work without a detail
     * request.
     */
    public void setCurrentDatail(ForumModel forumDetail) {
        mForumDetail = forumDetail;
    }

    @Override
    public void sendRequestData() {
        // The request carries the stored token together with the view's thread id.
        mForumModel.threadDetailRequest(mShareSetting.getToken(),
                mForumView.getThreadId(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpResponseUtil response) {
                        mForumDetail = response.modelFrom(ForumModel.class, "thread");
                        if (mForumDetail == null) {
                            // When no thread is found, the view's comment state is set to true
                            // with "0" before the error text is shown.
                            mForumView.setCommentState(true, "0");
                            mForumView.dataLoadError("暂无内容");
                        } else {
                            mForumView.detailDataLoaded(mForumDetail);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        mForumView.dataLoadError(error);
                    }
                });
    }

    public void getReplies() {
        mForumModel.replyDataRequest(mForumView.getThreadId(),
                mForumView.getReplyPageIndex(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpResponseUtil response) {
                        executeRepliesResult(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failed request is reported as an empty list with false; an empty first
                        // page passes true instead.
                        mForumView.replyDataError(new ArrayList<ThreadComment>(), false);
                    }
                });
    }

    protected void executeRepliesResult(HttpResponseUtil response) {
        // On load-more, the three-argument parse appends into mReplyData, and its boolean result
        // becomes canLoadMore. On the first load the list is replaced, and more pages are assumed
        // when 20 or more replies arrived, so 20 gives true and 13 gives false. If the view
        // reports neither state, the response is ignored.
        if (mForumView.isLoadingMore()) {
            boolean canLoadMore = response.modelListFromJson(ThreadComment.class,
                    "replies", mReplyData);
            mForumView.repliesDataMoreLoaded(mReplyData, canLoadMore);
        } else if (mForumView.isFirstReplyLoad()) {
            List<ThreadComment> list = response.modelListFromJson(ThreadComment.class, "replies");
            mReplyData = list;
            if (list == null || list.isEmpty()) {
                mForumView.replyDataError(new ArrayList<ThreadComment>(), true);
            } else {
                mForumView.repliesDataLoaded(mReplyData, mReplyData.size() >= 20,
                        response.getStringFrom("total"));
            }
        }
    }

    /**
     * 帖子评论
     */
    public void doCommentEdit() {
        // 检测是否登录
        if (!mShareSetting.isLogin()) {
            CommonUtil.startNewActivity(mContext, LoginActivity.class);
            return;
        }
        // A signed-in user with no thread loaded gets no feedback.
        if (mForumDetail == null) return;
        // 去发帖页
        ThreadComment comment = new ThreadComment();
        // A top-level thread comment carries only the thread id, with both flags false. It is
        // passed under "Key_Activity_id" with 12, the same values that showCommentDialog uses for
        // replies.
        comment.tid = (mForumDetail.tid);
        comment.isNewsComment = (false);
        comment.is2Replier = (false);
        CommonUtil.startNewActivity(mContext, CommentEditActivity.class, "Key_Activity_id",
                comment, 12);
    }

    /**
     ##　帖子收藏
     */
    public void handleCollect() {
        if (!mShareSetting.isLogin()) {
            CommonUtil.startNewActivity(mContext, LoginActivity.class);
            return;
        }

        if (mForumDetail == null) return;
        // A value of "1" means the thread is already a favorite, so the call toggles it off; any
        // other value adds it.
        if (mForumDetail.is_favorite.equals("1"))
            cancelCollect();
        else
            doCollect();
    }

    private void doCollect() {
        CollectRequestModel model = new CollectRequestModel();
        model.tid = mForumDetail.tid;
        model.content = mForumDetail.content;
        List<ForumPhotos> photos = mForumDetail.imgurl;
        // The thumbnail is the first photo's small_url, or null when the thread has no photos.
        model.thumb = photos == null || photos.isEmpty() ? null : photos.get(0).small_url;
        model.type = "forum";
        model.title = mForumDetail.title;
        model.token = mShareSetting.getToken();
        mForumModel.collectRequest(model, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {
                // Local state changes only when isStatusOk holds; any other status shows nothing.
                // The detail cache is rewritten so the new is_favorite value persists.
                if (response.isStatusOk()) {
                    DialogUtil.showShortToast(mAppContext, "收藏成功");
                    mForumDetail.is_favorite = "1";
                    saveDetailCache(mForumDetail);
                    mForumView.doCollectFinished(true);
                }
            }

            @Override
            public void onFailure(String error) {
                DialogUtil.showShortToast(mAppContext, error);
            }
        });
    }

    private void cancelCollect() {
        // Cancelling identifies the thread by the view's thread id, while collecting uses
        // mForumDetail.tid.
        mForumModel.cancelCollectRequest(mShareSetting.getToken(), mForumView.getThreadId(),
                new HttpCallback() {
                    @Override
                    public void onSuccess(HttpResponseUtil res) {
                        // As in doCollect, success here also requires isStatusOk; otherwise
                        // nothing is shown.
                        if (res.isStatusOk()) {
                            DialogUtil.showShortToast(mAppContext, "已取消收藏");
                            mForumDetail.is_favorite = "0";
                            saveDetailCache(mForumDetail);
                            mForumView.doCollectFinished(false);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        DialogUtil.showShortToast(mAppContext, error);
                    }
                });
    }

    /**
     ## 点赞
     */
    public void doThreadLike() {
        mForumModel.doThreadLikeRequest(mForumView.getThreadId(),
                new HttpCallback() {
                    public void onSuccess(HttpResponseUtil res) {
                        // There is no login check for this action. When the status is OK and a
                        // thread is loaded, the like count goes up by one locally and the thread
                        // is handed back to the view; if no thread is loaded, the success is
                        // dropped. A status that is not OK shows the msg_post_liked string.
                        if (res.isStatusOk()) {
                            if (mForumDetail == null) return;
                            mForumDetail.likenum++;
                            mForumView.doThreadLikeFinished(mForumDetail);
                        } else {
                            DialogUtil.showShortToast(mAppContext,
                                    R.string.msg_post_liked);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        DialogUtil.showShortToast(mAppContext,
                                error);
                    }
                });
    }

    /**
     * The event's comment must be a ThreadComment. The same event is passed back on success, so
     * the view can update the matching reply.
     */
    public void doReplyLike(final CommentEvent event) {
        ThreadComment comment = (ThreadComment) event.getComment();
        mForumModel.doReplyLikeRequest(comment.pid, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil res) {
                if (res.isStatusOk()) {
                    mForumView.replyLikeFinished(event);
                } else {
                    DialogUtil.showShortToast(mAppContext, R.string.msg_post_liked);
                }
            }

            @Override
            public void onFailure(String error) {
                DialogUtil.showShortToast(mAppContext, error);
            }
        });
    }

    @Override
    public ShareModel getShareContent() {
        // Returns null when no thread is loaded, so callers must handle a missing share model.
        if (mForumDetail == null) return null;

        ShareModel model = new ShareModel();
        model.title = mForumDetail.title;
        model.content = mForumDetail.content;
        // The tid is formatted into the template with %1$d, so it must be an integer type; a tid
        // of 42 gives a URL ending in /id/42.
        model.url = String.format(Locale.getDefault(), "https://api.forum.example/forum/forum/thread/id/%1$d", mForumDetail.tid);
        // Sharing uses the first photo's middle_url, while the favorite thumbnail uses small_url.
        model.imgUrl = mForumDetail.imgurl == null || mForumDetail.imgurl.isEmpty() ? null : mForumDetail.imgurl.get(0).middle_url;
        return model;
    }

    /******************************************************************************
       ---|  帖子评论dialog   |-----------------------------------------------------
     ******************************************************************************/
    public void showCommentDialog(CommentEvent event) {
        final ThreadComment entity = (ThreadComment) event.getComment();
        // Comments whose authoruid is null or -1 get no dialog.
        if (entity.authoruid == null || entity.authoruid == -1) return;
        final CommentEvent fevent = event;
        new CommentFuncDialog(mContext, new CommentFuncDialog.MyOnClickListener() {

            @Override
            public void doReply() {
                // The tapped comment object itself is changed to a reply-to-reply before it is
                // passed to the editor.
                entity.isNewsComment = (false);
                entity.is2Replier = (true);
                CommonUtil.startNewActivity(mContext, CommentEditActivity.class,
                        "Key_Activity_id", entity, 12);
            }

            @Override
            public void doLike() {
                doReplyLike(fevent);
            }
        }).show();
    }
}
