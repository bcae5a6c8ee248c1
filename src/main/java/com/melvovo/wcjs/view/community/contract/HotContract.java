/*
 * Declares the Presenter, Model and View roles for the hot feed: thread lists by parameter map,
 * slides, the recommend list and the forum tag list. Presenter adds lifecycle hooks and
 * attachView. getSlide is the one pair whose types differ: the Model yields a raw ResponseBody and
 * the View takes a List of AdsModel.
 */
package com.melvovo.wcjs.view.community.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.ForumTagModel;
import com.melvovo.wcjs.model.HotRecommendModel;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public interface HotContract {

    interface Presenter {
        void onCreate();

        void attachView(View view);

        void attachIncomingIntent(Intent intent);

        void onStart();

        void pause();

        void onStop();
    }

    interface Model {
        Observable<DynamicListModel> getThreadList(Map<String, String> params);

        /**
         * Returns the raw response body; turning it into AdsModel items is outside this interface.
         */
        Observable<ResponseBody> getSlide(String type);

        /**
         * 推荐页
         */
        Observable<HotRecommendModel> getRecommendList(String size, String is_first_page, String lastindex);

        /**
         * 车赛事标签列表（品牌类型）
         */
        Observable<ForumTagModel> getForumTagList();

    }

    interface View {
        void getThreadList(DynamicListModel data);

        /**
         * @param data List&lt;AdsModel>
         */
        void getSlide(List<AdsModel> data);

        /**
         * 推荐页
         */
        void getRecommendList(HotRecommendModel data);

        void getForumTagList(ForumTagModel data);

        void onError(String message);

    }

}
