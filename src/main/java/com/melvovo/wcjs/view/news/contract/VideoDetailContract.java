/*
 * Declares the MVP contract for a video detail screen: an empty View, a Model of eight Observable
 * calls and a Presenter with lifecycle hooks. Like and favorite calls return a StatusBean, and the
 * detail, ad and related video calls return parsed beans. Replies come back as a raw ResponseBody.
 */
package com.melvovo.wcjs.view.news.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.RelativeVideoBean;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.VideoAdBean;
import com.melvovo.wcjs.model.VideoDetail;

import okhttp3.ResponseBody;

import rx.Observable;

public interface VideoDetailContract {

    interface View {

    }

    interface Model {

        /**
         * Takes id before token, while add_comment_like takes token first.
         */
        Observable<StatusBean> add_like(String id, String token);

        Observable<VideoDetail> getVideoDetail(String id, String token);

        Observable<StatusBean> delete_favorite(String tid, String table, String token);

        /**
         * Takes the same six parameters as collect in the article and thread contracts.
         */
        Observable<StatusBean> collect(String tid, String table, String title, String content, String thumb, String token);

        Observable<VideoAdBean> getPostIdData(String post_id);

        /**
         * This reply query takes no page number or sort, unlike repliesComment in the article
         * contract.
         */
        Observable<ResponseBody> getReplies(String article_id, String page_size, String token, String post_table);

        Observable<StatusBean> add_comment_like(String token, String comment_id);

        Observable<RelativeVideoBean> getRelativeVideo(String post_id);
    }

    interface Presenter {

        void attachView(View view);

        void attachIncomingIntent(Intent intent);

        void onCreate();

        void onStart();

        void onStop();

        void pause();

    }

}
