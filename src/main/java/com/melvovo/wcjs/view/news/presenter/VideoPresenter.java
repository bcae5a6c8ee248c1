/*
 * Loads video categories and video content through VideoModel and hands each result to an attached
 * IVideoView. onCreate must run first, since it builds the model and the CompositeSubscription
 * that every request and onStop use. attachView must run before any result arrives. Each request
 * runs on the RxJava IO scheduler, delivers its callbacks on the Android main thread, and is added
 * to the CompositeSubscription so that onStop can cancel it.
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.model.VideContent;
import com.melvovo.wcjs.model.VideoCategory;
import com.melvovo.wcjs.view.news.contract.VideoContract;
import com.melvovo.wcjs.view.news.model.VideoModel;
import com.melvovo.wcjs.view.news.view.IVideoView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VideoPresenter implements VideoContract.Presenter {
    private Context mContext;
    private IVideoView mView;
    private VideoModel manage;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Holds the category emitted by getCategory's stream, so that onCompleted can read what onNext
     * stored.
     */
    private VideoCategory category;
    private VideContent videContent;

    /**
     * The context is used only in onCreate, to build VideoModel.
     */
    public VideoPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        manage = new VideoModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // clear cancels pending requests but keeps the CompositeSubscription usable, so requests
        // made after onStart still deliver.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void attachView(VideoContract.View view) {
        // The cast throws ClassCastException unless the view implements IVideoView, and every
        // result callback below relies on that type.
        mView = (IVideoView) view;
    }


    public void getCategory() {
        // Only the last value emitted before completion reaches the view, and nothing is sent if
        // the stream completes without emitting. After onError, onCompleted is not called, so the
        // view gets either data or an error message, never both.
        mCompositeSubscription.add(manage.getvideoCategoryData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoCategory>() {
                    @Override
                    public void onCompleted() {
                        if (category != null) {
                            mView.getVideoCategory(category);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace goes only to standard error, and the view receives a
                        // fixed message rather than the Throwable.
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(VideoCategory category) {
                        VideoPresenter.this.category = category;
                    }
                }));
    }

    /**
     * page and typeid are passed to the model unchanged, with no parsing here.
     */
    public void getVideoData(String page, String typeid) {
        mCompositeSubscription.add(manage.getVideoData(page, typeid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideContent>() {
                    // Kept per observer rather than on the presenter, so overlapping getVideoData
                    // calls each deliver their own result and not another request's.
                    private VideContent content;

                    @Override
                    public void onCompleted() {
                        // getVideoData and getVideoData2 report through the same view callback.
                        if (content != null) {
                            mView.getVideoData(content);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(VideContent category) {
                        content = category;
                        VideoPresenter.this.videContent = category;
                    }
                }));
    }

    /**
     * page_size is passed to the model as given, with no parsing or range check here.
     */
    public void getVideoData2(String page, String page_size, String model_id) {
        // Follows the same flow as getVideoData and differs only in which model call it makes and
        // its three arguments.
        mCompositeSubscription.add(manage.getVideoData2(page, page_size, model_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideContent>() {
                    private VideContent content;

                    @Override
                    public void onCompleted() {
                        if (content != null) {
                            mView.getVideoData(content);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(VideContent category) {
                        content = category;
                        VideoPresenter.this.videContent = category;
                    }
                }));
    }
}
