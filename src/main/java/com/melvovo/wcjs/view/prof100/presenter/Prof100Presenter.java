/*
 * Presenter for the 教授100 screens: onCreate builds the model and a subscription set, and each
 * request runs on the io scheduler, is delivered on the main thread, and is parsed into a bean or
 * price list for the attached view. Each request uses both the model and the view, so onCreate and
 * attachView must run before any request. onStop cancels every request still running. Errors only
 * print a stack trace, so the view gets no callback when a request fails.
 */
package com.melvovo.wcjs.view.prof100.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.model.prof100.CityPrice;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.prof100.contract.Prof100Contract;
import com.melvovo.wcjs.view.prof100.model.Prof100Model;

import java.util.List;

import okhttp3.ResponseBody;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 教授100: the review of a car series and its prices by city. Replies are parsed by JsonUtil; a
 * review without info, or a reply that fails to parse, reaches the view not at all.
 */
public class Prof100Presenter implements Prof100Contract.Presenter {
    private Context mContext;
    private Prof100Contract.View mView;
    private Prof100Model manager;
    private CompositeSubscription mCompositeSubscription;

    public Prof100Presenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        manager = new Prof100Model(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void pause() {
    }

    /**
     * In RxJava 1 an unsubscribed CompositeSubscription also unsubscribes anything added to it
     * later, so a request made after onStop is cancelled at once.
     */
    @Override
    public void onStop() {
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(Prof100Contract.View view) {
        mView = view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {
    }

    /**
     * The whole review of a series (detail "1": the six sections with their contents).
     */
    public void getProf100Info(String modelId) {
        // The first argument is passed as null and the detail level as "1", which the method
        // comment gives as the full review.
        mCompositeSubscription.add(manager.prof100Info(null, "1", modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Parsing runs on the main thread, because observeOn has already switched
                        // threads before onNext is called.
                        try {
                            Prof100Bean bean = JsonUtil.parseProf100Bean(responseBody);
                            if (bean != null) {
                                mView.handleProf100Info(bean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Prices of the series in one city. The parsed list goes to the view as returned, with no null
     * check, so the view must accept whatever the parser returns.
     */
    public void getProf100CityPriceInfo(String modelId, String city) {
        mCompositeSubscription.add(manager.prof100CityPriceInfo(modelId, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request gets no view callback, so any loading state stays as it
                        // was.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            List<CityPrice> prices = JsonUtil.parseProf100CityPriceInfo(responseBody);
                            mView.handleProf100CityPriceList(prices);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }
}
