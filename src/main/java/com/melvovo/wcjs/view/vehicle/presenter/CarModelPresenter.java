/*
 * Loads three kinds of data for a car model (a style list, property data and a retention-rate
 * list), each as an RxJava request run on the io scheduler and observed on the Android main
 * thread. onCreate builds the CarModelModel and the CompositeSubscription, so it must run before
 * any get call, and attachView must set the view before a response arrives. Every subscription
 * joins the shared composite, which onStop unsubscribes to cancel requests still in flight. Each
 * response body is parsed by JsonUtil and the result is passed to the matching view handler.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.model.CarPropertyBean;
import com.melvovo.wcjs.model.CarRetentionRateBean;
import com.melvovo.wcjs.model.CarStylesBean;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.vehicle.contract.CarModelContract;
import com.melvovo.wcjs.view.vehicle.model.CarModelModel;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CarModelPresenter implements CarModelContract.Presenter {

    private CarModelContract.View mView;

    private CarModelModel manager;
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;

    /**
     * Overwritten with the newest parsed style list on each successful getCarStyles response.
     */
    private CarStylesBean carStylesBean; //车型数据

    public CarModelPresenter(Context context){
        this.mContext = context;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCreate() {
        manager = new CarModelModel(mContext);
        // A new composite is made on each onCreate; once onStop has unsubscribed it, RxJava
        // cancels anything later added to it at once, so new requests need onCreate to run again
        // first.
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void pause() {

    }

    @Override
    public void onStop() {
        // The unsubscribe is skipped when nothing was ever added, which leaves the composite open
        // for later requests.
        if (mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(CarModelContract.View view) {
        mView = view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    public void getCarStyles(String city_name,String model_id){
        // subscribeOn moves the network call off the caller's thread and observeOn brings onNext
        // back to the main thread, where the view may be touched. The two methods below follow the
        // same pattern.
        mCompositeSubscription.add(manager.getCarStyles(city_name,model_id)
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
                    public void onNext(ResponseBody body) {
                        // A body that fails to read or parse is logged and dropped, and
                        // handleCarStyles is not called for it.
                        try {
                            carStylesBean = JsonUtil.parseCarStylesBean(body);
                            mView.handleCarStyles(carStylesBean);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    public void getCarProperty(String city_name,String model_id){
        mCompositeSubscription.add(manager.getCarProperty(city_name,model_id)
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
                    public void onNext(ResponseBody body) {
                        try {
                            CarPropertyBean bean = JsonUtil.parseCarPropertyBean(body);
                            mView.handleCarProperty(bean);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Unlike the other two requests, this one is keyed only by model id and not by city.
     */
    public void getCarRetentionRate(String model_id){
        mCompositeSubscription.add(manager.getCarRetentionRate(model_id)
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
                    public void onNext(ResponseBody body) {
                        try {
                            List<CarRetentionRateBean> list = JsonUtil.parseCarRetentionRateBean(body);
                            mView.handleCarRetentionRate(list);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }
}
