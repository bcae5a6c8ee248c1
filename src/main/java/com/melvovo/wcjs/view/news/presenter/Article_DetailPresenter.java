/*
 * Drives the article detail screen. Each request method takes an Rx observable from
 * Article_DetailModel, subscribes on the io scheduler, observes on the Android main thread and
 * adds the subscription to one CompositeSubscription. In every request, onNext stores the result
 * in a field, onCompleted hands that field to the matching IArticleView method only when it is
 * non-null, and onError shows a fixed failure message. onCreate must run before any request, and
 * attachView must supply the view before results arrive; onStop cancels whatever is still pending.
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.ArticleAdBean;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.RelativeArticleBean;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.common.CommentEditActivity;
import com.melvovo.wcjs.view.news.contract.Article_DetailContract;
import com.melvovo.wcjs.view.news.model.Article_DetailModel;
import com.melvovo.wcjs.view.news.view.IArticleView;
import com.melvovo.wcjs.widget.dialog.CommentFuncDialog;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Description: 文章详情 presenter
 */
public class Article_DetailPresenter implements Article_DetailContract.Presenter {

    /**
     * Set only by attachView; the observers below call it directly, so a view must be attached
     * before any response is delivered.
     */
    private IArticleView mView;
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;
    private Article_DetailModel manager;
    /**
     * Raw body text of the last article detail response; it is set to null when reading the body
     * fails, which suppresses the success callback.
     */
    private String newsDetailModel;
    private ArticleAdBean articleAdBean;
    private RelativeArticleBean relativeArticleBean;
    /**
     * Shared by post_like, article_like, collect and delete_favorite: each onNext overwrites it,
     * and each onCompleted passes the current value to its own view method.
     */
    private StatusBean collectBean;
    private List<NewsComment> mReplyData;
    /**
     * Comment total taken from the last replies response; it starts empty and keeps its previous
     * value when the response has no readable "total".
     */
    String total = "";

    public Article_DetailPresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onCreate() {
        // Both objects are created here rather than in the constructor, so calling a request
        // method before onCreate fails on a null field.
        manager = new Article_DetailModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // Unsubscribing cancels every request still in flight, so no onNext, onCompleted or
        // onError reaches the view after the screen stops.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(Article_DetailContract.View view) {
        // The contract view is cast to IArticleView; a view that does not implement that interface
        // throws ClassCastException here.
        this.mView = (IArticleView) view;
    }

    public void getArticleData(String article_id, String token) {
        mCompositeSubscription.add(manager.getArticleDetail(article_id, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        // Null after a failed body read in onNext; the error has then already been
                        // shown, so no text is passed on.
                        if (newsDetailModel != null) {
                            mView.getArticleDetail(newsDetailModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and mapping errors end here, and the view gets only the fixed
                        // failure message, not the cause.
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Because of observeOn, onNext runs on the main thread, so the body is
                        // read there. If reading fails, the field is cleared and the view gets
                        // the error message instead.
                        try {
                            newsDetailModel = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            newsDetailModel = null;
                            mView.onError("请求失败");
                        }

                    }
                }));
    }

    public void articleAd(String id) {
        mCompositeSubscription.add(manager.articleAd(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArticleAdBean>() {
                    @Override
                    public void onCompleted() {
                        // The bean stays in the field between calls, so onCompleted forwards
                        // whatever the latest onNext stored.
                        if (articleAdBean != null) {
                            mView.getArtivleAd(articleAdBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ArticleAdBean articleAdBean1) {
                        articleAdBean = articleAdBean1;
                    }
                }));
    }

    public void getRelativeArticles(String id) {
        mCompositeSubscription.add(manager.relativeArticles(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RelativeArticleBean>() {
                    @Override
                    public void onCompleted() {
                        if (relativeArticleBean != null) {
                            mView.getRelativeData(relativeArticleBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(RelativeArticleBean relativeArticleBean1) {
                        // The parameter has a different name from the field so that this
                        // assignment stores the result on the presenter instead of shadowing it.
                        relativeArticleBean = relativeArticleBean1;
                    }
                }));
    }

    public void post_like(String token, String post_id) {
        mCompositeSubscription.add(manager.post_like(token, post_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusBean>() {
                    @Override
                    public void onCompleted() {
                        // post_like and article_like differ only in the model call and the view
                        // method; both carry their result through collectBean.
                        if (collectBean != null) {
                            mView.post_like(collectBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(StatusBean statusBean) {
                        collectBean = statusBean;
                    }
                }));
    }

    public void article_like(String token, String article_id) {
        mCompositeSubscription.add(manager.article_like(token, article_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusBean>() {
                    @Override
                    public void onCompleted() {
                        if (collectBean != null) {
                            mView.article_like(collectBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(StatusBean statusBean) {
                        collectBean = statusBean;
                    }
                }));
    }

    /**
     * The view receives the comment total parsed from the response, not a value passed in here.
     */
    public void getRepliesComment(String id, String page_size, String page, String sort, String post_table, String token) {
        // The total is read from the JSON root and the comments from its "replies" array. For a
        // body like {"total":"15","replies":[three items]}, the view receives a three-element list
        // and "15".
        mCompositeSubscription.add(manager.repliesComment(id, page_size, page, sort, post_table, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if (mReplyData != null) {
                            // The total is read at completion time, so it reflects this response's
                            // onNext unless parsing "total" failed, in which case the earlier
                            // value is sent.
                            mView.getReplies(mReplyData ,Article_DetailPresenter.this.total );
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
                            String json = responseBody.string();
                            LogUtil.e(" 文章评论数据 " + json);
                            HttpResponseUtil util = new HttpResponseUtil(json);
                            try {
                                // A JSONException here is only logged; the comment list below is
                                // still parsed, and the total keeps its earlier value.
                                Article_DetailPresenter.this.total = util.getJson().getString("total");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mReplyData =  util.modelListFromJson(NewsComment.class,"replies");
                            LogUtil.e(" 文章评论数据 2"+mReplyData.size());
                        } catch (IOException e) {
                            e.printStackTrace();
                            LogUtil.e(" 文章评论数据 2"+e.toString());
                            // Clearing the list keeps onCompleted from sending an earlier
                            // response's comments after this read failure.
                            mReplyData = null;
                            mView.onError("请求失败");
                        }
                    }
                }));
    }

    public void collect(String id, String table, String title, String content, String thumb, String token) {
        LogUtil.e(" ----1---- 收藏" );
        mCompositeSubscription.add(manager.collect(id, table, title, content, thumb, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusBean>() {
                    @Override
                    public void onCompleted() {
                        if (collectBean != null) {
                            mView.collect(collectBean);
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
                        collectBean = statusBean;
                    }
                }));
    }

    /**
     * 回复弹窗
     */
    public void showCommentDialog(final NewsComment entity) {
        // The null test must come first: id is compared with null, so it is a boxed number, and
        // comparing a null with -1 would unbox it and throw. Entries with a null id or an id of -1
        // get no dialog.
        if (entity.id == null || entity.id == -1) {
            return;
        }

        new CommentFuncDialog(mContext, new CommentFuncDialog.MyOnClickListener() {
            @Override
            public void doReply() {
                // The flags are set on the entity object itself before it is handed to
                // CommentEditActivity, so the caller's instance keeps them afterwards.
                entity.isNewsComment = false;
                entity.is2Replier = true;
                CommonUtil.startNewActivity(mContext, CommentEditActivity.class,
                        "Key_Activity_id", entity,
                        12);
            }

            @Override
            public void doLike() {
                // Liking a reply is left to the view, which receives the same entity the dialog
                // was opened for.
                mView.doReplyLike(entity);
            }
        }).show();
    }

    public void delete_favorite(String id, String table, String token) {
        LogUtil.e(" ----1---- 取消收藏" );
        mCompositeSubscription.add(manager.delete_favorite(id, table, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusBean>() {
                    @Override
                    public void onCompleted() {
                        if (collectBean != null) {
                            mView.delectCollect(collectBean);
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
                        // Removing a favourite reports to delectCollect through the same shared
                        // collectBean that collect uses.
                        collectBean = statusBean;
                    }
                }));
    }

}
