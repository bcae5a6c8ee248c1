/*
 * Declares the MVP contract for a press list: an empty View, a Model that returns topics as a
 * parsed ListPressBean built from a string query map and returns slides as a raw ResponseBody, and
 * a Presenter with lifecycle hooks.
 */
package com.melvovo.wcjs.view.news.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.ListPressBean;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public interface PressContract {

    interface View {

    }

    interface Model {
        Observable<ListPressBean> getTopicData(Map<String, String> map);

        Observable<ResponseBody> getSlides(String type);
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
