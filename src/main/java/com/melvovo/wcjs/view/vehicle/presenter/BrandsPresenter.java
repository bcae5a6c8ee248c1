/*
 * Fetches hot-brand data through BrandsModel and hands it to an IBrandsView. onCreate must run
 * before getBrandsVpData or onStop, since it creates the model and the CompositeSubscription both
 * use, and attachView supplies the view the callbacks write to. Each request's subscriber stays in
 * the composite until it finishes, so onStop can cancel any still running.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.HotVPBean;
import com.melvovo.wcjs.view.vehicle.contract.BrandsContract;
import com.melvovo.wcjs.view.vehicle.model.BrandsModel;
import com.melvovo.wcjs.view.vehicle.view.IBrandsView;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BrandsPresenter implements BrandsContract.Presenter {
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;
    private IBrandsView mView;
    private BrandsModel manage;
    private HotVPBean hotVPBean;


    @Override
    public void pause() {

    }


    public BrandsPresenter(Context context) {
        mContext = context;
    }


    @Override
    public void onStart() {

    }


    @Override
    public void onCreate() {

        manage = new BrandsModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }


    @Override
    public void onStop() {
        // Unsubscribing cancels every pending request, so no callback reaches the view after stop.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }


    @Override
    public void attachView(BrandsContract.View view) {
        // The attached view must implement IBrandsView; any other type throws ClassCastException
        // here.
        this.mView = (IBrandsView) view;
    }


    @Override
    public void attachIncomingIntent(Intent intent) {

    }


    /**
     * 品牌vp数据
     *
     * @param url
     */
    public void getBrandsVpData(String url) {
        // Network work runs on an IO thread; the callbacks arrive on the main thread, so
        // they can touch the view.
        final Subscriber<HotVPBean> subscriber = new Subscriber<HotVPBean>() {

                    @Override
                    public void onCompleted() {
                        // remove also unsubscribes this subscriber. Only the last item stored by
                        // onNext is delivered, and only once the stream completes; with no item
                        // stored the view is not called.
                        mCompositeSubscription.remove(this);
                        if (hotVPBean != null) {
                            mView.getHotVpData(hotVPBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCompositeSubscription.remove(this);
                        e.printStackTrace();
                        mView.onError("请求失败");
                        LogUtil.e(" 请求失败 " + e.toString());
                    }

                    @Override
                    public void onNext(HotVPBean s) {
                        hotVPBean = s;
                    }
                };
        // Added before subscribing, so an onStop during the request still cancels it.
        mCompositeSubscription.add(subscriber);
        manage.getUserVpData(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

}
