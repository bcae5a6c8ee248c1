/*
 * Declares the MVP contract for a topic item list: an empty View, a Model with one call that
 * returns a parsed NewBean_car Observable, and a Presenter with lifecycle hooks.
 */
package com.melvovo.wcjs.view.news.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.NewBean_car;

import rx.Observable;

public interface NewCarContract {

    interface View {

    }

    interface Model {
        /**
         * Returns a parsed bean. page, page_size and token are passed as strings.
         */
        Observable<NewBean_car> topic_item(String tid, String page, String page_size, String token);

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
