/*
 * Presenter that loads the thread list and sends a like for a thread, then reports the results to
 * an ITheadsView. onCreate must run first, since it creates the model and the
 * CompositeSubscription that both requests add to, and attachView must run before any result
 * arrives. Each request runs on the io scheduler and delivers on the Android main thread. It keeps
 * its onNext value in a field and hands it to the view only in onCompleted. onStop unsubscribes
 * everything still pending.
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.HeadLineModel;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.view.news.contract.ThreadsContract;
import com.melvovo.wcjs.view.news.model.ThreadsModel;
import com.melvovo.wcjs.view.news.view.ITheadsView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ThreadsPresenter implements ThreadsContract.Presenter {
    private ITheadsView mView;
    private Context mContext;
    /**
     * Collects every request subscription so that onStop can cancel them together.
     */
    private CompositeSubscription mCompositeSubscription;
    private com.melvovo.wcjs.view.news.model.ThreadsModel manage;
    private HeadLineModel threadsModel;
    private StatusBean statusBean;

    public ThreadsPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        manage = new com.melvovo.wcjs.view.news.model.ThreadsModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(ThreadsContract.View view) {
        // Throws ClassCastException if the view does not implement ITheadsView.
        mView = (ITheadsView) view;
    }

    @Override
    public void onStop() {
        // After unsubscribe, RxJava 1 immediately unsubscribes anything later added to the same
        // composite, so requests made after onStop need a fresh onCreate.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    public void getThreadsData(String forum_id, String page, String page_size, String sort, String token) {
        LogUtil.e("--------1----");
        mCompositeSubscription.add(manage.getThreadsData(forum_id, page, page_size, sort, token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HeadLineModel>() {
                    @Override
                    public void onCompleted() {
                        // Only a value stored by onNext reaches the view. The field persists
                        // between calls, so it may come from this call or an earlier one, and
                        // nothing is delivered before any value has arrived.
                        if (threadsModel != null) {
                            mView.getThreadsData(threadsModel);
                        }
                        LogUtil.e("--------2----");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The view gets a fixed message rather than the exception, which is only
                        // printed and logged.
                        mView.onError("请求失败");
                        LogUtil.e("--------3----" + e.toString());
                    }

                    @Override
                    public void onNext(HeadLineModel headLineModel) {
                        LogUtil.e(" 小头条数据 " + headLineModel.getThreads().size());
                        threadsModel = headLineModel;
                        LogUtil.e("--------4----");
                    }
                }));
    }

    public void threadLike(String thread_id, String token) {
        LogUtil.e("--------1----");
        mCompositeSubscription.add(manage.thread_like(thread_id, token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusBean>() {
                    @Override
                    public void onCompleted() {
                        // This follows the same pattern as the list request: the result waits in
                        // statusBean until the stream completes.
                        if (statusBean != null) {
                            mView.getThreadLike(statusBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(StatusBean statusBean) {
                        // The assignment is qualified because the parameter shadows the presenter
                        // field.
                        ThreadsPresenter.this.statusBean = statusBean;
                    }
                }));
    }
}
