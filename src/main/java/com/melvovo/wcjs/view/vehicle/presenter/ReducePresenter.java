/*
 * Loads a dealer's introduction and its dealer info, each through its own method. Both call
 * ReduceModel with the dealer id and run on an IO thread. Each stores the emitted bean in its own
 * field in onNext and passes it to the view in onCompleted. Errors in either request are printed
 * and reported with the same fixed message, so the view's onError cannot tell the two apart. The
 * view given to attachView must be a ReduceView.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.IntroduceBean;
import com.melvovo.wcjs.view.vehicle.contract.ReduceContract;
import com.melvovo.wcjs.view.vehicle.model.ReduceModel;
import com.melvovo.wcjs.view.vehicle.view.ReduceView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Two independent requests share one subscription set. onCreate must run before either, and onStop
 * cancels unfinished requests.
 */
public class ReducePresenter implements ReduceContract.Presenter {

    private Context mContext;
    private ReduceView mView;
    /**
     * Each bean field belongs to one request and is written only by that request's onNext, so the
     * two requests can finish in any order without overwriting each other.
     */
    private IntroduceBean introduceBean;
    private DealerInfoBean dealerInfoBean;
    private ReduceModel manager;
    private CompositeSubscription mCompositeSubscription;

    public ReducePresenter(Context context) {
        mContext = context;

    }


    @Override
    public void onCreate() {
        manager = new ReduceModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // clear() rather than unsubscribe(), so after onStop the same set still accepts
        // subscriptions from later getIntroduce or getDealerInfo calls.
        mCompositeSubscription.clear();
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(ReduceContract.View view) {
        mView = (ReduceView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    public void getIntroduce(String dealer_id) {
        mCompositeSubscription.add(manager.introduction(dealer_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntroduceBean>() {
                    @Override
                    public void onCompleted() {
                        if (introduceBean != null) {
                            mView.getReduceData(introduceBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(IntroduceBean s) {
                        introduceBean = s;
                        // The introduction text is only logged here; the view receives the whole
                        // bean in onCompleted.
                        LogUtil.e(introduceBean.getData().getIntroduction() + " 活动详情数据 ");
                    }

                }));
    }

    public void getDealerInfo(String dealer_id) {
        mCompositeSubscription.add(manager.dealerInfo(dealer_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DealerInfoBean>() {
                    @Override
                    public void onCompleted() {
                        // The bean is delivered only when a value is held in the field; an empty
                        // stream with no earlier dealer info leaves the view uncalled.
                        if (dealerInfoBean != null) {
                            mView.getDealerInfoBean(dealerInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(DealerInfoBean s) {
                        dealerInfoBean = s;
                    }

                }));
    }
}
