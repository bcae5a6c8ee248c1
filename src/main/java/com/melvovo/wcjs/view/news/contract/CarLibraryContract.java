package com.melvovo.wcjs.view.news.contract;

import android.content.Intent;

import okhttp3.ResponseBody;

import rx.Observable;

public interface CarLibraryContract {

    interface View {

    }

    interface Model {


        /**
         * Returns the raw ResponseBody. Paging values such as page and page_size are passed as
         * strings, so the caller formats the numbers.
         */
        Observable<ResponseBody> getHotCarImg(String min_price, String max_price, String model_ids, String brand_ids, String page, String page_size, String order, String model);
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
