/*
 * Declares the MVP contract for an article list: an empty View, a Model with one raw ResponseBody
 * call and a Presenter with lifecycle hooks.
 */
package com.melvovo.wcjs.view.news.contract;

import android.content.Intent;

import okhttp3.ResponseBody;

import rx.Observable;

public interface NewsChildContract {

    interface View {

    }

    interface Model {
        /**
         * All five arguments are strings, so the caller formats the paging numbers.
         */
        Observable<ResponseBody> getArticalData(String page, String page_size, String category, String token, String from);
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
