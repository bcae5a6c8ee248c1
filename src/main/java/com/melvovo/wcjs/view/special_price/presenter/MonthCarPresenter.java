/*
 * Drives the monthly car screen: it subscribes to the model's observables on the io scheduler,
 * delivers results on the Android main thread, and hands them to the attached view. onCreate must
 * run first, because it builds the model and the CompositeSubscription used by both requests.
 * attachView must come before any result arrives. Every request joins the composite, so onStop
 * cancels all requests still in flight.
 */
package com.melvovo.wcjs.view.special_price.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.model.MonthCarBean;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.special_price.contract.MonthCarContract;
import com.melvovo.wcjs.view.special_price.model.MonthCarModel;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MonthCarPresenter implements MonthCarContract.Presenter {
    private CompositeSubscription mCompositeSubscription;
    private MonthCarContract.View mView;
    private Context mContext;
    private MonthCarModel manager;
    /**
     * Holds the last bean from onNext until the stream completes, and is kept between requests.
     */
    private MonthCarBean mMonthCarBean;

    public MonthCarPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        // Both request methods rely on these two objects, so calling them before onCreate fails
        // with a null pointer.
        manager = new MonthCarModel(mContext);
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
        // In RxJava 1 an unsubscribed CompositeSubscription stays unsubscribed and cancels
        // anything added later, so requests after onStop need onCreate to run again.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(MonthCarContract.View view) {
        mView = view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * Fetches the cars for a city, model level and sale month, and passes the bean to the view
     * only once the stream completes.
     */
    public void monthCar(String cityName, String modelLevel, String saleMonth) {
        Subscription subscription = manager.monthCar(cityName,modelLevel,saleMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MonthCarBean>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted does not run after an error, so a failed request never
                        // reaches the view.
                        if (mMonthCarBean != null) {
                            mView.getMonthCar(mMonthCarBean);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onNext(MonthCarBean bean) {
                        mMonthCarBean = bean;
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Asks for the show time, parses it into a year and month, and sends them to the view.
     */
    public void monthCarShowTime() {
        Subscription subscription = manager.monthCarShowTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // Reads the whole body as text; this can throw IOException, which is
                            // caught below.
                            String data = body.string();
                            HttpResponseUtil response = new HttpResponseUtil(data);
                            // Only code 1 counts as success; any other code leaves the view
                            // uncalled.
                            if (response.getCode() == 1) {
                                JSONObject json = response.getJson();
                                JSONObject dataJson = json.getJSONObject("data");
                                String time = dataJson.getString("show_time");
                                // Replaces the year character with a dash and drops the month
                                // character, so the remaining text splits into a year part and a
                                // month part.
                                String[] array = time.replace("年","-").replace("月","").split("-");
                                int year = Integer.parseInt(array[0]);
                                int month =  Integer.parseInt(array[1]);
                                // A month of 0 rolls back to December of the previous year, so
                                // year Y with month 0 reaches the view as Y-1 and 12.
                                if (month == 0) {
                                    year = year - 1;
                                    month = 12;
                                }
                                mView.getMonthCarEndTime(year, month);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
