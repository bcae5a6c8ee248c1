package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.HotVPBean;

import rx.Observable;

/**
 * The hot brands of the brand pager: the Model loads them from a full URL, the View receives them.
 */
public interface BrandsContract {
    interface View {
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
        Observable<HotVPBean> getUserVpData(String url);
    }
}
