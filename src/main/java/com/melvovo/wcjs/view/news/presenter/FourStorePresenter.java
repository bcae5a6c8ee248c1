/*
 * Presenter for a dealer store page that runs four independent requests: dealer info, a paged
 * topic list, a paged list of offer articles and the models on sale. Each request runs on an io
 * thread and reports on the Android main thread. onNext keeps the emitted bean in that request's
 * own field, and onCompleted passes the bean to the view when the field is not null. A failure
 * sends one fixed message through the view's onError. onCreate must run before any request to
 * create the model and the CompositeSubscription, and onStop cancels all pending requests at once.
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.DealerTopicItem;
import com.melvovo.wcjs.model.FourArticlesBean;
import com.melvovo.wcjs.model.SaleListData;
import com.melvovo.wcjs.view.news.contract.FourStoreContract;
import com.melvovo.wcjs.view.news.model.FourStoreModel;
import com.melvovo.wcjs.view.news.view.FourView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FourStorePresenter implements FourStoreContract.Presenter{
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;
    private FourStoreModel manager;
    private FourView mView;
    /**
     * Each of these four fields belongs to one request kind only, so requests of different kinds
     * never overwrite each other's result. Two calls of the same kind share one field.
     */
    private DealerInfoBean dealerInfoBean;

    private FourArticlesBean fourArticlesBean;

    private DealerTopicItem dealerTopicItem;

    private SaleListData saleListData;

    public FourStorePresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void attachView(FourStoreContract.View view) {
        // The view must implement FourView. Any other FourStoreContract.View throws
        // ClassCastException here.
        this.mView = (FourView) view;
    }
    @Override
    public void pause() {
    }
    @Override
    public void onCreate() {
        manager = new FourStoreModel(mContext);
        mCompositeSubscription = new CompositeSubscription();

    }
    @Override
    public void onStop() {
        // Requests started after this point are unsubscribed as soon as they are added, until
        // onCreate replaces the CompositeSubscription.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    //经销商信息
    public void getDealerInfo(String dealer_id) {
        mCompositeSubscription.add(manager.dealerInfo(dealer_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DealerInfoBean>() {
                    @Override
                    public void onCompleted() {
                        if (dealerInfoBean != null) {
                            mView.getDealerInfoBean(dealerInfoBean);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // In RxJava no onCompleted follows onError, so a failed request never
                        // delivers its stored bean.
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(DealerInfoBean responseBody) {
                        dealerInfoBean = responseBody;

                    }
                })
        );
    }
    //获取经销商消息列表
    public void getDealerTopic(String dealer_id, String tid, String pageNum, String pageSize) {
        // tid is not read here. It is sent with the request and passed back with the result so
        // the view can tell which list the data belongs to.
        mCompositeSubscription.add(manager.getDealerTopicItem(dealer_id,tid,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DealerTopicItem>() {
                    @Override
                    public void onCompleted() {
                        if (dealerTopicItem != null) {
                            mView.getDealerTopic(dealerTopicItem,tid);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(DealerTopicItem responseBody) {
                        // getData() and getTopic_list() are dereferenced only for this log. If
                        // either throws, the assignment below is skipped.
                        LogUtil.e("热门车数据1 "+responseBody.getData().getTopic_list().size());
                        dealerTopicItem = responseBody;

                    }
                })
        );
    }
    //经销商最新优惠文章列表
    public void getFourArticle(String dealer_id, String pageNum, String pageSize) {
        // pageNum and pageSize go to the model unchanged as strings. No paging state is kept here,
        // so the caller decides which page comes next.
        mCompositeSubscription.add(manager.fourArticles(dealer_id,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FourArticlesBean>() {
                    @Override
                    public void onCompleted() {
                        if (fourArticlesBean != null) {
                            mView.getFourAticle(fourArticlesBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(FourArticlesBean responseBody) {
                        // As with the topic log, a throw while reading getData() here skips
                        // storing the bean.
                        LogUtil.e("最新优惠数据1 "+responseBody.getData().size());
                        fourArticlesBean = responseBody;

                    }
                })
        );
    }
    //经销商在售车型列表
    public void saleList(String dealer_id) {
        // Unlike the two list requests above, this one takes no paging arguments.
        mCompositeSubscription.add(manager.saleListData(dealer_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaleListData>() {
                    @Override
                    public void onCompleted() {
                        if (saleListData != null) {
                            mView.getSalesData(saleListData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(SaleListData responseBody) {
                        LogUtil.e("最新优惠数据1 "+responseBody.getData().size());
                        saleListData = responseBody;

                    }
                })
        );
    }

}
