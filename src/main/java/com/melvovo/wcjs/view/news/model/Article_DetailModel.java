/*
 * Forwards the article detail screen's requests to the RetrofitService obtained in the
 * constructor: detail, ads, related articles, reply pages, favorites and likes. Each method passes
 * its arguments through in the same order. It returns the service's Observable unchanged, adding
 * no threading, mapping or error handling, so subscribers must deal with all three.
 */
package com.melvovo.wcjs.view.news.model;

import android.content.Context;

import com.melvovo.wcjs.model.ArticleAdBean;
import com.melvovo.wcjs.model.RelativeArticleBean;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.news.contract.Article_DetailContract;

import okhttp3.ResponseBody;

import rx.Observable;

public class Article_DetailModel implements Article_DetailContract.Model {
    /**
     * Assigned only in the constructor and read by every method.
     */
    private RetrofitService mRetrofitService;

    public Article_DetailModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    /**
     * Detail and reply pages come back as a raw ResponseBody, which the caller parses itself.
     */
    @Override
    public Observable<ResponseBody> getArticleDetail(String article_id,String token) {
        return mRetrofitService.getArticleDetail(article_id,token);
    }

    @Override
    public Observable<ArticleAdBean> articleAd(String id) {
        return mRetrofitService.articleAd(id);
    }

    @Override
    public Observable<RelativeArticleBean> relativeArticles(String id) {
        return mRetrofitService.relativeArticles(id);
    }

    @Override
    public Observable<ResponseBody> repliesComment(String article_id, String page_size, String page, String sort, String post_table,String token) {
        return mRetrofitService.repliesComment(article_id, page_size, page, sort, post_table,token);
    }

    @Override
    public Observable<StatusBean> collect(String tid, String table, String title,String content, String thumb,  String token) {
        return mRetrofitService.collect(tid, table, title,content, thumb,  token);
    }

    @Override
    public Observable<StatusBean> delete_favorite(String tid, String table, String token) {
        return mRetrofitService.delete_favorite(tid, table, token);
    }

    /**
     * The like calls take token first, while getArticleDetail, repliesComment, collect and
     * delete_favorite take it last. Every argument is a String, so a swapped pair still compiles.
     */
    @Override
    public Observable<StatusBean> post_like(String token, String post_id) {
        return mRetrofitService.post_like(token,post_id);
    }

    @Override
    public Observable<StatusBean> article_like(String token,String article_id) {
        return mRetrofitService.article_like(token,article_id);
    }
}
