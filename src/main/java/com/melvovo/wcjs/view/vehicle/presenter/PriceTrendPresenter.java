/*
 * Loads price-trend data for one or more car styles. getTrendData passes the style ids, time
 * length and price type to PriceTrendModel, runs the request on an IO thread and delivers on the
 * main thread. onNext holds the result in a field and the view gets it only on completion, so the
 * view sees one finished bean per request. Errors reach the view as a fixed message. onCreate must
 * precede requests, and the attached view must be an ITrendView.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.PriceTrendBean;
import com.melvovo.wcjs.view.vehicle.contract.PriceTrendContract;
import com.melvovo.wcjs.view.vehicle.model.PriceTrendModel;
import com.melvovo.wcjs.view.vehicle.view.ITrendView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for price trends. onStop releases pending subscriptions.
 */
public class PriceTrendPresenter implements PriceTrendContract.Presenter {

    private Context mContext;
    private ITrendView mView;
    private PriceTrendBean priceTrendBean;
    private PriceTrendModel manager;
    private CompositeSubscription mCompositeSubscription;

    public PriceTrendPresenter(Context context) {
        mContext = context;
    }


    @Override
    public void onCreate() {
        manager = new PriceTrendModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // clear() unsubscribes pending requests but leaves the set open, so getTrendData can still
        // add new subscriptions after onStop.
        mCompositeSubscription.clear();
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(PriceTrendContract.View view) {
        mView = (ITrendView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    public void getTrendData(String style_ids, String time_len, String price_type) {
        mCompositeSubscription.add(manager.getPriceTrend(style_ids, time_len, price_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PriceTrendBean>() {
                    @Override
                    public void onCompleted() {
                        if (priceTrendBean != null) {
                            mView.getTrendData(priceTrendBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(PriceTrendBean s) {
                        priceTrendBean = s;
                        // The trend list is looked up under the same style_ids string sent in the
                        // request, so the response is expected to be keyed by that value.
                        LogUtil.e(priceTrendBean.getPrice_trend_list().get(style_ids).size() + " 价格走势数据 ");
                    }

                }));
    }
}
