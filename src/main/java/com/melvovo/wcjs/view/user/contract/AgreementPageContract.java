/*
 * Groups the model, presenter and view roles for a page that is fetched by id and shown as an HTML
 * string.
 */
package com.melvovo.wcjs.view.user.contract;

import android.content.Intent;

import okhttp3.ResponseBody;

import rx.Observable;

public interface AgreementPageContract {

    interface Model {
        Observable<ResponseBody> getPageData(String pageId);
    }

    interface Presenter {
        void onCreate();
        /**
         * Here View is the nested interface, not android.view.View.
         */
        void attachView(View view);
        void attachIncomingIntent(Intent intent);
        void onStart();
        void pause();
        void onStop();
    }

    interface View {
        void getPageData(String html);
    }
}
