/*
 * Declares the MVP contract for a store dialog: an empty View, a Model with three Observable calls
 * and a Presenter with lifecycle hooks. Styles and sale lists come back as parsed beans, while
 * order_post returns a raw ResponseBody.
 */
package com.melvovo.wcjs.view.news.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.StoreSaleBean;
import com.melvovo.wcjs.model.StyleDelear;

import okhttp3.ResponseBody;

import rx.Observable;

public interface StoreDialogContract {

    interface View {
    }

    interface Model {
        Observable<StyleDelear> stylesData(String dealer_id, String model_id);

        Observable<StoreSaleBean> onSale(String dealerId, String brand_id);

        /**
         * The order's name, mobile number and city are sent as plain strings along with the token.
         */
        Observable<ResponseBody> order_post(String token, String style_id, String order_name, String order_mobile, String city);
    }

    interface Presenter {

        void attachView(View view);

        void attachIncomingIntent(Intent intent);

        void onCreate();

        void onStart(); // 可见，还未获取焦点

        void onStop(); // 不可见

        void pause(); // 失去焦点

    }

}
