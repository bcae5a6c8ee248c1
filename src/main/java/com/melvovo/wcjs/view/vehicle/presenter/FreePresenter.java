/*
 * Serves a screen that shows dealer details, dealer lists, car styles, user information and local
 * prices, and that posts orders, all through a FreeModel that returns RxJava 1 observables. Each
 * request runs on the io scheduler, is observed on the Android main thread and is added to one
 * CompositeSubscription, which onStop clears. onCreate must run before any request, because it
 * creates both the model and that container. attachView must run before results arrive. Typed
 * replies are kept in fields and delivered on completion, while raw ResponseBody replies are read
 * and parsed in onNext and delivered there.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.CarDetailModel;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.model.StyleListData;
import com.melvovo.wcjs.model.UsrInfoModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.vehicle.contract.FreeContract;
import com.melvovo.wcjs.view.vehicle.model.FreeModel;
import com.melvovo.wcjs.view.vehicle.view.FreeView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FreePresenter implements FreeContract.Presenter {

    private Context mContext;

    private FreeModel manager;

    private FreeView mView;

    private CompositeSubscription mCompositeSubscription;

    /**
     * Each of these fields holds the last value emitted by its request. onCompleted hands it to
     * the view only once it is set, and a later request of the same kind overwrites it.
     */
    private DealerInfoBean dealerInfoBean;

    private DealerBean dealerBean;

    private StyleListData styleListData;

    private StyleDelear styleDelear;

    private CarDetailModel carDetailModel;

    private UsrInfoModel usrInfoModel;

    /**
     * Only stores the context. Requests made before onCreate fail on the null model and container.
     */
    public FreePresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        // Everything that issues requests is created here rather than in the constructor.
        manager = new FreeModel(mContext);

        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    /**
     * Drops the requests still in flight, so none calls the view after its screen is gone. A
     * screen that finished before onCreate has nothing to drop.
     */
    @Override
    public void onStop() {
        if (mCompositeSubscription != null) {
            // Unlike unsubscribe, clear leaves the container usable, so requests made after onStop
            // are still added and run.
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(FreeContract.View view) {
        // The attached view must implement FreeView, or this cast throws ClassCastException.
        mView = (FreeView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * 经销商详情
     */
    public void getDeaerInfo(String dealer_id) {
        // onNext keeps the single DealerInfoBean from the stream, and it is delivered after
        // completion.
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
                    public void onNext(DealerInfoBean dealerInfoBean1) {
                        dealerInfoBean = dealerInfoBean1;
                        LogUtil.e(dealerInfoBean.getData().getCompany() + " 活动详情数据 ");
                    }
                }));
    }

    public void getInformation(String token, String uid) {
        // The reply arrives as a raw body and is parsed here rather than by the model.
        mCompositeSubscription.add(manager.information(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if (usrInfoModel != null) {
                            mView.getUserInfoModel(usrInfoModel);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // OkHttp reads the whole body into one string here, and a body can be
                            // read only once.
                            String result = responseBody.string();
                            HttpResponseUtil httpResponseUtil = new HttpResponseUtil(result);
                            // Maps the reply text onto UsrInfoModel using the information key.
                            UsrInfoModel model = httpResponseUtil.modelFrom(UsrInfoModel.class, "information");
                            usrInfoModel = model;
                        } catch (IOException e) {
                            // A read failure clears usrInfoModel, so onCompleted delivers nothing,
                            // and the view gets the error instead.
                            e.printStackTrace();
                            usrInfoModel = null;
                            mView.onError("请求失败");
                            return;
                        }

                        // Reached only after a successful read, since the catch returns.
                        LogUtil.e(usrInfoModel.uid + " 用户信息 ");
                    }
                }));
    }

    public void getStyleCarDetail(String type, String style_id) {
        // Unlike the typed requests, this one delivers from onNext, so onCompleted has nothing
        // left to do.
        mCompositeSubscription.add(manager.getStyleCarDetail(type, style_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Each reply gets its own model, so values from an earlier style do not
                        // carry over.
                        carDetailModel = new CarDetailModel();
                        try {
                            String result = responseBody.string();
                            JSONObject jsonObject = new JSONObject(result);

                            // The parsing matches DiscountPresenter.getVehicleDetails:
                            // is_favorite, model, koubei and style_configure under car_detail are
                            // required, and a missing one throws.
                            carDetailModel.is_favorite = jsonObject.getJSONObject("car_detail").getString("is_favorite");

                            JSONObject jsModel = jsonObject.getJSONObject("car_detail").getJSONObject("model");
                            carDetailModel.koubei = new Gson().fromJson(jsonObject.getJSONObject("car_detail").getJSONObject("koubei").toString(), CarDetailModel.KouBeiBean.class);
                            carDetailModel.model = new Gson().fromJson(jsModel.toString(), CarDetailModel.ModelBean.class);

                            JSONObject jsStyleConfigure = jsonObject.getJSONObject("car_detail").getJSONObject("style_configure");
                            carDetailModel.style_configure = new Gson().fromJson(jsStyleConfigure.toString(), CarDetailModel.StyleConfigureBean.class);

                            // The seat count is optional. Each level is checked with isNull, and
                            // seatNums stays unset when any level is absent or null.
                            if (!jsStyleConfigure.isNull("configure")) {
                                JSONObject jsConfigure = jsStyleConfigure.getJSONObject("configure");
                                if (!jsConfigure.isNull("车身")) {
                                    JSONObject jsSeat = jsConfigure.getJSONObject("车身");
                                    if (!jsSeat.isNull("座位数(个)")) {
                                        carDetailModel.seatNums = jsSeat.getString("座位数(个)");
                                    }
                                }
                            }
                            // Because this call is inside the try, an exception thrown by the view
                            // while it handles the data is also caught and reported through
                            // onError.
                            mView.getCarDetailData(carDetailModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.e(" 配置 异常");
                            // Every failure, whether in reading the body, the JSON structure or
                            // the Gson mapping, ends as the same fixed message.
                            mView.onError("请求失败");
                        }
                    }
                }));
    }

    /**
     * 经销商列表
     */

    public void getDealerList(String vip, String latitude,String longitude, String model_id, String style_id) {
        // All five values are passed on as strings without checks.
        mCompositeSubscription.add(manager.dealer_list(vip, latitude, longitude,model_id,style_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DealerBean>() {
                    // Completion delivers the last emitted DealerBean. While the field is still
                    // null, nothing is delivered.
                    @Override
                    public void onCompleted() {
                        if (dealerBean != null) {
                            mView.getDealerList(dealerBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(DealerBean dealerBean1) {
                        dealerBean = dealerBean1;
                    }
                }));
    }

    /**
     * 经销商列表
     */
    public void getStyleLocalPrice(Map<String, String> params) {
        // The params map is handed to the model as given.
        mCompositeSubscription.add(manager.styleLocalPrice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Reading and parsing both happen inside JsonUtil. Either kind of
                            // failure sends the fixed error message to the view.
                            List<DealerBean.DataBean> list = JsonUtil.parseDealerBean(responseBody);
                            mView.handleStyleLocalPrice(list);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            mView.onError("请求失败");
                        }
                    }
                }));

    }

    public void styleData(String id) {
        // Keeps the emitted StyleListData and delivers it on completion. The if without braces
        // guards only the view call.
        mCompositeSubscription.add(manager.styleData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StyleListData>() {
                    @Override
                    public void onCompleted() {
                        if (styleListData != null)
                            mView.getStyleList(styleListData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(StyleListData styleListData1) {
                        styleListData = styleListData1;
                    }
                }));
    }


    public void order_post(String token, String style_id, String order_name, String order_mobile, String city) {
        // The order reply is read as text and passed to the view unparsed, from onNext, so
        // onCompleted stays empty.
        mCompositeSubscription.add(manager.order_post(token, style_id, order_name, order_mobile, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            mView.getOrderPost(result);
                        } catch (IOException e) {
                            // A failed read is reported to the view as an error.
                            e.printStackTrace();
                            mView.onError("请求失败");
                        }
                    }
                }));
    }


    public void getStyleData(String dealer_id, String model_id) {
        // Keeps the emitted StyleDelear and delivers it when the stream completes.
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
                    public void onNext(StyleDelear styleDelear2) {
                        styleDelear = styleDelear2;
                        // Logs how many entries the reply's data list holds.
                        LogUtil.e(styleDelear.getData().size() + " 活动详情数据 ");
                    }
                }));
    }
}
