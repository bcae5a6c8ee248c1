/*
 * Declares the roles for choosing a city. Every model call emits CityData, whether it loads the
 * list, the children of one entry by id, or search results by type and keyword; the view role is
 * empty.
 */
package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.CityData;

import rx.Observable;

public interface CityContract {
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
         * sort and device are passed as strings.
         */
        Observable<CityData> getCityData(String sort,
                                         String device);

        Observable<CityData> getCityChilderData(String id);

        Observable<CityData> getSerachCityData(String type,
                                               String keyword);
    }
}
