/*
 * Fetches KouBeiTabs data for a vehicle screen. onCreate builds the model and subscription set,
 * and getKouBeiTabs runs the model's request on an IO thread and hands each result to the attached
 * view on the main thread. onStop cancels whatever is still subscribed. onCreate and attachView
 * must both run before getKouBeiTabs, since it uses the model, the set and the view.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.model.KouBeiTabs;
import com.melvovo.wcjs.view.vehicle.contract.KouBeiContract;
import com.melvovo.wcjs.view.vehicle.model.KouBeiModel;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class KouBeiPresenter implements KouBeiContract.Presenter {

    private KouBeiContract.View mView;
    private final Context context;
    private KouBeiModel manager;
    private KouBeiTabs kouBeiTabs;
    private CompositeSubscription mCompositeSubscription;

    public KouBeiPresenter(Context context) {
        this.context = context;
    }


    @Override
    public void onCreate() {
        manager = new KouBeiModel(context);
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
    public void attachView(KouBeiContract.View view) {
        mView = view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * Each emitted value is stored and passed to the view at once in onNext rather than on
     * completion; on error the stack trace is only printed and the view is told nothing.
     */
    public void getKouBeiTabs() {
        mCompositeSubscription.add(manager.getKouBeiTabs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KouBeiTabs>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(KouBeiTabs s) {
                        kouBeiTabs = s;
                        mView.handleKouBeiTabs(kouBeiTabs);
                    }

                }));
    }


}
