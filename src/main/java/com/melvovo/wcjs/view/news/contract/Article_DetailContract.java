/*
 * Declares the MVP contract for an article detail screen: an empty View, a Model whose eight calls
 * each return an RxJava Observable, and a Presenter with lifecycle hooks. Like, unlike and
 * favorite calls yield a StatusBean, and related articles and ads come back as parsed beans. The
 * article body and the reply list come back as a raw ResponseBody that the caller must parse.
 */
package com.melvovo.wcjs.view.news.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.ArticleAdBean;
import com.melvovo.wcjs.model.RelativeArticleBean;
import com.melvovo.wcjs.model.StatusBean;

import okhttp3.ResponseBody;

import rx.Observable;

public interface Article_DetailContract {

    interface View {

    }

    interface Model {
        Observable<StatusBean> article_like(String token, String article_id);

        Observable<StatusBean> post_like(String token, String post_id);

        Observable<ResponseBody> getArticleDetail(String articleId, String token);

        Observable<StatusBean> delete_favorite(String tid, String table, String token);

        Observable<StatusBean> collect(String tid, String table, String title, String content, String thumb, String token);

        Observable<RelativeArticleBean> relativeArticles(String articleId);

        Observable<ArticleAdBean> articleAd(String post_id);

        /**
         * page_size and page are strings, so the caller formats the numbers before calling.
         */
        Observable<ResponseBody> repliesComment(String article_id, String page_size, String page, String sort, String post_table, String token);
    }

    interface Presenter {

        void attachView(View view);

        void attachIncomingIntent(Intent intent);

        void onCreate();

        void onStart(); // 可见，还未获取焦点

        void onStop(); // 不可见

        void pause(); // 失去焦点

    }

}
