/*
 * Declares the MVP contract for a dealer article screen: an empty View, a Model with two
 * Observable calls and a Presenter with lifecycle hooks. Dealer info arrives as a parsed
 * DealerInfoBean, and the article detail as a raw ResponseBody.
 */
package com.melvovo.wcjs.view.news.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.DealerInfoBean;

import okhttp3.ResponseBody;

import rx.Observable;

public interface DealerArtilContract {

    interface View {
    }

    interface Model {
        Observable<DealerInfoBean> dealerInfo(String dealerId);

        Observable<ResponseBody> dealerArticleDetail(String articleId, String dealerId);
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
