/*
 * Presenter for a dealer page that loads one dealer article as raw JSON text and the dealer's info
 * bean, then hands each to the attached view. onCreate must run before either request, because it
 * creates the model and the CompositeSubscription. attachView must have set the view before any
 * result arrives. Each request runs on an io thread and reports on the Android main thread. onNext
 * stores the value in a field, and onCompleted passes it on when that field is not null. onStop
 * cancels every pending request together.
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.view.news.contract.DealerArtilContract;
import com.melvovo.wcjs.view.news.model.DealerArtilModel;
import com.melvovo.wcjs.view.news.view.IDealerArticleView;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 经销商详情
 **/
public class DealerArtilPresenter implements DealerArtilContract.Presenter{
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;
    private DealerArtilModel manager;
    private IDealerArticleView mView;
    /**
     * Holds the unparsed JSON text, not a model object. It keeps its value between calls until the
     * next onNext or a read failure replaces it.
     */
    private String newsDetailModel;
    private DealerInfoBean dealerInfoBean;

    public DealerArtilPresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void attachView(DealerArtilContract.View view) {
        this.mView = (IDealerArticleView) view;
    }
    @Override
    public void pause() {
    }
    @Override
    public void onCreate() {
        manager = new DealerArtilModel(mContext);
        mCompositeSubscription = new CompositeSubscription();

    }
    @Override
    public void onStop() {
        // In RxJava, an unsubscribed CompositeSubscription unsubscribes at once anything added to
        // it later. Requests made after onStop therefore do not run until onCreate builds a new
        // one.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * 经销商文章详情
     */
    public void getArticleData(String dealer_id,String article_id) {
        // The model takes article_id first and dealer_id second, the reverse of this method's
        // parameters.
        mCompositeSubscription.add(manager.dealerArticleDetail(article_id,dealer_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if (newsDetailModel != null) {
                            mView.getDealerArticleDetail(newsDetailModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // A failed read clears newsDetailModel and reports the failure to the view.
                        // onCompleted then delivers nothing while the field is null.
                        try {
                            // string() consumes the body, so the text is read once here and kept
                            // in the field for onCompleted.
                            newsDetailModel = responseBody.string();
                            LogUtil.e(" json数据 " + newsDetailModel);
                        } catch (IOException e) {
                            e.printStackTrace();
                            newsDetailModel = null;
                            mView.onError("请求失败");
                        }

                    }
                })
        );
    }
    /**
     * 经销商详情
     */
    public void getDealerInfo(String dealer_id) {
        mCompositeSubscription.add(manager.dealerInfo(dealer_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DealerInfoBean>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted follows only a stream that ended without error. On failure
                        // the view gets the onError message and never this bean.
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
                    public void onNext(DealerInfoBean responseBody) {
                        dealerInfoBean = responseBody;

                    }
                })
        );
    }
}
