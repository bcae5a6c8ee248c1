/*
 * Loads dealer lists and price-cut listings through a DealerModel as RxJava 1 observables. Each
 * request runs on the io scheduler and is delivered on the Android main thread. onCreate must come
 * before any request, because it builds the model and the CompositeSubscription that every request
 * is added to. attachView must come before results arrive. Each request keeps the emitted value in
 * a field and hands it to the view only when the stream completes. Errors reach the view as one
 * fixed message.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.model.CutsModel;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.view.vehicle.contract.DealerContract;
import com.melvovo.wcjs.view.vehicle.model.DealerModel;
import com.melvovo.wcjs.view.vehicle.view.IDealerView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DealerPresenter implements DealerContract.Presenter {

    private Context mContext;

    private DealerBean dealerBean;

    private DealerModel manage;

    private CutsModel cutsModel;

    private IDealerView mView;

    private CompositeSubscription mCompositeSubscription;

    /**
     * Only stores the context. The model and the subscription container wait for onCreate.
     */
    public DealerPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        manage = new DealerModel(mContext);

        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {
    }


    @Override
    public void onStop() {
        if (mCompositeSubscription.hasSubscriptions()) {
            // Once unsubscribed, a CompositeSubscription cancels any subscription added to it
            // later, so requests started after onStop never reach the view.
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void attachView(DealerContract.View view) {
        // The attached view must also implement IDealerView, or this cast throws
        // ClassCastException.
        mView = (IDealerView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    public void getDealerData(String cityName, String modelId) {
        mCompositeSubscription.add(manage.dealerList(cityName, modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DealerBean>() {
                    @Override
                    public void onCompleted() {
                        // Delivery waits for completion. While the field is still null, the view
                        // gets nothing.
                        if (dealerBean != null) {
                            mView.dealerList(dealerBean);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The view gets a fixed message rather than the exception text.
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(DealerBean dealerBean1) {
                        dealerBean = dealerBean1;
                    }
                }));
    }

    public void getCutsData(String latitude, String longitude, String cityName, String pageSize, String page, String modelId) {
        mCompositeSubscription.add(manage.cuts(latitude, longitude, cityName, pageSize, page, modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CutsModel>() {
                    @Override
                    public void onCompleted() {
                        // Mirrors getDealerData: the last emitted CutsModel is delivered once the
                        // stream completes.
                        if (cutsModel != null) {
                            mView.getCutData(cutsModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(CutsModel cutsModel1) {
                        cutsModel = cutsModel1;
                    }
                }));
    }

}
