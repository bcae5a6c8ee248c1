/*
 * Declares what a forum thread detail web screen must provide and receive. It exposes the thread
 * id, the reply page index and its loading state, and takes first and further pages of replies,
 * reply errors with cached data, comment permission state, and the results of thread likes,
 * collects and reply likes.
 */
package com.melvovo.wcjs.view.circle.view;

import com.melvovo.wcjs.event.CommentEvent;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.model.ThreadComment;
import com.melvovo.wcjs.view.base.view.IBaseWebView;

import java.util.List;

public interface IForumDetailView extends IBaseWebView {

    int getReplyPageIndex();

    int getThreadId();

    void repliesDataLoaded(List<ThreadComment> list, boolean hasMore, String previousPage);

    void repliesDataMoreLoaded(List<ThreadComment> list, boolean hasMore);

    void replyDataError(List<ThreadComment> list, boolean isEmptyCache);

    boolean isFirstReplyLoad();

    void setCommentState(boolean isNeedReplyLogin, String tip);

    void doThreadLikeFinished(ForumModel threadDetail);

    void doCollectFinished(boolean isCollect);

    boolean isLoadingMore();

    void replyLikeFinished(CommentEvent toReplyLike);
}
