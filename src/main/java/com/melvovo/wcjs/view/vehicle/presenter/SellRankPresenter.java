/*
 * Loads sales-ranking tabs and paged ranking lists for a view. Each request method takes an
 * Observable from SellRankModel, runs it on the IO scheduler, parses the ResponseBody on the main
 * thread and hands the bean to the attached view. onCreate must run before any request because it
 * builds the model and the CompositeSubscription. attachView must run before a response arrives,
 * since onNext calls mView directly. Every request is kept in the composite so that onStop can
 * cancel all of them while they are in flight.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.model.SellRankListBean;
import com.melvovo.wcjs.model.SellRankTabBean;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.vehicle.contract.SellRankContract;
import com.melvovo.wcjs.view.vehicle.model.SellRankModel;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SellRankPresenter implements SellRankContract.Presenter {

    private final Context context;

    private SellRankContract.View mView;

    private SellRankModel manager;
    private CompositeSubscription mCompositeSubscription;

    private SellRankTabBean sellRankTabBean;
    private SellRankListBean sellRankListBean;

    public SellRankPresenter(Context context) {
        this.context = context;
    }


    @Override
    public void onCreate() {
        manager = new SellRankModel(context);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onStart() {

    }

    /**
     * unsubscribe(), unlike clear(), leaves the composite unsubscribed, so any request added after
     * onStop is cancelled at once until onCreate builds a new composite.
     */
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
    public void attachView(SellRankContract.View view) {
        this.mView = view;
    }

    /**
     * 获取销量排行 序号数据
     */
    public void getSellRankTabs() {
        // The parsed bean is also kept in a field. Network and parsing errors are only printed,
        // and the view is not told about them.
        mCompositeSubscription.add(
            manager.getSellRankTabs().subscribeOn(Schedulers.io())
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
                    try {
                        // An IOException while reading the body and a JSONException from its
                        // content both land in the catch below, so a bad body skips
                        // handleSellRankTabs.
                        sellRankTabBean = JsonUtil.parseSellRankTabBean(responseBody);
                        mView.handleSellRankTabs(sellRankTabBean);
                    } catch (IOException |
                            JSONException e) {
                        e.printStackTrace();
                    }
                }
            })
        );
    }

    /**
     * 获取销量排行列表
     */
    public void getSellRankList(
        final String date, final String searchPrice, final String modelLevel,
        final String page, final String pageSize
    ) {
        // All five arguments go to the model unchanged as strings. Each call adds a new
        // subscription without cancelling an earlier list request, so two pending responses can
        // reach handleSellRankList in either order.
        mCompositeSubscription.add(
            manager.getSellRankList(date, searchPrice, modelLevel, page, pageSize).subscribeOn(Schedulers.io())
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
                    try {
                        sellRankListBean = JsonUtil.parseSellRankListBean(responseBody);
                        mView.handleSellRankList(sellRankListBean);
                    } catch (IOException |
                            JSONException e) {
                        e.printStackTrace();
                    }
                }
            })
        );
    }


}
