/*
 * Extends the Article_DetailContract view with callbacks for an article's detail, ad, like and
 * post-like results, collect and delectCollect results, replies, reply likes, related articles and
 * errors. Four of these callbacks share StatusBean as their result type.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.model.ArticleAdBean;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.RelativeArticleBean;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.view.news.contract.Article_DetailContract;

import java.util.List;

public interface IArticleView extends Article_DetailContract.View{

    /**
     * The detail arrives as a plain String rather than as a model bean.
     */
    void getArticleDetail(String articleDetailBean);

    void getArtivleAd(ArticleAdBean articleAdBean);

    void article_like(StatusBean articleLikeBean);

    void post_like(StatusBean articleLikeBean);

    void collect(StatusBean collectBean);

    void delectCollect(StatusBean collectBean);

    void getReplies(List<NewsComment> com, String s);

    void doReplyLike(NewsComment newsComment);

    void onError(String msg);

    void getRelativeData(RelativeArticleBean relativeArticleBean);
}
