/*
 * Fetches the dealers selling a model and the styles a dealer offers, and submits a viewing
 * appointment, each through StoreDialogModel, reporting results to the attached IStoreDialogView.
 * Every request runs on the io scheduler, is observed on the main thread, and is tracked in one
 * CompositeSubscription that onStop unsubscribes. onSale and stylesData keep their payload in a
 * field during onNext and forward it from onCompleted when it is non-null. order_post instead
 * passes the body text straight from onNext. onCreate must be called before any request because it
 * creates the model and the subscription holder.
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.StoreSaleBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.view.news.contract.StoreDialogContract;
import com.melvovo.wcjs.view.news.model.StoreDialogModel;
import com.melvovo.wcjs.view.news.view.IStoreDialogView;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class StoreDialogPresenter implements StoreDialogContract.Presenter {
    private Context mContext;
    private StoreDialogModel manage;
    private CompositeSubscription mCompositeSubscription;
    private IStoreDialogView mView;
    /**
     * Last payloads of onSale and stylesData. Each field stays set until the next reply of its own
     * kind replaces it.
     */
    private StoreSaleBean storeSaleBean;
    private StyleDelear styleDelear;

    public StoreDialogPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        manage = new StoreDialogModel(mContext);
        mCompositeSubscription = new CompositeSubscription();

    }

    @Override
    public void onStop() {
        // Cancels every request added to the composite, so in-flight replies are not delivered to
        // the view.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(StoreDialogContract.View view) {
        // The cast throws ClassCastException unless the contract view also implements
        // IStoreDialogView.
        mView = (IStoreDialogView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onStart() {

    }

    /**
     * 在售经销商
     */
    public void onSale(String saleId) {
        LogUtil.e("onSale---  " + saleId);
        // The second argument to manage.onSale is always the empty string here. Only saleId
        // varies.
        mCompositeSubscription.add(manage.onSale(saleId, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StoreSaleBean>() {
                    @Override
                    public void onCompleted() {
                        if (storeSaleBean != null) {
                            // Delivery waits for completion, so the view sees the sale data only
                            // once the stream has finished without error.
                            mView.onSale(storeSaleBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Any failure, whether network or parsing, reaches the view as the same
                        // fixed message. The exception itself is only printed.
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(StoreSaleBean saleBean) {
                        storeSaleBean = saleBean;
                        LogUtil.e("onSale--- detailModel " + saleBean.getData().getModels().size());
                    }
                }));
    }

    /**
     * 款式
     */
    public void stylesData(String dealer_id, String model_id) {
        // dealer_id and model_id go to the model unchanged, and the view receives the StyleDelear
        // through getStyles.
        mCompositeSubscription.add(manage.stylesData(dealer_id, model_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StyleDelear>() {
                    @Override
                    public void onCompleted() {
                        if (styleDelear != null) {
                            mView.getStyles(styleDelear);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(StyleDelear delear) {
                        styleDelear = delear;
                    }
                }));
    }


    /**
     * 预约看车
     */
    public void order_post(String token, String style_id, String order_name, String order_mobile, String city) {
        // All five values are passed to manage.order_post as given, and no check on token, name,
        // mobile or city is made here.
        mCompositeSubscription.add(manage.order_post(token, style_id, order_name, order_mobile, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // Nothing happens on completion, because the result was already sent from
                    // onNext.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String result = body.string();
                            // The view gets the raw response text and must interpret it itself.
                            mView.getOrderPost(result);
                        } catch (IOException e) {
                            // A failed body read is reported to the view as an error.
                            e.printStackTrace();
                            mView.onError("请求失败");
                        }
                    }
                }));
    }


}
