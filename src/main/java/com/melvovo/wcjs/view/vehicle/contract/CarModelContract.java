/*
 * Splits a car model screen into view, presenter and model roles. The model returns raw OkHttp
 * response bodies for styles, properties and retention rate, while the view has one handler per
 * result, taking a parsed bean or, for retention rate, a list of beans, so each body must be
 * parsed before it reaches the view.
 */
package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.CarPropertyBean;
import com.melvovo.wcjs.model.CarRetentionRateBean;
import com.melvovo.wcjs.model.CarStylesBean;

import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;

public interface CarModelContract {
    interface View {
        void handleCarStyles(CarStylesBean model);
        void handleCarProperty(CarPropertyBean model);
        void handleCarRetentionRate(List<CarRetentionRateBean> model);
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
         * Takes the city name first, then the model id, as getCarProperty does.
         */
        Observable<ResponseBody> getCarStyles(String cityName, String modelId);
        Observable<ResponseBody> getCarProperty(String cityName, String modelId);
        /**
         * Unlike the other two calls, this one takes no city name.
         */
        Observable<ResponseBody> getCarRetentionRate(String modelId);
    }
}
