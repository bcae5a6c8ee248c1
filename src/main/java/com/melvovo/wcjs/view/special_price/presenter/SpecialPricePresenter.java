/*
 * Drives the special price screen: it runs the model's hot car and filter queries on the io
 * scheduler, delivers results on the main thread to the attached view, and gathers each
 * subscription in one CompositeSubscription. onCreate must run before either query, and onStop
 * cancels every query that is still running.
 */
package com.melvovo.wcjs.view.special_price.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.model.HotCar2Bean;
import com.melvovo.wcjs.model.VehicleConditionBean;
import com.melvovo.wcjs.view.special_price.contract.SpecialPriceContract;
import com.melvovo.wcjs.view.special_price.model.SpecialPriceModel;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SpecialPricePresenter implements SpecialPriceContract.Presenter {
    private CompositeSubscription mCompositeSubscription;
    private SpecialPriceContract.View mView;
    private Context mContext;
    private SpecialPriceModel manager;
    /**
     * Keeps the last hot car page from onNext until completion; it is not cleared between
     * requests.
     */
    private HotCar2Bean mHotCar2Bean;

    public SpecialPricePresenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        // Both query methods use this model and composite, so they need onCreate to have run.
        manager = new SpecialPriceModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void onStop() {
        // After this the composite stays unsubscribed in RxJava 1, and later additions are
        // cancelled at once.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(SpecialPriceContract.View view) {
        mView = view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * Loads one page of hot cars and gives the bean to the view only on completion, so an error
     * gets no view call.
     */
    public void hotCar(String cityName, String modelLevel, String searchPrice, String page, String pageSize) {
        Subscription subscription = manager.hotCar(cityName, modelLevel, searchPrice, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotCar2Bean>() {
                    @Override
                    public void onCompleted() {
                        if (mHotCar2Bean != null) {
                            mView.getHotCar(mHotCar2Bean);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onNext(HotCar2Bean bean) {
                        mHotCar2Bean = bean;
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    public void getFilterResultData(VehicleConditionBean mFilterCondition) {
        // The condition bean supplies the whole request map, which is passed to the model
        // unchanged.
        Subscription subscription = manager.buyCarDiscount(mFilterCondition.getRequestParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<FilterModel>>() {
                    @Override
                    public void onNext(BaseBean<FilterModel> data) {
                        // Only a null wrapper is skipped; a wrapper whose data is null is still
                        // passed to the view.
                        if (data != null) {
                            mView.filterData(data.data);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure reaches the view as filterData(null), so the view must treat
                        // null as a failed load.
                        mView.filterData(null);
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
