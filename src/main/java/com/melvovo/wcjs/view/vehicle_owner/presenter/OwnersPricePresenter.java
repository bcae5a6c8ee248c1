/*
 * Drives the owners' price screen. Each public request method subscribes to an OwnersPriceModel
 * call on the IO scheduler and moves delivery to the main thread. There it parses the body with
 * JsonUtil, keeps the result in a field and hands it to the attached View. onCreate must run
 * before any request, since it creates both the model and the CompositeSubscription. attachView
 * must run before a response arrives, since onNext calls mView. Every subscription goes into the
 * shared CompositeSubscription so that onStop can cancel requests still in flight.
 */
package com.melvovo.wcjs.view.vehicle_owner.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.model.OwnersPriceCityBean;
import com.melvovo.wcjs.model.OwnersPriceModelBean;
import com.melvovo.wcjs.model.OwnersPriceStyleBean;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.vehicle_owner.contract.OwnersPriceContract;
import com.melvovo.wcjs.view.vehicle_owner.model.OwnersPriceModel;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OwnersPricePresenter implements OwnersPriceContract.Presenter {

    private final Context mContext;
    /**
     * Set by attachView and read only inside onNext, on the main thread.
     */
    private OwnersPriceContract.View mView;
    /**
     * Holds the subscription of every request made since the last onStop. It is replaced in onStop
     * after being unsubscribed.
     */
    private CompositeSubscription mCompositeSubscription;
    private OwnersPriceModel manager;
    /**
     * Each of these three fields holds the last parsed result of its kind. Every successful
     * response overwrites it.
     */
    private OwnersPriceCityBean mOwnersPriceCityBean;
    private List<OwnersPriceModelBean> mOwnersPriceModelBeans;
    private List<OwnersPriceStyleBean> mOwnersPriceStyleBeans;


    /**
     * Only stores the context, because the model and the subscription container are built later,
     * in onCreate.
     */
    public OwnersPricePresenter(Context context) {
        mContext = context;

    }


    @Override
    public void onCreate() {
        manager = new OwnersPriceModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void pause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // In RxJava 1, an unsubscribed CompositeSubscription stays unsubscribed and cancels
        // anything added later. With no active subscriptions it is left untouched and can still be
        // reused. After unsubscribing, a new one is made so that later requests still run.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = new CompositeSubscription();
        }
    }

    @Override
    public void attachView(OwnersPriceContract.View view) {
        mView = view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * Fetches city prices by province, city and model. Network errors and parse errors are only
     * printed. The View gets no call in either case, so it keeps showing what it had before.
     */
    public void getOwnersPriceCity(String province ,String cityName,String modelId) {
        // subscribeOn runs the request on the IO scheduler. observeOn delivers onNext and onError
        // on the Android main thread, where the View can touch its widgets.
        mCompositeSubscription.add(manager.getOwnersPriceCity( province , cityName,modelId )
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
                        try {
                            // Parsing runs on the main thread because of observeOn. If it throws
                            // IOException or JSONException, handleOwnersPriceCity is skipped, so
                            // the View never receives a partial result.
                            mOwnersPriceCityBean = JsonUtil.parseOwnersPriceCityBean(responseBody);
                            mView.handleOwnersPriceCity(mOwnersPriceCityBean);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Shares the handling of the three-argument overload above; whichever response arrives last is what
     * the View sees.
     */
    public void getOwnersPriceCity(String modelId,String styleId,String province,String cityName,String nowCityName) {
        mCompositeSubscription.add(manager.getOwnersPriceCity(modelId,styleId,province, cityName,nowCityName )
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
                        try {
                            mOwnersPriceCityBean = JsonUtil.parseOwnersPriceCityBean(responseBody);
                            mView.handleOwnersPriceCity(mOwnersPriceCityBean);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Fetches one page of model prices. Each response replaces mOwnersPriceModelBeans as a whole
     * list rather than appending to it.
     */
    public void getOwnersPriceModel(String modelId,String cityName,String year ,String sortType ,String page,String pageSize) {
        mCompositeSubscription.add(manager.getOwnersPriceModel( modelId,cityName,year, sortType ,page,pageSize)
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
                        try {
                            // If parsing fails, the field keeps the previous page's list and the
                            // View is not called.
                            mOwnersPriceModelBeans = JsonUtil.parseOwnersPriceModelBeans(responseBody);
                            mView.handleOwnersPriceModel(mOwnersPriceModelBeans);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }


    /**
     * Fetches one page of style prices. It is handled the same way as the model lookup: the whole
     * list is replaced and the View is told only when parsing succeeds.
     */
    public void getOwnersPriceStyle(String styleId, String cityName,String sortType ,String page ,String pageSize) {
        mCompositeSubscription.add(manager.getOwnersPriceStyle(styleId, cityName,sortType, page ,pageSize)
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
                        try {
                            mOwnersPriceStyleBeans = JsonUtil.parseOwnersPriceStyleBeans(responseBody);
                            mView.handleOwnersPriceStyle(mOwnersPriceStyleBeans);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

}
