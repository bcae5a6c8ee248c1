/*
 * Presents the hot community tab: each method requests one data set from HotModel, runs it on the
 * RxJava io scheduler and handles it on the Android main thread. onNext stores the result in a
 * field, and onCompleted passes it to the attached view only when it is present, so data reaches
 * the view once the stream completes. The slide request returns a raw body that is parsed here.
 * onCreate must run before any request, and onStop cancels every subscription kept in one
 * container.
 */
package com.melvovo.wcjs.view.community.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.ForumTagModel;
import com.melvovo.wcjs.model.HotCar2Bean;
import com.melvovo.wcjs.model.HotRecommendModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.community.contract.HotContract;
import com.melvovo.wcjs.view.community.model.HotModel;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HotPresenter implements HotContract.Presenter {

    private Context mContext;
    private HotContract.View mView;
    private HotModel manager;
    private CompositeSubscription mCompositeSubscription;
    /**
     * These result fields are shared between each request's onNext and onCompleted. None is reset
     * before a new request, so each keeps the last value received.
     */
    private HotRecommendModel hotRecommendModel;
    private ForumTagModel forumTagModel;
    private List<AdsModel> mAdsData;
    private HotCar2Bean mHotCar2Bean;
    private DynamicListModel dynamicListModel;

    public HotPresenter(Context _context) {
        this.mContext = _context;
    }

    @Override
    public void onCreate() {
        manager = new HotModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(HotContract.View v) {
        this.mView = v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    public void getRecommendList(String size, String is_first_page, String lastindex) {
        final Subscription subscription = manager.getRecommendList(size,
                is_first_page, lastindex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotRecommendModel>() {
                    @Override
                    public void onCompleted() {
                        // The view is called only when the model and its data.list are both
                        // present; a model with a null list is dropped without telling the view.
                        if (hotRecommendModel != null
                                && hotRecommendModel.data.list != null) {
                            mView.getRecommendList(hotRecommendModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the slide and tag requests, a failure here is also reported to
                        // the view with the exception message.
                        Logger.e("e:%s", e);
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(HotRecommendModel dataModel) {
                        hotRecommendModel = dataModel;
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    // 获取轮播图
    public void getSlide() {
        // Passes "community" to the model. The body arrives as a raw ResponseBody and is turned
        // into AdsModel items from the "slides" key in onNext.
        final Subscription subscription = manager
                .getSlide("community")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if (mAdsData != null){
                            mView.getSlide(mAdsData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ResponseBody adsModelData) {
                        try {
                            // string() reads the whole body on the main thread, since observeOn
                            // moved onNext there, and an OkHttp body can be read this way only
                            // once.
                            String str = adsModelData.string();
                            HttpResponseUtil util = new HttpResponseUtil(str);
                            // If reading fails, mAdsData is cleared, and onCompleted shows
                            // nothing.
                            mAdsData = util.modelListFromJson(AdsModel.class,"slides");
                        } catch (IOException e) {
                            e.printStackTrace();
                            mAdsData = null;
                        }
                    }
                });
        this.mCompositeSubscription.add(subscription);
    }

    public void getForumTagList() {
        final Subscription subscription = manager.getForumTagList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ForumTagModel>() {
                    @Override
                    public void onCompleted() {
                        if (forumTagModel != null) {
                            mView.getForumTagList(forumTagModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed tag request is only printed; the view is not told.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ForumTagModel dataModel) {
                        forumTagModel = dataModel;
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    public void getThreadList(Map<String, String> params) {
        final Subscription subscription = manager.getThreadList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DynamicListModel>() {
                    @Override
                    public void onCompleted() {
                        if (dynamicListModel != null) {
                            mView.getThreadList(dynamicListModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The exception message is forwarded so the view can react to a failed
                        // thread load.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(DynamicListModel tResponse) {
                        dynamicListModel = tResponse;
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
