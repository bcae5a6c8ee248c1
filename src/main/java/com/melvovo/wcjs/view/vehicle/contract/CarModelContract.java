package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.CarPropertyBean;
import com.melvovo.wcjs.model.CarRetentionRateBean;
import com.melvovo.wcjs.model.CarStylesBean;

import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * The Model returns raw response bodies. The Presenter parses them into beans before passing them
 * to the View handlers.
 */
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
         * Parameter spelled serielId as it stands. It takes a series id together with a city id.
         */
        Observable<ResponseBody> getCarStyles(String serielId, String cityId);
        Observable<ResponseBody> getCarProperty(String styleId, String cityId);
        Observable<ResponseBody> getCarRetentionRate(String carId);
    }
}
