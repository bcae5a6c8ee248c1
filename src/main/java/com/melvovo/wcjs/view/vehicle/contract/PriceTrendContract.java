/*
 * Declares the roles for a price trend screen. The model emits one PriceTrendBean per request,
 * with style ids, time length and price type all passed as strings, and the view role declares
 * nothing.
 */
package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.PriceTrendBean;

import rx.Observable;

public interface PriceTrendContract {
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
        /**
         * The price trend is scoped by styles, time span and price type together.
         */
        Observable<PriceTrendBean> getPriceTrend(String styleIds,
                                                 String timeLen,
                                                 String priceType);
    }
}
