package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.CutsModel;
import com.melvovo.wcjs.model.DealerBean;

import rx.Observable;

/**
 * The Model has a paged dealer list and a paged cuts query for one style.
 */
public interface DealerContract {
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
        Observable<DealerBean> dealerList(String styleId,
                                          String page);

        /**
         * Page and limit are strings. sort and type are passed through unchanged.
         */
        Observable<CutsModel> cuts(String cityId,
                                   String sort,
                                   String page, String limit,String styleId,
                                   String type);
    }
}
