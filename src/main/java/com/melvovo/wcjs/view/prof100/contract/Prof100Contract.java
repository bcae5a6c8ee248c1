/*
 * Defines the three roles of the prof100 screen: a Model that returns raw HTTP response bodies as
 * Rx Observables, a View that receives results already parsed into beans or city price lists, and
 * a Presenter driven by activity lifecycle calls plus an attached view and intent.
 */
package com.melvovo.wcjs.view.prof100.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.prof100.CityPrice;
import com.melvovo.wcjs.model.prof100.Prof100Bean;

import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;

public interface Prof100Contract {
    interface Model {
        Observable<ResponseBody> prof100Info(String type, String detail, String modelId);
        Observable<ResponseBody> prof100CityPriceInfo(String modelId, String city);
    }
    interface View {
        void handleProf100Info(Prof100Bean prof100Bean);
        void handleProf100CityPriceList(List<CityPrice> cityPrices);
    }
    interface Presenter {
        void onCreate();
        void onStart();
        void pause();
        void onStop();
        void attachView(View view);
        void attachIncomingIntent(Intent intent);
    }
}
