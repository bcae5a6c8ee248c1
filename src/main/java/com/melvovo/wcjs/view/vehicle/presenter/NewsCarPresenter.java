/*
 * Loads a page of new-car news for a view. getNewsData passes the filter and paging arguments to
 * NewsCarModel, subscribes on an IO thread and delivers to the view on the main thread, and the
 * subscription is tracked in a set that onStop unsubscribes. onCreate must run before any request
 * and attachView before a result arrives; the view passed in must be an INewCarView or the cast in
 * attachView throws.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.NewsCarBean;
import com.melvovo.wcjs.view.vehicle.contract.NewsCarContract;
import com.melvovo.wcjs.view.vehicle.model.NewsCarModel;
import com.melvovo.wcjs.view.vehicle.view.INewCarView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewsCarPresenter implements NewsCarContract.Presenter {

    private Context mContext;
    private INewCarView mView;
    private NewsCarBean newsCarBean;
    private NewsCarModel manage;
    private CompositeSubscription mCompositeSubscription;

    public NewsCarPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        manage = new NewsCarModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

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
    public void attachView(NewsCarContract.View view) {
        mView = (INewCarView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * page and pageSize are passed through as strings unchanged, so paging is decided entirely by
     * the caller and the model.
     */
    public void getNewsData(boolean isNewEnergy, String keyword, String tid, String page, String pageSize) {
        mCompositeSubscription.add(manage.getNewsCarData(isNewEnergy, keyword, tid, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsCarBean>() {
                    @Override
                    public void onCompleted() {
                        // onNext only stores the bean, so delivery happens here once the stream
                        // finishes; the null check skips delivery when nothing was emitted and no
                        // earlier result is still held in the field.
                        if (newsCarBean != null) {
                            mView.getNewsCarData(newsCarBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures reach the view as a fixed message ("请求失败", request failed)
                        // instead of the exception text.
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(NewsCarBean s) {
                        newsCarBean = s;
                        LogUtil.e(s.getTopic_list().size() + " 新车上市数据 ");
                    }

                }));
    }

}
