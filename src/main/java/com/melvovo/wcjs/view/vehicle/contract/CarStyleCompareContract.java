/*
 * Declares the roles for comparing the styles of one car model. The vehicle config and the filter
 * result come back as raw response bodies, while the parameter comparison comes as a typed bean;
 * the view takes the parsed config, the comparison, the filtered style and an error message.
 */
package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.CarStyleParameterCompareBean;
import com.melvovo.wcjs.model.vehicle_config.Style;
import com.melvovo.wcjs.model.vehicle_config.VehicleConfigBean;

import okhttp3.ResponseBody;

import rx.Observable;

public interface CarStyleCompareContract {
    interface View {
        void handleVehicleConfig(VehicleConfigBean configBean);

        void getParameterCompare(CarStyleParameterCompareBean compareBean);

        void dataLoadError(String msg);

        void handleFilterResult(Style model);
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
         * The model id comes first and the city name second, the reverse of getParameterCompare,
         * which leads with the city name.
         */
        Observable<ResponseBody> getVehicleConfig(String modelId, String cityName);

        Observable<CarStyleParameterCompareBean> getParameterCompare(String cityName, String styleIds, String keyword);

        /**
         * style holds the filter selection sent together with the model id and the city.
         */
        Observable<ResponseBody> filterResult(String modelId, String cityName, String style);
    }
}
