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

    /**
     * postDetail and getRepliesTopLine return raw bodies that the caller must parse and close. The
     * other calls return parsed status or comment beans.
     */
    interface Model {
        Observable<StatusBean> thread_delete(String thread_id, String userId);

        Observable<HeadComment> add_reply(String thread_id, String replyId, String reply, String app_userid);

        Observable<StatusBean> threadPost_like(String userId, String app_userid);

        Observable<StatusBean> thread_like(String thread_id, String app_userid);

        Observable<ResponseBody> postDetail(String thread_id);

        Observable<TheadDetailBean> threadDetail(String thread_id, String token);

        /**
         * page and list are passed as strings.
         */
        Observable<ResponseBody> getRepliesTopLine(String thread_id, String page, String list, String app_userid, String userId, String token);

        Observable<StatusBean> delete_favorite(String userId, String token, String thread_id);

        Observable<StatusBean> collect(String userId, String token, String postId, String title, String post_thumbnail, String url);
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
