package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.IntroduceBean;

import rx.Observable;

/**
 * The Model fetches an introduction by type id and dealer info by dealer id.
 */
public interface ReduceContract {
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
        Observable<IntroduceBean> introduction(String typeId);

        Observable<DealerInfoBean> dealerInfo(String dealerId);

    }
}
