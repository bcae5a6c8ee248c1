package com.melvovo.wcjs.view.vehicle_owner.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.OwnersPriceCityBean;
import com.melvovo.wcjs.model.OwnersPriceModelBean;
import com.melvovo.wcjs.model.OwnersPriceStyleBean;

import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Contract for the owners' price screen: Model issues the network calls, View receives parsed
 * results, and Presenter ties them to the screen lifecycle.
 */
public interface OwnersPriceContract {

    interface Model {

        /**
         * Looks up city price data by id; the overload below looks it up by area and coordinates
         * instead.
         */
        Observable<ResponseBody> getOwnersPriceCity(String id, String item, String itemClass);

        Observable<ResponseBody> getOwnersPriceCity(String area, String longitude, String latitude, String item, String itemClass);

        Observable<ResponseBody> getOwnersPriceModel(String area, String longitude, String latitude, String styleid, String item, String itemClass);

        Observable<ResponseBody> getOwnersPriceStyle(String area, String longitude, String latitude, String seriesId, String itemClass);
    }

    interface View {

        void handleOwnersPriceCity(OwnersPriceCityBean ownersPriceCityBean);

        void handleOwnersPriceModel(List<OwnersPriceModelBean> ownersPriceModelBeans);

        void handleOwnersPriceStyle(List<OwnersPriceStyleBean> ownersPriceStyleBeans);
    }

    interface Presenter {
        /**
         * In OwnersPricePresenter this must run before any request method, because it creates the
         * model and the subscription container they use.
         */
        void onCreate();

        void pause();

        void onStart();

        void onStop();

        void attachView(OwnersPriceContract.View view);

        void attachIncomingIntent(Intent intent);

    }

}
