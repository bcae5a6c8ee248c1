package com.melvovo.wcjs.view.news.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.VideContent;
import com.melvovo.wcjs.model.VideoCategory;

import rx.Observable;

public interface VideoContract {

    interface View {

    }

    interface Model {
        Observable<VideContent> getVideoData(String id, String page);

        /**
         * Same result type as getVideoData, plus a post_category filter. page is a string in both
         * calls.
         */
        Observable<VideContent> getVideoData2(String id, String post_category, String page);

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
