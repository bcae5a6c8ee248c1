/*
 * Loads a page of favourites as raw JSON text and returns it to the view along with the caller's
 * flag. The request runs on the io scheduler and the result is delivered on the main thread. The
 * text waits in the json field from onNext until onCompleted. The flag is never sent to the model.
 * It is only echoed back so the view can tell which call a result belongs to.
 */
package com.melvovo.wcjs.view.me.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.view.me.contract.CollectContract;
import com.melvovo.wcjs.view.me.model.CollectModel;
import com.melvovo.wcjs.view.me.view.CollectView;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the favourites list. onStop cancels running requests, and onCreate must run first.
 */
public class CollectPresenter implements CollectContract.Presenter {

    private Context mContext;
    private CollectView mView;
    private CollectModel manage;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Written in onNext and read in onCompleted, both on the main thread.
     */
    private String json;


    public CollectPresenter(Context context) {
        this.mContext = context;

    }

    @Override
    public void attachView(CollectContract.View view) {
        this.mView = (CollectView) view;
    }

    @Override
    public void onCreate() {
        manage = new CollectModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // This runs without a hasSubscriptions check. From then on the composite unsubscribes
        // anything added to it, so getFavoritList does nothing until onCreate creates a new one.
        mCompositeSubscription.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }


    /**
     * The first four arguments are forwarded to the model in the same order, with pageSize before
     * page. The flag is captured by the observer below.
     */
    public void getFavoritList(String table, String token, String pageSize, String page, String flag) {
        Subscription subscription = manage.favoritesList(table, token, pageSize, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        // json keeps its value across calls. If reading this body failed, it is
                        // cleared and nothing is delivered.
                        if (json != null) {
                            mView.getFavoritData(json, flag);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            json = response.string();
                            LogUtil.e("我的收藏 " + json);
                        } catch (IOException e) {
                            e.printStackTrace();
                            json = null;
                            mView.onError("请求失败");
                        }
                    }
                });
        mCompositeSubscription.add(subscription);
    }

}
