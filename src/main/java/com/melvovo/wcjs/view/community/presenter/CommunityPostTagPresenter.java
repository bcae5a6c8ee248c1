/*
 * Fetches post tags for the view: a list filtered by is_recommend, a list sized by page_size, and
 * a keyword search. Each request runs on the io scheduler and delivers its callbacks on the
 * Android main thread. Results go to the view straight from onNext, no state is kept between
 * calls, and onCompleted does nothing. attachView must come before any response, because mView is
 * used without a null check.
 */
package com.melvovo.wcjs.view.community.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.PostTagBean;
import com.melvovo.wcjs.view.community.contract.CommunityPostTagContract;
import com.melvovo.wcjs.view.community.model.CommunityPostTagModel;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CommunityPostTagPresenter implements CommunityPostTagContract.Presenter {
    /**
     * Only used in the constructor to build manager.
     */
    private Context mContext;
    private CommunityPostTagContract.View mView;

    /**
     * Built in the constructor, so requests and onStop work even before onCreate runs.
     */
    private CompositeSubscription mCompositeSubscription;// 取消订阅
    private CommunityPostTagModel manager;


    public CommunityPostTagPresenter(Context context) {
        mContext = context;
        manager = new CommunityPostTagModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void onStop() {
        // In RxJava 1 this composite stays unsubscribed after unsubscribe runs, so a request made
        // after onStop is cancelled as soon as it is added.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(CommunityPostTagContract.View view) {
        mView = view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    public void communityPostTagList1(String is_recommend) {
        mCompositeSubscription.add(
                manager.communityPostTagList1(is_recommend)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseBean<List<PostTagBean>>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.onError("请求失败");
                            }

                            @Override
                            public void onNext(BaseBean<List<PostTagBean>> listBaseBean) {
                                // Null results are dropped here, while communityPostTagList2 and
                                // communityPostTagSearch forward whatever they receive.
                                if (listBaseBean != null) {
                                    mView.communityPostTagList1(listBaseBean);
                                }
                            }
                        }));

    }

    public void communityPostTagList2(String page_size) {
        // All arguments except page_size are fixed.
        mCompositeSubscription.add(
                manager.communityPostTagList2("2", "thread", page_size, "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseBean<List<PostTagBean>>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.onError("请求失败");
                            }

                            @Override
                            public void onNext(BaseBean<List<PostTagBean>> listBaseBean) {
                                mView.communityPostTagList2(listBaseBean);

                            }
                        }));

    }

    public void communityPostTagSearch(String page, String page_size, String keyword) {
        // The log tags 11, 22 and 33 mark, in turn, the request start, the result and the error.
        LogUtil.e(" tag搜索--------11 ");

        // All arguments except page, page_size and keyword are fixed.
        mCompositeSubscription.add(
                manager.communityPostTagSearch("0", "thread", keyword, page_size, page, "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseBean<List<PostTagBean>>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // Search errors reach the view as "search" instead of 请求失败, the
                                // message the other two requests use.
                                mView.onError("search");
                                LogUtil.e(" tag搜索--------33 ");

                            }

                            @Override
                            public void onNext(BaseBean<List<PostTagBean>> listBaseBean) {
                                mView.communityPostTagSearch(listBaseBean);
                                LogUtil.e(" tag搜索--------22 ");

                            }
                        }));

    }
}
