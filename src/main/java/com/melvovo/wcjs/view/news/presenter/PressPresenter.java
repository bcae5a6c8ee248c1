/*
 * Loads the slides, topic list and two filter lists for a press screen through PressModel and
 * hands each result to the attached IPressView. Each request is an RxJava Observable subscribed on
 * the io scheduler and observed on the Android main thread, so every view call happens on the UI
 * thread. All subscriptions are collected in one CompositeSubscription. onNext stores the payload
 * in a field, onCompleted forwards that field if it is non-null, and onError reports a fixed
 * failure message. onCreate must run before any request because it builds the model and the
 * subscription holder, and attachView must run before a result arrives.
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.ListPressBean;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.news.contract.PressContract;
import com.melvovo.wcjs.view.news.model.PressModel;
import com.melvovo.wcjs.view.news.view.IPressView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import java8.util.Maps;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PressPresenter implements PressContract.Presenter {
    private Context mContext;
    /**
     * Created in onCreate, not in the constructor, so every request method depends on onCreate
     * having run first.
     */
    private PressModel manage;
    private CompositeSubscription mCompositeSubscription;
    private IPressView mView;
    private List<AdsModel> mAdsData;
    /**
     * Each field holds the last result of one request kind so that onCompleted can pass it on. The
     * three request methods each write only their own field.
     */
    private ListPressBean listPressBean, selectPressBean, selectDetailBean;

    public PressPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        manage = new PressModel(mContext);
        mCompositeSubscription = new CompositeSubscription();

    }

    @Override
    public void onStop() {
        // Unsubscribing the composite cancels every pending request added through it, so their
        // results never reach the view.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(PressContract.View view) {
        // The cast throws ClassCastException unless the contract view also implements IPressView.
        mView = (IPressView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onStart() {

    }

    /**
     * 轮播图
     */
    public void getAdsData(String type) {
        // The slides arrive as a raw ResponseBody and are parsed here, not by the model.
        mCompositeSubscription.add(manage.getSlides(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if (mAdsData != null) {
                            mView.getSlidesData(mAdsData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // The body is read on the main thread because of observeOn. A read failure
                        // clears mAdsData, so the onCompleted that still follows sends nothing.
                        try {
                            String result = body.string();
                            HttpResponseUtil response = new HttpResponseUtil(result);
                            mAdsData = response.modelListFromJson(AdsModel.class, "slides");
                        } catch (IOException e) {
                            e.printStackTrace();
                            mAdsData = null;
                            mView.onError("请求失败");
                        }

                    }
                }));
    }

    /**
     * 话题
     */
    public void getTopicData(String tid, String p, String pageSize) {
        // The three arguments go into a Maps.of map keyed tid, p and page_size, which is then
        // copied into a HashMap.
        HashMap<String, String> paramMap =
                new HashMap<>(Maps.of("tid", tid, "p", p, "page_size", pageSize));

        // The reply is already a typed ListPressBean, so no parsing is done here, unlike
        // getAdsData.
        mCompositeSubscription.add(manage.getTopicData(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ListPressBean>() {
                    @Override
                    public void onCompleted() {
                        if (listPressBean != null) {
                            mView.getToppicData(listPressBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ListPressBean pressBeen) {
                        listPressBean = pressBeen;
                    }
                }));
    }

    /**
     * 筛选
     */
    public void getSelectedData(String tid, String p, String pageSize) {
        HashMap<String, String> paramMap =
                new HashMap<>(Maps.of("tid", tid, "p", p, "page_size", pageSize));

        // Same endpoint and parameters as getTopicData. Only the stored field and the view method
        // called differ.
        mCompositeSubscription.add(manage.getTopicData(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ListPressBean>() {
                    @Override
                    public void onCompleted() {
                        if (selectPressBean != null) {
                            mView.getSelectData(selectPressBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ListPressBean pressBeen) {
                        selectPressBean = pressBeen;
                    }
                }));

    }

    /**
     * 筛选
     */
    public void getSelectedDetailData(String tid, String p, String pageSize) {
        HashMap<String, String> paramMap =
                new HashMap<>(Maps.of("tid", tid, "p", p, "page_size", pageSize));

        // Again calls getTopicData, this time keeping the result in selectDetailBean and
        // delivering it through getSelectDetailData.
        mCompositeSubscription.add(manage.getTopicData(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ListPressBean>() {
                    @Override
                    public void onCompleted() {
                        if (selectDetailBean != null) {
                            mView.getSelectDetailData(selectDetailBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ListPressBean pressBeen) {
                        selectDetailBean = pressBeen;
                    }
                }));

    }
}
