/*
 * Declares the roles for the monthly car screen: the model returns RxJava observables for one
 * month's cars and for a show time, the presenter follows the screen's lifecycle, and the view
 * receives the results.
 */
package com.melvovo.wcjs.view.special_price.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.MonthCarBean;

import okhttp3.ResponseBody;

import rx.Observable;

public interface MonthCarContract {
    interface Model {
        Observable<MonthCarBean> monthCar(String cityName, String modelLevel, String saleMonth);
        Observable<ResponseBody> monthCarShowTime();
    }

    interface View {
        void getMonthCar(MonthCarBean bean);
        /**
         * Gets plain numbers, not text, so the presenter must parse the show time before calling
         * it.
         */
        void getMonthCarEndTime(int year, int month);
    }

    interface Presenter {
        void onCreate();
        void onStart();
        void pause();
        void onStop();
        void attachView(MonthCarContract.View view);
        void attachIncomingIntent(Intent intent);
    }
}
