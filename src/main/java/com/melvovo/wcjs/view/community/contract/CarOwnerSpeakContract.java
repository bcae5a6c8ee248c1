/*
 * Declares the three roles of the car-owner-speak screen: a Presenter with lifecycle hooks, a
 * Model whose calls each return an rx Observable, and a View with one callback per result plus
 * onError. attachView is the only link this contract itself defines between Presenter and View.
 * Model and View methods pair up by name, but the list, tag and reply pairs differ in type. The
 * Model list and tag calls yield a raw ResponseBody, while the View methods take a
 * CarOwnerSpeakModel or a FilterBean. Replies come from the Model as CarOwnerSpeakReplies but
 * reach the View as a List of NewsComment.
 */
package com.melvovo.wcjs.view.community.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.CarOwnerSpeakDetailBean;
import com.melvovo.wcjs.model.CarOwnerSpeakModel;
import com.melvovo.wcjs.model.CarOwnerSpeakReplies;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.view.community.CarOwnerSpeakIndexActivity;

import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;

public interface CarOwnerSpeakContract {

    interface Presenter {
        void onCreate();

        void attachView(View view);

        void attachIncomingIntent(Intent intent);

        void onStart();

        void pause();

        void onStop();
    }

    interface Model {
        /**
         * Paged list keyed by hot_price; page comes before page_size here, as in the
         * seven-argument overload below.
         */
        Observable<ResponseBody> getCarOwnerSpeakList(String hot_price, String page, String page_size);

        /**
         * Overload of the three-argument list call that filters by style, model and author and
         * sets the order instead of hot_price. Every value is a string, so numbers must be
         * formatted by the caller.
         */
        Observable<ResponseBody> getCarOwnerSpeakList(String page, String page_size, String style_id, String model_id, String author_uid, String author_name, String order);
        /**
         * 觅车记，晒车场列表
         */
        Observable<ResponseBody> getCarOwnerSpeakList1(String filter, String page, String page_size, String model_id, String order);

        /**
         * 觅车记、晒车场标签概括
         */
        Observable<CarOwnerSpeakModel> getCarOwnerSpeakSummary(String order, String model_id);


        Observable<ResponseBody> getCarOwnerSpeakTagList();

        /**
         * Replies for one thread id, paged by page then page_size; the View receives them through
         * getCarOwnerSpeakRepliesData as a List of NewsComment.
         */
        Observable<CarOwnerSpeakReplies> carOwnerSpeakReplies(String tid, String page, String page_size);

        Observable<CarOwnerSpeakDetailBean> carOwnerSpeakThreadDetail(String tid);

        Observable<StatusBean> addFavoritesByCOS(String object_id);

        Observable<StatusBean> delFavoritesByCOS(String object_id);

        Observable<StatusBean> threadLikeByCOS(String tid, String type);

    }

    interface View {

        void onError(String message);

        void getCarOwnerSpeakList(CarOwnerSpeakModel model);

        void getCarOwnerSpeakSummary(CarOwnerSpeakModel model);

        void getCarOwnerSpeakTagList(CarOwnerSpeakIndexActivity.FilterBean bean);

        void getCarOwnerSpeakRepliesData(List<NewsComment> data);

        void getThreadsDetail(CarOwnerSpeakDetailBean data);

        void addFavoritesByCOS(StatusBean statusBean);

        void delFavoritesByCOS(StatusBean statusBean);

        void threadLikeByCOS(StatusBean statusBean);

        /**
         * Takes a StatusBean like threadLikeByCOS, but the Model has no call of this name.
         */
        void getPostLike(StatusBean data);
    }


}
