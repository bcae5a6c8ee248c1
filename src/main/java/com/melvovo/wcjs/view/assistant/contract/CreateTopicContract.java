/*
 * Declares the view, model and presenter roles for loading topic tags. The model returns an
 * observable of tag data and the presenter drives it. The view receives either plain tag results,
 * search results or an error message.
 */
package com.melvovo.wcjs.view.assistant.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.CircleHotModel;

import rx.Observable;

public interface CreateTopicContract {
    interface View{
        void tagData(CircleHotModel data);
        void serachTag(CircleHotModel data);
        void onError(String error);

    }

    interface Model{
        Observable<CircleHotModel> tagData(String title_q, String takesLook, String rows, String page);

    }
    interface Presenter{
        void attachView(View view);

        void attachIncomingIntent(Intent intent);

        void onCreate();

        void onStart();

        void onStop();

        void pause();

    }
}
