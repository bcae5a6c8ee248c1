/*
 * Declares the roles for a screen that lists dealers and styles and posts orders. The model mixes
 * typed Observables for dealers, style lists, dealer styles and dealer info with raw response
 * bodies for user information, style car detail, local price and the order post, so callers of the
 * raw calls parse the body themselves. The view role is empty.
 */
package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.model.StyleListData;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public interface FreeContract {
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
         * Dealers filtered by vip, position (latitude, longitude), model and style.
         */
        Observable<DealerBean> dealer_list(String vip,
                                           String latitude,
                                           String longitude,
                                           String modelId, String styleId);

        /**
         * Takes a token and a user id, the same token that order_post sends as its first argument.
         */
        Observable<ResponseBody> information(String token,
                                             String uid);

        Observable<StyleListData> styleData(String seriesId);

        Observable<StyleDelear> stylesData(String dealerId,
                                           String modelId);

        Observable<ResponseBody> getStyleCarDetail(String type, String styleId);

        Observable<DealerInfoBean> dealerInfo(String dealerId);

        /**
         * Takes its query as a map of string keys to string values rather than as fixed
         * parameters.
         */
        Observable<ResponseBody> styleLocalPrice(Map<String, String> map);


        /**
         * Submits one order for a style. The raw response body is returned for the
         * caller to check.
         */
        Observable<ResponseBody> order_post(String token,
                                            String styleId,
                                            String orderName,
                                            String orderMobile,
                                            String city);

    }
}
