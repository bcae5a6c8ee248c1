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

/**
 * Detail-screen data source. Every method forwards its arguments, in the same order, to the shared
 * service and returns that Observable unchanged.
 */
public class Article_DetailModel implements Article_DetailContract.Model {
    private RetrofitService mRetrofitService;

    /**
     * The service is fetched once here and kept for the model's lifetime. The context is only used
     * to reach the helper.
     */
    public Article_DetailModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    /**
     * The raw ResponseBody is returned unparsed. OkHttp lets its content be read only once, so a
     * single subscriber should consume and close it.
     */
    @Override
    public Observable<ResponseBody> getArticleDetail(String article_id,String bridge) {
        return mRetrofitService.getArticleDetail(article_id,bridge);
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
    public Observable<ResponseBody> repliesComment(String id, String userId, String price, String content, String isBest,String bridge) {
        return mRetrofitService.repliesComment(id, userId, price, content, isBest,bridge);
    }

    /**
     * All six parameters are Strings, so a swapped pair still compiles. Keep the order matching
     * the service call.
     */
    @Override
    public Observable<StatusBean> collect(String type, String hid, String data1,String data2, String bridge,  String id) {
        return mRetrofitService.collect(type, hid, data1,data2, bridge,  id);
    }

    @Override
    public Observable<StatusBean> delete_favorite(String type, String id, String bridge) {
        return mRetrofitService.delete_favorite(type, id, bridge);
    }

    @Override
    public Observable<StatusBean> post_like(String id, String bridge) {
        return mRetrofitService.post_like(id,bridge);
    }

    @Override
    public Observable<StatusBean> article_like(String id,String bridge) {
        return mRetrofitService.article_like(id,bridge);
    }
}
