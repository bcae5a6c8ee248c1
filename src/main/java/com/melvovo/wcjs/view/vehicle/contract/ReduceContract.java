package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.IntroduceBean;

import rx.Observable;

/**
 * The Model fetches the introduction and the info of a dealer, both by dealer id.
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
        Observable<IntroduceBean> introduction(String dealerId);

        Observable<DealerInfoBean> dealerInfo(String dealerId);

    }
}
