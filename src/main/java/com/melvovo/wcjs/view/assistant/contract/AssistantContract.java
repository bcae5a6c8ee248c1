/*
 * Declares the three roles of the assistant screen's model-view-presenter split: an empty View, a
 * Presenter driven by attach calls and lifecycle hooks, and a Model whose queries return RxJava
 * Observables.
 */
package com.melvovo.wcjs.view.assistant.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.AssistantBean;
import com.melvovo.wcjs.model.FollersArticelsModel;

import okhttp3.ResponseBody;

import rx.Observable;

public interface AssistantContract {


    interface View {

    }

    interface Presenter {

        /**
         * The view and the launching Intent reach the presenter through these attach calls rather
         * than a constructor.
         */
        void attachView(AssistantContract.View view);

        void attachIncomingIntent(Intent intent);

        void pause();

        void onCreate();

        void onStop();

        void onStart();
    }

    interface Model {

        /**
         * Only this query returns the raw ResponseBody; the other two come back as typed models.
         */
        Observable<ResponseBody> getSlides(String type);

        Observable<AssistantBean> getMyFollowCar(String token, String city_name);

        Observable<FollersArticelsModel> getFollowCarArticles(String token, String page,
                                                              String page_size, String city_name, String model_id);
    }
}
