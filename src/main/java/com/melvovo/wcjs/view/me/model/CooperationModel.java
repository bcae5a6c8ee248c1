/*
 * Sends a cooperation request and reports the outcome straight to an ICooperView, instead of
 * returning an Observable as the sibling models do. addCooperation runs the call on the io
 * scheduler and delivers results on the Android main thread. It then reads the body as a string
 * and hands it to view.addCooper. Network errors and body-read errors both reach view.onError with
 * an empty message. Each subscription is added to a CompositeSubscription that the constructor
 * creates.
 */
package com.melvovo.wcjs.view.me.model;

import android.content.Context;

import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.me.view.ICooperView;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CooperationModel {
    private RetrofitService retrofitService;
    /**
     * Groups every subscription that addCooperation starts, so they are all held under one
     * CompositeSubscription.
     */
    private CompositeSubscription mCompositeSubscription;
    private ICooperView view;

    public CooperationModel(Context context, ICooperView view) {
        mCompositeSubscription = new CompositeSubscription();
        this.retrofitService = RetrofitHelper.getInstance(context).getServer();
        this.view = view;
    }

    public void addCooperation(String token, String userId, String brand_name, String mobile_phone) {
        Observable<ResponseBody> observable = retrofitService.addCooperation(token, userId, brand_name, mobile_phone);
        // subscribeOn moves the network call off the caller's thread. observeOn makes the view
        // callbacks run on the main thread, where Android view updates must happen.
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {


                    @Override
                    public void onCompleted() {

                    }

                    // The view gets an empty string, so it cannot tell a network error from a read
                    // error.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.onError("");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body into memory and can throw IOException,
                            // which the catch below handles.
                            String result = responseBody.string();
                            view.addCooper(result);
                        } catch (IOException e) {
                            // A read failure is printed and reported to the view through onError.
                            e.printStackTrace();
                            view.onError("");
                        }
                    }
                }));
    }
}
