/*
 * Declares the roles for a screen of KouBei tabs: the model emits them with no arguments, and the
 * view receives them through handleKouBeiTabs.
 */
package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.KouBeiTabs;

import rx.Observable;

public interface KouBeiContract {
    interface View {
        void handleKouBeiTabs(KouBeiTabs model);
    }

    interface Presenter {
        void onCreate();

        void attachView(View view);

        void attachIncomingIntent(Intent intent);

        void pause();

        void onStop();

        void onStart();
    }

    interface Model {
        Observable<KouBeiTabs> getKouBeiTabs();
    }
}
