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

    /**
     * Only getReplies returns a raw body to parse and close. Every other call here returns a
     * parsed bean.
     */
    interface Model {

        Observable<StatusBean> add_like(String id, String token);

        Observable<VideoDetail> getVideoDetail(String id, String token);

        Observable<StatusBean> delete_favorite(String userId, String token, String id);

        Observable<StatusBean> collect(String userId, String token, String postId, String title, String post_thumbnail, String url);

        Observable<VideoAdBean> getPostIdData(String post_id);

        /**
         * This reply query takes no token or user id, unlike repliesComment in the article
         * contract.
         */
        Observable<ResponseBody> getReplies(String post_id_string, String parent, String page, String list);

        Observable<StatusBean> add_comment_like(String id, String token);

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
