package com.melvovo.wcjs.view.news.contract;

import android.content.Intent;

import okhttp3.ResponseBody;

import rx.Observable;

public interface CarLibraryContract {

    interface View {

    }

    interface Model {


        /**
         * Returns the raw ResponseBody. Paging values such as page and per_page are passed as
         * strings, so the caller formats the numbers.
         */
        Observable<ResponseBody> getHotCarImg(String id, String page, String per_page, String orderby, String extend, String userId, String token, String path);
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
