/*
 * Loads the home page's slides, recommended topic list and selected column details through
 * HomePageRecommendModel, with each request running on the RxJava IO scheduler and its callbacks
 * on the Android main thread. onCreate has to run before any request, because it builds the model
 * and the CompositeSubscription that every request is added to. attachView has to run before a
 * reply arrives, since every callback writes to mView. onStop unsubscribes the composite, and an
 * unsubscribed CompositeSubscription unsubscribes anything added to it later at once, so new
 * requests need onCreate to run again first. Any failure is reported to the view as "请求失败".
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.home_page.ChoiceColumnBean;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.news.contract.HomePageRecommendContract;
import com.melvovo.wcjs.view.news.model.HomePageRecommendModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.Maps;

import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 首页存储着条目类型的Presenter
 */

public class HomePageRecommendPresenter implements HomePageRecommendContract.Presenter {
    private Context mContext;
    private HomePageRecommendModel manage;
    private HomePageRecommendContract.View mView;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Last slide list parsed in getAdsData's onNext and read in its onCompleted. It is not cleared
     * when reading the body throws, so onCompleted then passes on whatever an earlier call stored,
     * if anything.
     */
    private List<AdsModel> mAdsData;

    public HomePageRecommendPresenter(Context context) {
        this.mContext = context;
    }


    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onCreate() {
        // Built here rather than in the constructor, so the request methods can only be used after
        // onCreate.
        manage = new HomePageRecommendModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // Only unsubscribes when something was added, so stopping a presenter that made no request
        // leaves the composite open.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(HomePageRecommendContract.View view) {
        this.mView = view;
    }


    /**
     * 获取轮播图的数据
     */
    public void getAdsData(String type) {
        // The slides are parsed in onNext and only handed to the view in onCompleted, so the view
        // gets them once the stream ends normally. onError skips onCompleted, so a failed request
        // sends only the error message.
        mCompositeSubscription
                .add(manage.getSlides(type).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onCompleted() {
                                if (mAdsData != null)
                                    mView.getSlidesData(mAdsData);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.onError("请求失败");
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                String result = null;
                                try {
                                    result = responseBody.string();
                                    HttpResponseUtil httpResponseUtil = new HttpResponseUtil(result);
                                    // Takes the array under the "slides" key of the reply and maps
                                    // each element to an AdsModel.
                                    mAdsData = httpResponseUtil.modelListFromJson(AdsModel.class, "slides");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                        }));
    }


    /**
     * 获取首页的主力推荐的数据
     */
    public void getTopicData2(String tid, String p,
                              final String page_size) {

        // tid, p and page_size come from the caller, and add_thread, add_img and app_v are always
        // "1". For example, tid "5", p "1" and page_size "10" give a map of six entries. The map
        // is then copied into the HashMap that is passed to the model.
        Map<String, String> map_param = Maps.of("tid", tid, "p", p,
                "page_size", page_size, "add_thread", "1", "add_img", "1",
                "app_v", "1");

        final HashMap<String, String> map = new HashMap<>(map_param);
        mCompositeSubscription.add(manage.getTopicData2(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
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
                    List<MultiItemEntity> list = null;
                    // Runs in onNext, which observeOn places on the main thread, so the body is
                    // read and parsed there.
                    list = JsonUtil.parseHomePageRecommendList(body);
                    // A null or empty list is dropped without telling the view, and the parse
                    // errors below are logged and reported to the view.
                    if (CollectionUtils.isNotEmpty(list)) {

                        mView.getTopicData2(list);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError("请求失败");
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.onError("请求失败");
                }
            }

        }));
    }


    /**
     * 首页精选栏目点击详情
     */
    public void getSelectedDetailData(String page, String page_size) {

        // Unlike getAdsData, the list is handed over from onNext as soon as it is parsed, and
        // onCompleted does nothing.
        mCompositeSubscription.add(manage.articleSelectedColumns(page, page_size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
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

                    List<ChoiceColumnBean> list = JsonUtil.parseHomePageRecommendChoiceColumnList(body);
                    // As with the topic list, a null or empty result is dropped without a callback
                    // to the view.
                    if (CollectionUtils.isNotEmpty(list)) {

                        mView.getSelectDetailData(list);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError("请求失败");
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.onError("请求失败");
                }

            }
        }));


    }


}
