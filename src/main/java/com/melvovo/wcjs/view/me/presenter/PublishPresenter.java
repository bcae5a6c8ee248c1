/*
 * Loads the user's published content over RxJava: messages as raw text, and the my_koubei, qa_list
 * and my_rely pages as parsed models. Each request subscribes on the io scheduler, delivers on the
 * Android main thread and is added to one CompositeSubscription. onCreate must therefore run
 * before any request, because it creates both the model and the subscription, and attachView must
 * run before results arrive. onStop cancels every pending request at once. A CompositeSubscription
 * stays unsubscribed, so requests added after that are cancelled immediately unless onCreate runs
 * again.
 */
package com.melvovo.wcjs.view.me.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.KoubeiPublish;
import com.melvovo.wcjs.model.PublishReplyModel;
import com.melvovo.wcjs.model.QuAModel;
import com.melvovo.wcjs.view.me.contract.PublishContract;
import com.melvovo.wcjs.view.me.model.PublishModel;
import com.melvovo.wcjs.view.me.view.IPublishView;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PublishPresenter implements PublishContract.Presenter {

    private Context mContext;
    private IPublishView mView;
    /**
     * Source of every request Observable. Each getter only adds schedulers and an Observer to what
     * it returns.
     */
    private PublishModel manage;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Each request's last onNext value is kept in these fields for its onCompleted. They are cleared
     * only when reading a message body fails, so a request that emits nothing delivers the previous
     * result again.
     */
    private String json;
    private KoubeiPublish koubeiPublish;
    private QuAModel quAModel;
    private PublishReplyModel publishReplyModel;

    @Override
    public void onCreate() {
        manage = new PublishModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attachView(PublishContract.View view) {
        // The cast requires the view to implement IPublishView, or a ClassCastException is thrown
        // here.
        this.mView = (IPublishView) view;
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
    public void onStop() {
        // Null only when onCreate never ran.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    public void getMessageData(String token, String page, String pageSize, String type) {
        // The view receives the whole body as text through myMessage, and parsing is left to it.
        mCompositeSubscription.add(manage.myMessages(token, page, pageSize, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        // The view hears only on completion, and only once a body has been read.
                        // An IOException in onNext clears json and reports an error instead.
                        if (json != null) {
                            mView.myMessage(json);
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
                            // An OkHttp body can be read only once, so its text is kept in json
                            // for onCompleted.
                            String url = responseBody.string();
                            json = url;
                            LogUtil.e("我的发表 " + json);
                        } catch (IOException e) {
                            e.printStackTrace();
                            json = null;
                            mView.onError("请求失败");
                        }

                    }
                }));
    }

    /**
     * Follows the same pattern as getMessageData, but the model emits parsed KoubeiPublish
     * objects, so onNext only stores the latest one.
     */
    public void getMy_koubei(String token, String page, String pageSize) {
        mCompositeSubscription.add(manage.my_koubei(token, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KoubeiPublish>() {
                    @Override
                    public void onCompleted() {
                        if (koubeiPublish != null) {
                            mView.getMykoubei(koubeiPublish);
                        }
                    }

                    // Network and parsing errors all reach the view as the same fixed text; the
                    // details go only to the stack trace.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(KoubeiPublish koubeiPublish) {
                        // The qualifier is needed because the parameter shadows the field; a plain
                        // assignment would leave the field unchanged.
                        PublishPresenter.this.koubeiPublish = koubeiPublish;

                    }
                }));

    }

    /**
     * Unlike getMy_koubei and getMy_rely, a type comes between the page and the page size.
     */
    public void getQaList(String token, String page, String type, String pageSize) {
        // The arguments keep the caller's order into qa_list, so swapping type and pageSize sends
        // each value in the other's slot.
        mCompositeSubscription.add(manage.qa_list(token, page, type, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuAModel>() {
                    @Override
                    public void onCompleted() {
                        if (quAModel != null) {
                            mView.getQa_list(quAModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(QuAModel quAModel) {
                        PublishPresenter.this.quAModel = quAModel;

                    }
                }));
    }

    /**
     * Loads reply pages and shows only the latest PublishReplyModel emitted, after completion.
     */
    public void getMy_rely(String token, String page, String pageSize) {
        mCompositeSubscription.add(manage.my_rely(token, page, pageSize)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<PublishReplyModel>() {
            @Override
            public void onCompleted() {
                // In RxJava a failed stream calls onError instead of onCompleted, so on failure
                // the view hears only onError.
                if (publishReplyModel != null) {
                    mView.getMy_rely(publishReplyModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.onError("请求失败");
            }

            @Override
            public void onNext(PublishReplyModel publishReplyModel) {
                PublishPresenter.this.publishReplyModel = publishReplyModel;
            }
        }));
       
    }

}
