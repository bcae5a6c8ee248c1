package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StoreSaleBean;
import com.melvovo.wcjs.model.StyleDelear;

import rx.Observable;

/**
 * The Model loads styles per dealer and model, dealer info, and what one dealer has on sale.
 */
public interface StoreSellsContract {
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
        Observable<StyleDelear> stylesData(String dealerId, String modelId);

        Observable<DealerInfoBean> dealerInfo(String dealerId);

        /**
         * Emits the on-sale items of one dealer for the given brand.
         */
        Observable<StoreSaleBean> onSale(String dealerId, String brandId);
    }
}
