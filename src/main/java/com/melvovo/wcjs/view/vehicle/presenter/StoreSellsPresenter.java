/*
 * Fetches a dealer's on-sale models, the dealer's info and the styles for one model, and delivers
 * each to a SaleStoreView. Each request runs on the IO scheduler and is observed on the main
 * thread. onNext only stores the emitted bean in a field, and onCompleted pushes that field to the
 * view when it is non-null, so the view gets the last emitted value once the stream ends. The
 * three bean fields are shared across calls and keep their values afterwards. onCreate must come
 * before any request, and onStop clears the composite, which cancels pending requests and leaves
 * the composite usable.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StoreSaleBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.view.vehicle.contract.StoreSellsContract;
import com.melvovo.wcjs.view.vehicle.model.StoreSellsModel;
import com.melvovo.wcjs.view.vehicle.view.SaleStoreView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class StoreSellsPresenter implements StoreSellsContract.Presenter {

    private  Context mContext;

    private StoreSellsModel manager;

    private CompositeSubscription mCompositeSubscription;

    private SaleStoreView mView;

    private StoreSaleBean storeSaleBean;

    private DealerInfoBean dealerInfoBean;

    private StyleDelear styleDelear;



    public StoreSellsPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        manager = new StoreSellsModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        mCompositeSubscription.clear();
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(StoreSellsContract.View view) {
        // The cast means attachView needs a SaleStoreView; any other implementation of the
        // contract view throws ClassCastException here.
        this.mView = (SaleStoreView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    public void getOnsaleData(String dealer_id, String brand_id) {
        LogUtil.e("-------在售车型1");
        mCompositeSubscription.add(
          manager.onSale(dealer_id,brand_id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<StoreSaleBean>() {
                @Override
                public void onCompleted() {
                    // The null check covers a stream that completes without emitting. A bean
                    // stored by an earlier call still passes this check and is delivered again.
                    if (storeSaleBean != null){
                        mView.onSaleData(storeSaleBean);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the view gets a fixed request-failed message, and the stored
                    // field keeps its earlier value.
                    e.printStackTrace();
                    mView.onError("请求失败");
                }

                @Override
                public void onNext(StoreSaleBean saleBean) {
                    storeSaleBean = saleBean;
                    // Dealer info shared from getDeaerInfo is read here only for logging. It stays
                    // null until that request has emitted, hence the guard.
                    if (dealerInfoBean != null && dealerInfoBean.getData() != null) {
                        LogUtil.e(dealerInfoBean.getData().getCompany() + " 活动详情数据 ");
                    }
                }
            })
        );
    }

    public void getDeaerInfo(String dealr_id) {
        mCompositeSubscription.add(
                manager.dealerInfo(dealr_id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<DealerInfoBean>() {
                            @Override
                            public void onCompleted() {
                                if (dealerInfoBean != null){
                                    mView.getDealerInfo(dealerInfoBean);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.onError("请求失败");
                            }

                            @Override
                            public void onNext(DealerInfoBean infoBean) {
                               dealerInfoBean = infoBean;

                                LogUtil.e(dealerInfoBean.getData().getCompany() + " 活动详情数据 ");

                            }
                        })
        );
    }

    /**
     * model_id is final so the anonymous observer can pass it back with the styles, which tells
     * the view which model they belong to.
     */
    public void getStyleData(String dealer_id, final String model_id) {
        mCompositeSubscription.add(
          manager.stylesData(dealer_id,model_id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<StyleDelear>() {
                @Override
                public void onCompleted() {
                    if (styleDelear != null){
                        mView.getStyleData(styleDelear, model_id);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    mView.onError("请求失败");
                }

                @Override
                public void onNext(StyleDelear styleDelear) {
                    // The qualified name is needed because the onNext parameter shadows the field.
                    StoreSellsPresenter.this.styleDelear = styleDelear;
                    LogUtil.e(styleDelear.getData().size() + " 活动详情数据 ");

                }
            })
        );
    }
}
