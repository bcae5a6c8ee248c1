/*
 * Declares the MVP contract for the home recommend feed, the only contract here whose View has
 * methods. The Model fetches slides, selected columns and topic items, each as a raw ResponseBody.
 * The View methods take the parsed lists, and onError takes an error message.
 */
package com.melvovo.wcjs.view.news.contract;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.home_page.ChoiceColumnBean;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public interface HomePageRecommendContract {
    interface View {
        void getTopicData2(List<MultiItemEntity> Beans);

        void getSlidesData(List<AdsModel> adsModels);

        void getSelectDetailData(List<ChoiceColumnBean> choiceColumnBeans);

        void onError(String e);
    }


    interface Model {
       Observable<ResponseBody> getSlides(String type);

                                Observable<ResponseBody> articleSelectedColumns(String page, String page_size);

        /**
         * Query parameters arrive as a string map, so the caller chooses both keys and values.
         */
        Observable<ResponseBody> getTopicData2(Map<String, String> map);

    }

    interface Presenter {

        void attachView(View view);

        void attachIncomingIntent(Intent intent);

        void onCreate();

        void onStart();

        void onStop();

        void pause();

    }

}
