/*
 * Declares the view, presenter and model roles for a dealer screen. Only the model carries data,
 * as three RxJava Observables keyed by dealer id, one also by model id and one also by style id;
 * the view role declares no methods.
 */
package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.DealerDetail;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StyleDelear;

import rx.Observable;

public interface ActContract {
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
         * 经销商
         */
        Observable<StyleDelear> stylesData(String dealerId, String modelId);

        /**
         * 经销商信息
         */
        Observable<DealerInfoBean> dealerInfo(String dealerId);


        Observable<DealerDetail> getDealerCarDetail(String dealerId,
                                                    String styleId);

    }
}
