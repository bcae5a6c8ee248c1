/*
 * Loads a dealer's car detail, dealer info and style list through ActModel and hands each result
 * to the attached ActView. Each get* method runs its request on the RxJava IO scheduler, observes
 * it on the Android main thread, and adds the subscription to one shared CompositeSubscription, so
 * onStop can cancel every pending request at once. onCreate must run before any get* call, because
 * it creates both the model and the composite. attachView must run before a result or error
 * arrives, because every callback calls mView directly. Each request keeps its emitted item in a
 * field and passes it to the view only on completion.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.DealerDetail;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.view.vehicle.contract.ActContract;
import com.melvovo.wcjs.view.vehicle.model.ActModel;
import com.melvovo.wcjs.view.vehicle.view.ActView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ActPresenter implements ActContract.Presenter {

    private ActModel manager;
    private CompositeSubscription mCompositeSubscription;

    private ActView mView;
    private Context mContext;
    /**
     * These hold the last items delivered by onNext for each request. onCompleted forwards a field
     * only when it is non-null, so a stream that completes without emitting shows nothing.
     */
    private DealerDetail dealerDetail;
    private DealerInfoBean dealerInfoBean;
    private StyleDelear styleDelear;

    /**
     * Only the context is stored here; the model and the subscription holder are built later in
     * onCreate.
     */
    public ActPresenter(Context context) {

        mContext = context;
    }

    @Override
    public void onCreate() {

        manager = new ActModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attachView(ActContract.View v) {

        // Because of this cast, any other ActContract.View implementation throws
        // ClassCastException here.
        mView = (ActView) v;
    }


    public void getCarDetail(String dealer_id, String style_id) {
        // Subscribing on Schedulers.io keeps the request off the main thread, and observeOn moves
        // every observer callback onto the main thread, where the view calls are made.
        mCompositeSubscription.add(manager.getDealerCarDetail(dealer_id,style_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DealerDetail>() {
                    @Override
                    public void onCompleted() {
                        if (dealerDetail != null) {
                            mView.getDealerCarDetail(dealerDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The view gets only a fixed failure message, and the stack trace goes to
                        // the log.
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(DealerDetail dealerDetail) {
                        ActPresenter.this.dealerDetail = dealerDetail;
                        // This logs the style name, so getData() on the item must be non-null.
                        // Otherwise the call throws inside onNext, and RxJava's subscribe wrapper
                        // routes that exception to onError.
                        LogUtil.e(ActPresenter.this.dealerDetail.getData().getStyle_name()+" 活动详情数据 ");
                    }
                }));
    }

    public void getDeaerInfo(String dealer_id) {
        mCompositeSubscription.add(manager.dealerInfo(dealer_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DealerInfoBean>() {
                    @Override
                    public void onCompleted() {
                        if (dealerInfoBean != null) {
                            mView.getDealerInfo(dealerInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(DealerInfoBean dealerInfoBean) {
                        ActPresenter.this.dealerInfoBean = dealerInfoBean;
                        LogUtil.e(ActPresenter.this.dealerInfoBean.getData().getCompany()+" 地址 ");
                    }
                }));
    }

    public void getStyleData(String dealer_id, String model_id) {
        mCompositeSubscription.add(manager.stylesData(dealer_id, model_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StyleDelear>() {
                    @Override
                    public void onCompleted() {
                        if (styleDelear != null) {
                            mView.getStyleData(styleDelear);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");

                    }

                    @Override
                    public void onNext(StyleDelear styleDelear) {
                        ActPresenter.this.styleDelear = styleDelear;
                        // If getData() returns null, size() throws here and the request ends in
                        // onError instead of onCompleted.
                        LogUtil.e(styleDelear.getData().size()+" 活动详情数据 ");

                    }
                }));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // Unsubscribing the composite cancels every request still in flight. An RxJava 1
        // CompositeSubscription that has been unsubscribed also unsubscribes anything added to it
        // later, so get* calls made after onStop deliver nothing unless onCreate builds a new
        // composite.
        mCompositeSubscription.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }
}
