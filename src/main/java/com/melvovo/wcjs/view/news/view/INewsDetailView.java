/*
 * Extends IBaseWebView rather than a contract view, and mixes result callbacks with getters that a
 * caller can query for the article id, the reply page index and the loading state.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.event.CommentEvent;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.RelativeNewsModel;
import com.melvovo.wcjs.view.base.view.IBaseWebView;

import java.util.List;

public interface INewsDetailView extends IBaseWebView {
    int getArticleId();

    void relativeNewsLoaded(RelativeNewsModel model);

    void setCommentState(boolean state, String repliesNumber);

    /**
     * The reply count comes as a String here and in setCommentState, not as a number.
     */
    void repliesDataLoaded(List<NewsComment> data, boolean enableMore, String repliesNumber);

    void repliesDataMoreLoaded(List<NewsComment> detailData, boolean enable);

    void replyDataError(List<NewsComment> detailData, boolean enable);

    int getReplyPageIndex();

    void replyLikeFinished(CommentEvent data);

    void doCollectFinished(boolean status);

    boolean isLoadingMore();

    boolean isFirstReplyLoad();
}
