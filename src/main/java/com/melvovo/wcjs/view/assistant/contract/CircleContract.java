/*
 * Declares the circle screen's model-view-presenter roles: an empty View, a Presenter that
 * attaches the concrete CircleView rather than this contract's own View, and a Model for listing,
 * liking and deleting threads.
 */
package com.melvovo.wcjs.view.assistant.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.view.assistant.view.CircleView;

import okhttp3.ResponseBody;

import rx.Observable;

public interface CircleContract {


    interface View {

    }

    interface Presenter {

        /**
         * Because the parameter is CircleView and not CircleContract.View, any view passed here
         * must be that class or a subclass.
         */
        void attachView(CircleView view);

        void attachIncomingIntent(Intent intent);

        void pause();

        void onCreate();

        void onStop();

        void onStart();

    }

    interface Model {

        /**
         * Every parameter is a String, including page and page_size. The raw body is left for the
         * caller to parse.
         */
        Observable<ResponseBody> thread_list(String combination,
                                             String sort,
                                             String page,
                                             String fid,
                                             String topic,
                                             String page_size,
                                             String token);

        Observable<StatusBean> thread_like(String thread_id, String token);

        /**
         * Argument order differs from thread_like: token comes first here and last there.
         */
        Observable<StatusBean> thread_delete(String token, String tid);

    }
}
