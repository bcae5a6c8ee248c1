/*
 * Declares the roles for the special price screen: the model exposes a paged hot car query and a
 * filtered discount query as observables, the presenter follows the lifecycle, and the view gets
 * each result.
 */
package com.melvovo.wcjs.view.special_price.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.model.HotCar2Bean;

import java.util.Map;

import rx.Observable;

public interface SpecialPriceContract {
    interface Model {
        Observable<HotCar2Bean> hotCar(String cityName, String modelLevel, String searchPrice, String page, String pageSize);
        /**
         * Takes a free-form parameter map, so callers build the query keys themselves; the
         * FilterModel comes wrapped in a BaseBean.
         */
        Observable<BaseBean<FilterModel>> buyCarDiscount(Map<String, String> params);
    }

    interface View {
        void getHotCar(HotCar2Bean bean);
        void filterData(FilterModel data);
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
