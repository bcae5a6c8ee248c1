/*
 * Declares the threads screen's three roles: a marker View, a Presenter driven by host lifecycle
 * calls, and a Model whose methods return RxJava Observables for the thread list and for liking a
 * thread.
 */
package com.melvovo.wcjs.view.news.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.HeadLineModel;
import com.melvovo.wcjs.model.StatusBean;

import rx.Observable;

public interface ThreadsContract {

    interface View {
    }

    interface Presenter {
        void onCreate();

        void attachIncomingIntent(Intent intent);

        void onStart();

        void pause();

        void attachView(View view);

        void onStop();
    }


    interface Model {

        Observable<HeadLineModel> getThreadsData(String forum_id, String page, String page_size, String sort, String token);

        Observable<StatusBean> thread_like(String thread_id,String token);
    }
}
