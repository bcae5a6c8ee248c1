/*
 * Declares the notification screen's model, view and presenter roles. The model pages system
 * notifications and typed messages, both as raw response bodies.
 */
package com.melvovo.wcjs.view.me.contract;

import android.content.Intent;

import okhttp3.ResponseBody;

import rx.Observable;

public interface SystemContract {

    interface Model {

        Observable<ResponseBody> systemNotification(String token, String page, String pageSize);

        /**
         * The argument order matches PublishContract.Model.myMessages: token, page, page size,
         * then type.
         */
        Observable<ResponseBody> myMessages(String token, String page, String pageSize, String type);
    }

    interface View {

    }

    interface Presenter {

        void attachView(SystemContract.View view);

        void onCreate();

        void onStart();

        void onStop();

        void pause();

        void attachIncomingIntent(Intent intent);
    }
}
