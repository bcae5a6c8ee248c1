/*
 * Declares the model, view and presenter roles of the browsing-history screens. The model fetches
 * history as a raw response body for a type and a string of ids.
 */
package com.melvovo.wcjs.view.me.contract;

import android.content.Intent;

import okhttp3.ResponseBody;

import rx.Observable;

public interface BrowserContract {

    interface Model {

        /**
         * Callers pass "news", "car" or "video" as the type and a comma-separated id list as ids.
         */
        Observable<ResponseBody> getHistory(String type, String ids);
    }

    interface View {

    }

    interface Presenter {

        void attachView(BrowserContract.View view);

        void onCreate();

        void onStart();

        void onStop();

        void pause();

        void attachIncomingIntent(Intent intent);
    }
}
