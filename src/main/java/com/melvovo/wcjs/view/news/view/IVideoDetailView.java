/*
 * Extends the VideoDetailContract view with callbacks for video detail, ad data, like and
 * comment-like results, collect and delectCollect, replies, a single reply like, related videos
 * and errors. Four of these callbacks share StatusBean.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.RelativeVideoBean;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.VideoAdBean;
import com.melvovo.wcjs.model.VideoDetail;
import com.melvovo.wcjs.view.news.contract.VideoDetailContract;

import java.util.List;

public interface IVideoDetailView extends VideoDetailContract.View {
    void getVideoDetail(VideoDetail videoDetail);

    void getAdData(VideoAdBean videoDetail);

    void addLike(StatusBean videoLikeResult);

    void addCommentLike(StatusBean videoLikeResult);

    void collect(StatusBean videoLikeResult);

    void delectCollect(StatusBean videoLikeResult);

    /**
     * Replies arrive as a list with no total, unlike IArticleView's getReplies, which also takes a
     * string.
     */
    void getReplies(List<NewsComment> detailData);

    void doReplyLike(NewsComment detailData);

    void getRelativeVideoBean(RelativeVideoBean detailData);

    void onError(String msg);
}
