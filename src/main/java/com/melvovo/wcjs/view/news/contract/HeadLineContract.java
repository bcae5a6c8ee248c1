/*
 * Declares the MVP contract for a thread detail screen: an empty View, a Model of nine Observable
 * calls and a Presenter with lifecycle hooks. Delete, like and favorite calls return a StatusBean,
 * a new reply returns a HeadComment, and the thread detail is parsed into a TheadDetailBean. Post
 * detail and the reply list stay as a raw ResponseBody.
 */
package com.melvovo.wcjs.view.news.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.HeadComment;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.TheadDetailBean;

import okhttp3.ResponseBody;

import rx.Observable;

public interface HeadLineContract {

    interface View {

    }

    interface Model {
        Observable<StatusBean> thread_delete(String token, String tid);

        Observable<HeadComment> add_reply(String token, String content, String thread_id, String post_id);

        Observable<StatusBean> threadPost_like(String token, String pid);

        /**
         * Unlike threadPost_like, the token comes second here.
         */
        Observable<StatusBean> thread_like(String thread_id, String token);

        Observable<ResponseBody> postDetail(String tid);

        Observable<TheadDetailBean> threadDetail(String thread_id, String token);

        /**
         * page and page_size are passed as strings.
         */
        Observable<ResponseBody> getRepliesTopLine(String article_id, String page_size, String page, String token, String post_table, String sort);

        Observable<StatusBean> delete_favorite(String tid, String table, String token);

        /**
         * Takes the same six parameters as collect in the article and video detail contracts.
         */
        Observable<StatusBean> collect(String tid, String table, String title, String content, String thumb, String token);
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
