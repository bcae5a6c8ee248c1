/*
 * Fetches browsing-history data off the main thread and passes the raw response text to the
 * attached view. The constructor only keeps the context, and onCreate builds the model and the
 * subscription holder, so onCreate must run before getHistoryData or onStop. attachView must run
 * before any result arrives. Each request is an RxJava subscription that works on the io scheduler
 * and delivers on the main thread. It is added to the composite so onStop can cancel it. The body
 * read in onNext waits in a field until onCompleted hands it to the view.
 */
package com.melvovo.wcjs.view.me.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.view.me.contract.BrowserContract;
import com.melvovo.wcjs.view.me.model.BrowserModel;
import com.melvovo.wcjs.view.me.view.IBrowserView;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BrowserPresenter implements BrowserContract.Presenter {

    public static final String TYPE_NEWS = "news";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_CAR = "car";

    private Context mContext;
    private IBrowserView mView;
    private BrowserModel manage;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Response text of the latest request, written in onNext and read in onCompleted. Every call
     * shares this one field, so overlapping requests overwrite each other's value.
     */
    private String historymodel;


    public BrowserPresenter(Context context) {
        this.mContext = context;

    }

    @Override
    public void attachView(BrowserContract.View view) {
        this.mView = (IBrowserView) view;
    }

    @Override
    public void onCreate() {
        manage = new BrowserModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // 取消网络连接请求
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }


    // 获取历史浏览数据
    public void getHistoryData(String type, String ids) {
        // The type and ids are passed unchanged to the model.
        Subscription subscription = manage.getHistory(type, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onCompleted() {
                        // The view is only called after completion. If the body could not be read,
                        // historymodel is null and the error has already been reported, and null
                        // means the view gets nothing.
                        if (historymodel != null) {
                            mView.getHistoryData(historymodel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onCompleted after onError, so on a network failure
                        // the view gets only this fixed message.
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // OkHttp reads the whole body into memory here, and the body can be
                            // read only once.
                            String string = responseBody.string();
                            historymodel = string;
                        } catch (IOException e) {
                            e.printStackTrace();
                            historymodel = null;
                            mView.onError("请求失败");
                        }


                    }
                });
        mCompositeSubscription.add(subscription);
    }


}
