/*
 * Loads the 随手拍 list, summary, tag filter, replies and thread detail, and sends like and favorite
 * add or remove requests, each through the request source held in manager. Every request method
 * runs its call on the io scheduler and delivers callbacks on the Android main thread. The three
 * list methods share mCarOwnerSpeakModel and rewrite the raw JSON body before Gson parses it.
 * Likes share statusBean and both favorite calls share collectBean, so overlapping calls of one
 * kind overwrite each other's stored result. onCreate must run before any request, and attachView
 * before any response, because manager and mView are used without null checks.
 */
package com.melvovo.wcjs.view.community.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.CarOwnerSpeakDetailBean;
import com.melvovo.wcjs.model.CarOwnerSpeakModel;
import com.melvovo.wcjs.model.CarOwnerSpeakReplies;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.community.CarOwnerSpeakIndexActivity;
import com.melvovo.wcjs.view.community.contract.CarOwnerSpeakContract;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the 随手拍 screens. Most requests store their parsed result in a field in onNext and
 * pass it to the view only in onCompleted. A failed request, other than the summary, reaches the
 * view through onError. All subscriptions go into mCompositeSubscription so onStop can cancel them.
 */
public class CarOwnerSpeakPresenter implements CarOwnerSpeakContract.Presenter {

    /**
     * Only used by onCreate to build manager.
     */
    private Context mContext;

    /**
     * Set by attachView; every callback calls it without a null check, so a response that arrives
     * before attachView throws.
     */
    private CarOwnerSpeakContract.View mView;

    /**
     * Created in onCreate, so calling a request method or onStop before onCreate dereferences
     * null. In RxJava 1, once unsubscribe has run this composite stays unsubscribed, and any
     * subscription added later is unsubscribed at once.
     */
    private CompositeSubscription mCompositeSubscription;// 取消订阅

    /**
     * Holds the last summary from getCarOwnerSpeakSummary; it is never cleared, only overwritten
     * by the next emission.
     */
    private CarOwnerSpeakModel mCarOwnerSpeakSummaryModel;

    /**
     * Shared result slot for all three list methods; each onNext sets or clears it and the
     * matching onCompleted reads it.
     */
    private CarOwnerSpeakModel mCarOwnerSpeakModel;

    /**
     * Rebuilt by each getCarOwnerSpeakTagList response that reaches the tag_list array.
     */
    private CarOwnerSpeakIndexActivity.FilterBean filterBean;

    /**
     * Starts as an empty list; after the first reply response it holds that response's own list
     * object, since onNext assigns the reference without copying.
     */
    private List<NewsComment> mCarOwnerSpeakReplyData = new ArrayList<>();

    /**
     * Holds the last thread detail; the view gets it straight from onNext, and nothing here reads
     * it later.
     */
    private  CarOwnerSpeakDetailBean carOwnerSpeakDetailBean;

    /**
     * Shared by addFavoritesByCOS and delFavoritesByCOS, so whichever onNext ran last is what
     * either onCompleted reports.
     */
    private StatusBean collectBean;
    /**
     * Result of the last like request, whichever type it was.
     */
    private StatusBean statusBean;


    /**
     * Written fully qualified because the imported com.melvovo.wcjs.model.CarOwnerSpeakModel
     * already takes that simple name in this file; this object is the request source for every
     * call here.
     */
    private com.melvovo.wcjs.view.community.model.CarOwnerSpeakModel manager;

    /**
     * Only keeps the context; manager and the subscription container are not created until
     * onCreate.
     */
    public CarOwnerSpeakPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        manager = new com.melvovo.wcjs.view.community.model.CarOwnerSpeakModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void onStop() {
        // hasSubscriptions is false when nothing was added or every added subscription has been
        // removed, and in that case the unsubscribe is skipped.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(CarOwnerSpeakContract.View view) {
        mView = view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * 随手拍 -- 列表
     */

    public void getCarOwnerSpeakList(String page, String hot_price) {
        // Argument order here is hot_price before page. The page size is fixed at 6.
        mCompositeSubscription.add(
                manager.getCarOwnerSpeakList(hot_price, page, "6")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            // Runs only when onNext did not throw. A null model (body without
                            // either key, or a failed read) means the view gets no list.
                            @Override
                            public void onCompleted() {
                                if (mCarOwnerSpeakModel != null) {
                                    mView.getCarOwnerSpeakList(mCarOwnerSpeakModel);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.onError("请求失败");
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    // string() reads the whole body into memory and closes it, so
                                    // the body can be read only once.
                                    String data = responseBody.string();
                                    // The check matches the key only with the colon directly after
                                    // the closing quote, as in "next_info":.
                                    if (!data.contains("\"next_info\":")) {
                                        int commentIndex = data.indexOf("\"comment_detail\":");
                                        if (commentIndex == -1) {
                                            // A body with neither key is dropped, and
                                            // mCarOwnerSpeakModel is cleared.
                                            mCarOwnerSpeakModel = null;
                                            return;
                                        }

                                        StringBuilder builder = new StringBuilder(data);
                                        // Example: {"comment_detail":{...}} becomes {"next_info":
                                        // null,"comment_detail":{...}}; the trailing comma keeps
                                        // the JSON valid because the new pair sits right before an
                                        // existing key.
                                        builder.insert(commentIndex, "\"next_info\": null,");
                                        data = builder.toString();
                                    } else {
                                        // Empty arrays become null, in the two spellings with and
                                        // without a space after the colon, so Gson reads null for
                                        // next_info instead of an empty array; any other spacing
                                        // passes through unchanged.
                                        data = data.replace("\"next_info\": []", "\"next_info\": null");
                                        data = data.replace("\"next_info\":[]", "\"next_info\": null");
                                    }
                                    // Only IOException from reading the body is caught; a Gson
                                    // parse exception escapes this onNext, and RxJava's subscriber
                                    // wrapper routes it to onError.
                                    mCarOwnerSpeakModel = new Gson().fromJson(data, CarOwnerSpeakModel.class);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // Clearing the model stops the following onCompleted from
                                    // resending an earlier list after this failure.
                                    mCarOwnerSpeakModel = null;
                                    mView.onError("请求失败");
                                }
                            }
                        }));

    }

    /**
     * 随手拍 -- 列表
     */
    public void getCarOwnerSpeakList(String page, String style_id, String model_id, String author_uid, String author_name) {
        // Asks for 20 items per page sorted by create_time; the response then goes through the
        // same next_info rewrite and shared model as the other list calls.
        mCompositeSubscription.add(
                manager.getCarOwnerSpeakList(page, "20", style_id, model_id, author_uid,
                        author_name, "create_time")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onCompleted() {
                                if (mCarOwnerSpeakModel != null) {
                                    mView.getCarOwnerSpeakList(mCarOwnerSpeakModel);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.onError("请求失败");
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    String data = responseBody.string();
                                    // Same rewrite as the two-argument overload: next_info is
                                    // inserted before comment_detail when it is missing, and an
                                    // empty next_info array is replaced with null.
                                    if (!data.contains("\"next_info\":")) {
                                        int commentIndex = data.indexOf("\"comment_detail\":");
                                        if (commentIndex == -1) {
                                            mCarOwnerSpeakModel = null;
                                            return;
                                        }

                                        StringBuilder builder = new StringBuilder(data);
                                        builder.insert(commentIndex, "\"next_info\": null,");
                                        data = builder.toString();
                                    } else {
                                        data = data.replace("\"next_info\": []", "\"next_info\": null");
                                        data = data.replace("\"next_info\":[]", "\"next_info\": null");
                                    }
                                    mCarOwnerSpeakModel = new Gson().fromJson(data, CarOwnerSpeakModel.class);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    mCarOwnerSpeakModel = null;
                                    mView.onError("请求失败");
                                }
                            }
                        }));

    }


    /**
     * 随手拍 -- 用户列表
     */
    public void getCarOwnerSpeakList1(String page, String model_id, String order, String filter) {
        // Here filter comes first and the page size is 10. The result goes through the same view
        // callback as the other lists.
        mCompositeSubscription.add(
                manager.getCarOwnerSpeakList1(filter, page, "10", model_id, order)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onCompleted() {
                                if (mCarOwnerSpeakModel != null) {
                                    mView.getCarOwnerSpeakList(mCarOwnerSpeakModel);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.onError("请求失败");
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    String data = responseBody.string();
                                    // Same next_info rewrite as the other list calls, so a body
                                    // with neither key clears the shared model and sends nothing.
                                    if (!data.contains("\"next_info\":")) {
                                        int commentIndex = data.indexOf("\"comment_detail\":");
                                        if (commentIndex == -1) {
                                            mCarOwnerSpeakModel = null;
                                            return;
                                        }

                                        StringBuilder builder = new StringBuilder(data);
                                        builder.insert(commentIndex, "\"next_info\": null,");
                                        data = builder.toString();
                                    } else {
                                        data = data.replace("\"next_info\": []", "\"next_info\": null");
                                        data = data.replace("\"next_info\":[]", "\"next_info\": null");
                                    }
                                    // This overwrites the same field the other two list methods
                                    // use, so the result of whichever list call parsed last is the
                                    // one reported.
                                    mCarOwnerSpeakModel = new Gson().fromJson(data, CarOwnerSpeakModel.class);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    mCarOwnerSpeakModel = null;
                                    mView.onError("请求失败");
                                }
                            }
                        }));

    }

    /**
     * 随手拍 --人摘要
     */

    public void getCarOwnerSpeakSummary(String model_id) {
        // Here manager already emits a parsed model, so no body rewrite is done; the sort is fixed
        // to create_time.
        mCompositeSubscription.add(
                manager.getCarOwnerSpeakSummary("create_time", model_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CarOwnerSpeakModel>() {
                            @Override
                            public void onCompleted() {
                                // If the stream completes without emitting, the summary from an
                                // earlier call is still in the field and is sent again.
                                if (mCarOwnerSpeakSummaryModel != null) {
                                    mView.getCarOwnerSpeakSummary(mCarOwnerSpeakSummaryModel);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(CarOwnerSpeakModel carOwnerSpeakModel) {
                                mCarOwnerSpeakSummaryModel = carOwnerSpeakModel;

                            }
                        }));

    }


    /**
     * 随手拍 --  筛选
     */

    public void getCarOwnerSpeakTagList() {
        // Takes no arguments; the response is read as raw JSON instead of a parsed model.
        mCompositeSubscription.add(
                manager.getCarOwnerSpeakTagList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onCompleted() {
                                // On error the view hears onError, and a filterBean from an
                                // earlier call stays in place.
                                if (filterBean != null) {
                                    mView.getCarOwnerSpeakTagList(filterBean);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.onError("请求失败");
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    String result = responseBody.string();
                                    // Reads data.tag_list. A missing data object or tag_list array
                                    // throws JSONException before filterBean is replaced, so
                                    // onCompleted resends the earlier bean, or sends nothing on
                                    // the first call.
                                    JSONArray json = new HttpResponseUtil(result).getJson()
                                            .getJSONObject("data")
                                            .getJSONArray("tag_list");
                                    // Example: tag_list ["a","b"] gives a FilterBean with two
                                    // items whose text is "a" and "b"; an empty array gives a bean
                                    // with no items, and that bean is still sent to the view.
                                    filterBean = new CarOwnerSpeakIndexActivity.FilterBean();
                                    for (int i = 0; i < json.length(); i++) {
                                        String bean = json.getString(i);
                                        CarOwnerSpeakIndexActivity.FilterItemBean tempItem = new CarOwnerSpeakIndexActivity.FilterItemBean();
                                        tempItem.text = bean;

                                        filterBean.itemBeans.add(tempItem);
                                    }

                                } catch (IOException | JSONException e) {
                                    // A failure caught here never reaches onError, so onCompleted
                                    // still runs. A failure partway through the loop leaves
                                    // filterBean holding only the tags read so far.
                                    e.printStackTrace();
                                }
                            }
                        }));

    }
    /**
     * 随手拍 --  评论列表
     */

    public void getCarOwnerSpeakRepliesData(String threadId, String page) {
        // Page size is fixed at 10.
        mCompositeSubscription.add(
                manager.carOwnerSpeakReplies(threadId, page, "10")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CarOwnerSpeakReplies>() {
                            @Override
                            public void onCompleted() {
                                // The field starts non-null, so this check only matters when a
                                // response carried a null reply list.
                                if (mCarOwnerSpeakReplyData != null) {
                                    mView.getCarOwnerSpeakRepliesData(mCarOwnerSpeakReplyData);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.onError("请求失败");
                            }

                            @Override
                            public void onNext(CarOwnerSpeakReplies carOwnerSpeakReplies) {
                                // clear() empties whatever list the field holds before it is
                                // replaced; after the first response, that is the list handed to
                                // the view earlier.
                                mCarOwnerSpeakReplyData.clear();
                                // A null data or replies level throws NullPointerException here,
                                // and RxJava routes it to onError.
                                mCarOwnerSpeakReplyData = carOwnerSpeakReplies.data.replies.replies;
                            }
                        }));

    }
    /**
     *  随手拍 --- 点赞
     */

    public void threadLikeByCOS(String threadId,final int type) {
        // type is sent as its decimal string, so 1 becomes "1"; it is final so the callbacks can
        // read it.
        mCompositeSubscription.add(
                manager.threadLikeByCOS(threadId,""+type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<StatusBean>() {
                            @Override
                            public void onCompleted() {
                                // statusBean is not reset per call, so a stream that completes
                                // without emitting reports the previous like result again.
                                if (statusBean != null) {
                                    // Type 1 is reported through threadLikeByCOS and type 2
                                    // through getPostLike; any other type is still sent to the
                                    // server, but the view hears nothing back.
                                    if (type == 1) {
                                        mView.threadLikeByCOS(statusBean);
                                    }
                                    if(type == 2){
                                        mView.getPostLike(statusBean);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.onError("请求失败");
                            }

                            @Override
                            public void onNext(StatusBean statusBean) {
                                CarOwnerSpeakPresenter.this.statusBean = statusBean;
                            }
                        }));

    }

    /**
     *  随手拍 --- 详情
     */
    public void getCarOwnerSpeakThreadDetail(String threadId){
        // Unlike the other calls, this one gives the view the detail in onNext, and onCompleted
        // does nothing.
        mCompositeSubscription.add(
                manager.carOwnerSpeakThreadDetail(threadId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CarOwnerSpeakDetailBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.onError("请求失败");
                            }

                            @Override
                            public void onNext(CarOwnerSpeakDetailBean detailModel) {
                                carOwnerSpeakDetailBean = detailModel;
                                // A null emission is stored but not sent to the view.
                                if (carOwnerSpeakDetailBean!= null) {
                                    mView.getThreadsDetail(carOwnerSpeakDetailBean);
                                }
                            }
                        }));

    }
    /**
     *  添加收藏 --- 详情
     */

    public void addFavoritesByCOS(String threadId){
        // The returned status is logged, stored in collectBean and sent to the view on completion.
        mCompositeSubscription.add(
                manager.addFavoritesByCOS(threadId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<StatusBean>() {
                            @Override
                            public void onCompleted() {
                                if (collectBean != null) {
                                    mView.addFavoritesByCOS(collectBean);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.onError("请求失败");
                            }

                            @Override
                            public void onNext(StatusBean statusBean) {
                                LogUtil.e(" detailModel"+statusBean.getStatus());
                                CarOwnerSpeakPresenter.this.collectBean = statusBean;

                            }
                        }));

    }

    /**
     *  取消收藏 --- 详情
     */
    public void delFavoritesByCOS(String threadId){
        // Same flow as addFavoritesByCOS, but the result goes to the view through
        // delFavoritesByCOS.
        mCompositeSubscription.add(
                manager.delFavoritesByCOS(threadId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<StatusBean>() {
                            @Override
                            public void onCompleted() {
                                if (collectBean != null) {
                                    mView.delFavoritesByCOS(collectBean);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.onError("请求失败");
                            }

                            @Override
                            public void onNext(StatusBean statusBean) {
                                LogUtil.e(" detailModel"+statusBean.getStatus());
                                CarOwnerSpeakPresenter.this.collectBean = statusBean;

                            }
                        }));

    }
}
