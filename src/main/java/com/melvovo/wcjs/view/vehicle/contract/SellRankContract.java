/*
 * Declares the roles for a sales ranking screen with tabs and a paged list. Both model calls
 * return raw response bodies, while the view handlers take the parsed tab bean and list bean, so
 * each body must be parsed before it reaches the view.
 */
package com.melvovo.wcjs.view.vehicle.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.SellRankListBean;
import com.melvovo.wcjs.model.SellRankTabBean;

import okhttp3.ResponseBody;

import rx.Observable;

public interface SellRankContract {
    interface View {
        void handleSellRankTabs(SellRankTabBean tabBean);
        void handleSellRankList(SellRankListBean sellRankListBean);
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
        Observable<ResponseBody> getSellRankTabs();
        /**
         * date selects the period. page and pageSize are strings.
         */
        Observable<ResponseBody> getSellRankList(String date, String searchPrice, String modelLevel, String page, String pageSize);
    }
}
