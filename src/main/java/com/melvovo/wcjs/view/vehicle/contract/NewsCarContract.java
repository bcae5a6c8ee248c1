/*
 * Declares the roles for a paged car news list. Only the model declares a call, which emits
 * NewsCarBean for a boolean new energy flag together with keyword, tid, page and page size, the
 * last two passed as strings. The view role is empty.
 */
package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.NewsCarBean;

import rx.Observable;

public interface NewsCarContract {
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
         * 获取新车/降价数据
         *
         * @param isNewEnergy 是否为新能源
         */
        Observable<NewsCarBean> getNewsCarData(boolean isNewEnergy,
                                               String keyword,
                                               String tid,
                                               String page,
                                               String pageSize);
    }

}
