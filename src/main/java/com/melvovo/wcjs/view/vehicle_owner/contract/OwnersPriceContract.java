/*
 * Defines the three roles of the owners' price screen. The Model returns raw HTTP response bodies
 * as RxJava Observables, and the View receives results that are already parsed into city, model
 * and style beans. The Presenter is driven by the screen through lifecycle calls and gets its View
 * through attachView. It sits between the two and turns each Model response into one View call.
 */
package com.melvovo.wcjs.view.vehicle_owner.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.OwnersPriceCityBean;
import com.melvovo.wcjs.model.OwnersPriceModelBean;
import com.melvovo.wcjs.model.OwnersPriceStyleBean;

import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;

public interface OwnersPriceContract {

    /**
     * Every lookup returns an unparsed ResponseBody, so turning the JSON into beans is left to the
     * caller of these methods.
     */
    interface Model {

        /**
         * Looks up city price data by province, city and model; the overload below also sends the
         * style and the current city.
         */
        Observable<ResponseBody> getOwnersPriceCity(String province, String cityName, String modelId);

        Observable<ResponseBody> getOwnersPriceCity(String modelId, String styleId, String province, String cityName, String nowCityName);

        /**
         * Paging and sorting values are passed as Strings, so the caller formats numbers such as
         * page and pageSize before the call.
         */
        Observable<ResponseBody> getOwnersPriceModel(String modelId, String cityName, String year, String sortType, String page, String pageSize);

        Observable<ResponseBody> getOwnersPriceStyle(String styleId, String cityName, String sortType, String page, String pageSize);
    }

    /**
     * Each handle method gets one parsed result per response, and the presenter calls them on the
     * main thread.
     */
    interface View {

        void handleOwnersPriceCity(OwnersPriceCityBean ownersPriceCityBean);

        void handleOwnersPriceModel(List<OwnersPriceModelBean> ownersPriceModelBeans);

        void handleOwnersPriceStyle(List<OwnersPriceStyleBean> ownersPriceStyleBeans);
    }

    /**
     * The screen calls onCreate before any request and attachView before a response can arrive.
     */
    interface Presenter {
        void onCreate();

        void pause();

        void onStart();

        void onStop();

        void attachView(OwnersPriceContract.View view);

        void attachIncomingIntent(Intent intent);

    }

}
