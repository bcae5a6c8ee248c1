package com.melvovo.wcjs.view.news.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.VideContent;
import com.melvovo.wcjs.model.VideoCategory;

import rx.Observable;

public interface VideoContract {

    interface View {

    }

    interface Model {
        Observable<VideContent> getVideoData(String page, String category);

        /**
         * Same result type as getVideoData, paged by page_size and filtered by model_id instead of
         * category. page is a string in both calls.
         */
        Observable<VideContent> getVideoData2(String page, String page_size, String model_id);

        Observable<VideoCategory> getvideoCategoryData();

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
