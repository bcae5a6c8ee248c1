/*
 * Runs tag requests for the create-topic screen and hands the results to the attached view.
 * tagList and searchTagList make the same model call, run the work on an IO thread and deliver the
 * result on the main thread. They differ only in which view method they call and what error text
 * they pass. Each subscription goes into one shared CompositeSubscription, which onStop clears to
 * cancel requests still in flight. attachView must be called before any result arrives, because
 * every callback uses mView without a null check.
 */
package com.melvovo.wcjs.view.assistant.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.CircleHotModel;
import com.melvovo.wcjs.view.assistant.contract.CreateTopicContract;
import com.melvovo.wcjs.view.assistant.model.CreateTopicModel;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CreateTopicPresenter implements CreateTopicContract.Presenter {
    private CreateTopicContract.View mView;
    private Context mContext;
    /**
     * Holds every live request. It is created once in the constructor and only ever cleared, not
     * unsubscribed, so it can keep accepting new requests.
     */
    private CompositeSubscription mCompositeSubscription;
    private CreateTopicModel manager;

    public CreateTopicPresenter(Context context) {
        this.mContext = context;
        manager = new CreateTopicModel(context);
        this.mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    /**
     * In RxJava 1, unsubscribing a CompositeSubscription is final. Clearing it instead cancels
     * pending requests while requests started after onStop still deliver.
     */
    @Override
    public void onStop() {
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void pause() {

    }
    @Override
    public void attachView(CreateTopicContract.View view) {
        mView = view;
    }

    /**
     * Loads tags for the given query and paging values; rows and page are passed on as strings
     * exactly as given.
     */
    public void tagList(String title_q, String takesLook, String rows, String page) {
        mCompositeSubscription.add(
                manager.tagData(title_q,takesLook, rows, page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CircleHotModel>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // The stack trace goes only to the log; the view gets just a fixed
                                // failure message.
                                mView.onError("请求失败");
                            }

                            @Override
                            public void onNext(CircleHotModel data) {
                                mView.tagData(data);
                            }

                        })
        );
    }
    /**
     * Sends the same request as tagList, but results go to serachTag and failures report the text
     * "search", so the view can tell the two error sources apart.
     */
    public void searchTagList(String title_q, String takesLook, String rows, String page) {
        LogUtil.e(" tag搜索--------11 ");
        mCompositeSubscription.add(
                manager.tagData(title_q,takesLook, rows, page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CircleHotModel>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.onError("search");
                                LogUtil.e(" tag搜索--------33 ");
                            }

                            @Override
                            public void onNext(CircleHotModel data) {
                                mView.serachTag(data);
                                LogUtil.e(" tag搜索--------22 ");
                            }

                        })
        );
    }
}
