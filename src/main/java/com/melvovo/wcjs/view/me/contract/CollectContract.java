/*
 * Declares the favourites screen's model, view and presenter roles; the model returns one page of
 * a named table as a raw response body.
 */
package com.melvovo.wcjs.view.me.contract;

import android.content.Intent;

import okhttp3.ResponseBody;

import rx.Observable;

public interface CollectContract {

    interface Model {

        /**
         * The page size comes before the page number here, the reverse of the other contracts.
         */
        Observable<ResponseBody> favoritesList(String table, String token, String pageSize, String page);
    }

    interface View {

    }

    interface Presenter {

        void attachView(CollectContract.View view);

        void onCreate();

        void onStart();

        void onStop();

        void pause();

        void attachIncomingIntent(Intent intent);
    }
}
