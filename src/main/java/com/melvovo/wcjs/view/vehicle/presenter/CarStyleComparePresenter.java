/*
 * Loads comparison data for car styles: a parameter comparison across several style ids, the full
 * configuration of a model, and a filtered configuration for one style. Each request runs on the
 * io scheduler and is observed on the main thread, and its Subscription is added to a shared
 * CompositeSubscription that onStop unsubscribes. onCreate must run before any request because it
 * builds the model and the composite, and attachView must run before results arrive. Stream errors
 * and parse failures reach the view through dataLoadError with a prefixed message.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.model.CarStyleParameterCompareBean;
import com.melvovo.wcjs.model.vehicle_config.Style;
import com.melvovo.wcjs.model.vehicle_config.VehicleConfigBean;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.vehicle.contract.CarStyleCompareContract;
import com.melvovo.wcjs.view.vehicle.model.CarStyleCompareModel;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CarStyleComparePresenter implements CarStyleCompareContract.Presenter {

    private CarStyleCompareContract.View mView;

    private CarStyleCompareModel manager;
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;

    /**
     * Set by onNext and read by onCompleted. It is never reset, so it keeps the bean from the last
     * request that emitted one.
     */
    private CarStyleParameterCompareBean mParameterCompareBean; //车型参数对比

    public CarStyleComparePresenter(Context context){
        this.mContext = context;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCreate() {
        manager = new CarStyleCompareModel(mContext);
        // A new composite is made on each onCreate; after onStop unsubscribes it, RxJava cancels
        // any later additions at once, so onCreate must run again before new requests.
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void pause() {

    }

    @Override
    public void onStop() {
        if (mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(CarStyleCompareContract.View view) {
        mView = view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    public void getParameterCompare(String city_name, String style_ids, String keyword){
        // The model already emits a typed bean, so no parsing happens here. The returned
        // Subscription is stored so that onStop can cancel it.
        Subscription subscribe = manager.getParameterCompare(city_name,style_ids,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CarStyleParameterCompareBean>() {
                    @Override
                    public void onCompleted() {
                        // Delivery waits for completion, not for onNext. If the stream completes
                        // without an item and no earlier bean exists, the view gets nothing.
                        if (mParameterCompareBean != null)
                            mView.getParameterCompare(mParameterCompareBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network failures and parse failures use the same message prefix, so the
                        // view cannot tell them apart by the prefix alone.
                        mView.dataLoadError("服务器JSON数据错误:"+e.getMessage());
                    }

                    @Override
                    public void onNext(CarStyleParameterCompareBean carStyleParameterCompareBean) {
                        mParameterCompareBean = carStyleParameterCompareBean;
                    }
                });
        mCompositeSubscription.add(subscribe);
    }

    public void getVehicleConfig(String model_id, String city_name){
        Subscription subscribe = manager.getVehicleConfig(model_id, city_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.dataLoadError("服务器JSON数据错误:"+e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Read and JSON errors from parsing are caught and sent to the view the
                        // same way as stream errors, so handleVehicleConfig runs only with a
                        // parsed bean.
                        try {
                            VehicleConfigBean config = JsonUtil.parseVehicleConfigBean(body);
                            mView.handleVehicleConfig(config);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            mView.dataLoadError("服务器JSON数据错误:"+e.getMessage());
                        }
                    }
                });
        mCompositeSubscription.add(subscribe);
    }

    /**
     * style is passed to the model as a string, and the response is parsed into a single
     * Style.
     */
    public void filterResult(String model_id, String city_name, String style){
        Subscription subscribe = manager.filterResult(model_id, city_name, style)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.dataLoadError("服务器JSON数据错误:"+e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            Style style = JsonUtil.parseVehicleConfigFilterResult(body);
                            mView.handleFilterResult(style);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            mView.dataLoadError("服务器JSON数据错误:"+e.getMessage());
                        }
                    }
                });
        // Kept in the composite like the other two requests, so onStop cancels a filter request
        // that is still running.
        mCompositeSubscription.add(subscribe);
    }
}
