/*
 * Declares the roles for a dealer listing. The model loads dealers for a city and model, and a
 * paged cuts list scoped by position, city and model; the view role declares nothing.
 */
package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.CutsModel;
import com.melvovo.wcjs.model.DealerBean;

import rx.Observable;

public interface DealerContract {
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
         * The city name comes before the model id here.
         */
        Observable<DealerBean> dealerList(String cityName,
                                          String modelId);

        /**
         * pageSize and page are strings. All six values are passed through unchanged.
         */
        Observable<CutsModel> cuts(String latitude,
                                   String longitude,
                                   String cityName, String pageSize,String page,
                                   String modelId);
    }
}
