/*
 * Presenter for a post detail page. It loads replies, post details and thread details, and sends
 * like, delete, favourite and reply actions through the model. Each request runs on an io thread
 * with results on the Android main thread. Most requests store their emitted value in a field in
 * onNext and hand it to the view in onCompleted. getPostDetail and getThread_detail instead pass
 * results straight from onNext. statusBean is shared by thread delete, thread like and post like,
 * and collectBean by adding and removing a favourite. onCreate must run before any request, and
 * showCommentDialog opens a menu whose reply action starts the reply page.
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.HeadComment;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.PostDetailBean;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.TheadDetailBean;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.assistant.PubLineActivity;
import com.melvovo.wcjs.view.news.contract.HeadLineContract;
import com.melvovo.wcjs.view.news.model.Head_LineModel;
import com.melvovo.wcjs.view.news.view.IHeadDetaillView;
import com.melvovo.wcjs.widget.dialog.CommentFuncDialog;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HeadLinePresenter implements HeadLineContract.Presenter{
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;
    private Head_LineModel manage;
    private IHeadDetaillView mView;
    /**
     * Starts empty rather than null. It is null only after a reply body could not be read, so
     * onCompleted then hands the view nothing.
     */
    private List<NewsComment> mReplyData = new ArrayList<>();

    /**
     * Shared result of thread_delete, threadLike and postLike. Each of their onCompleted callbacks
     * reads whatever value was stored most recently by any of the three.
     */
    private StatusBean statusBean;

    private HeadComment headComment;

    /**
     * Shared only by collect and delete_favorite, separate from statusBean.
     */
    private StatusBean collectBean;

    public HeadLinePresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void attachView(HeadLineContract.View view) {
        // The view must implement IHeadDetaillView, or this cast throws ClassCastException.
        this.mView = (IHeadDetaillView) view;
    }
    @Override
    public void pause() {
    }
    @Override
    public void onCreate() {
        manage = new Head_LineModel(mContext);
        mCompositeSubscription = new CompositeSubscription();

    }
    @Override
    public void onStop() {
        // After this, new requests are unsubscribed on arrival until onCreate builds a new
        // CompositeSubscription.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

/**
 * type is not sent with the request. It is handed back with the list so the view can tell which
 * load produced it. page and page_size go to the model as strings, unchanged.
 */
public void getRepliesData(String article_id, String page_size, String page, String token, String post_table, String sort, final String type){
    mCompositeSubscription.add(manage.getRepliesTopLine(article_id,page_size,page,token,post_table,sort)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ResponseBody>() {
                @Override
                public void onCompleted() {
                    if (mReplyData != null) {
                        mView.getRepliesData(mReplyData, type);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    mView.onError("请求失败");
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    // A new empty list first, so onCompleted never hands over the previous page's
                    // replies (the list handed to the view, which its adapter may keep, is left as
                    // it is).
                    mReplyData = new ArrayList<>();
                    try {
                        // string() consumes the body, so the JSON is read once and then parsed.
                        String jsonResult = responseBody.string();
                        LogUtil.e(" 小头条回复数据 " + jsonResult);

                        HttpResponseUtil responseParams = new HttpResponseUtil(jsonResult);
                        // Parsing uses the "replies" key. The list it returns replaces the empty
                        // one set above.
                        mReplyData = responseParams.modelListFromJson(NewsComment.class,"replies");

                        LogUtil.e(" 小头条回复数据" + mReplyData.size());
                    } catch (IOException e) {
                        mReplyData = null;
                        // This calls the observer's own onError directly, so the view shows the
                        // failure message. The stream still completes afterwards, and onCompleted
                        // then skips the null list.
                        onError(e);
                    }

                }
            })
    );
}
/**
 * The result reaches the view through the shared statusBean and mView.delete in onCompleted.
 */
public void thread_delete(String tid, String token){
    LogUtil.e("--------1----");
    // The model receives token before tid, the reverse of this method's parameter order. Keep both
    // sides in step when changing either signature.
    mCompositeSubscription.add(manage.thread_delete(token,tid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<StatusBean>() {
                @Override
                public void onCompleted() {
                    if (statusBean!= null) {
                        mView.delete(statusBean);
                    }
                }
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    mView.onError("请求失败");
                }
                @Override
                public void onNext(StatusBean responseBody) {
                    statusBean = responseBody;
                }
            })
    );
}
    public void threadLike(String tid, String token){
        LogUtil.e("--------1----");
        // Unlike thread_delete, tid is passed before token here, matching this method's own order.
        mCompositeSubscription.add(manage.thread_like(tid,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusBean>() {
                    @Override
                    public void onCompleted() {
                        if (statusBean!= null) {
                            mView.getThreadLike(statusBean);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }
                    @Override
                    public void onNext(StatusBean responseBody) {
                        statusBean = responseBody;
                    }
                })
        );
    }
    /**
     * 帖子详情
     *
     * @param tid : 帖子id
     */
    public void getPostDetail(String tid) {
        // No field is kept for this request. onNext parses and delivers at once, and onCompleted
        // does nothing.
        mCompositeSubscription.add(manage.postDetail(tid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("帖子详情请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // A null body is skipped with no call to the view at all.
                        if (responseBody != null) {
                            try {
                                // Parsing may throw IOException or JSONException. Both go to this
                                // observer's onError, which shows the post-detail failure message.
                                BaseBean<PostDetailBean> mPostDetail = JsonUtil.parsePostDetailBean(responseBody);
                                mView.getPostDetail(mPostDetail);
                            } catch (IOException | JSONException e) {
                                onError(e);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * 小头条帖子详情 (forum/api/thread_detail, key "thread")
     */
    public void getThread_detail(String tid, String token) {
        mCompositeSubscription.add(manage.threadDetail(tid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TheadDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("帖子详情请求失败");
                    }

                    @Override
                    public void onNext(TheadDetailBean theadDetailBean) {
                        // The bean goes to the view straight from onNext without a null check, so
                        // every emitted value is passed on as it is.
                        mView.getThreadsDetail(theadDetailBean);
                    }
                }));
    }

    public void postLike(String token, String pid){
        LogUtil.e("--------1---- "+token +" pid "+pid);
        // token comes first and pid second, matching this method's parameter order.
        mCompositeSubscription.add(manage.threadPost_like(token,pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusBean>() {
                    @Override
                    public void onCompleted() {
                        if (statusBean!= null) {
                            mView.getPostLike(statusBean);

                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }
                    @Override
                    public void onNext(StatusBean responseBody) {
                        // Gson serialises the whole response for this log on every post like.
                        LogUtil.e(" 点赞返回 "+new Gson().toJson(responseBody));
                        statusBean = responseBody;
                    }
                })
        );
    }
    public void collect(String tid, String table,String title, String content,String thumb,String token){
        LogUtil.e(" ----1---- 收藏");
        // All six values go to the model unchanged, and the result arrives through collectBean.
        mCompositeSubscription.add(manage.collect(tid,table,title,content,thumb,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusBean>() {
                    @Override
                    public void onCompleted() {
                        if (collectBean!= null) {
                            mView.collect(collectBean);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }
                    @Override
                    public void onNext(StatusBean responseBody) {
                        // getStatus() is read only for this log.
                        LogUtil.e(" detailModel"+responseBody.getStatus());
                        collectBean = responseBody;
                    }
                })
        );
    }
    public void delete_favorite(String tid,String table, String token){
        LogUtil.e(" ----1---- 取消收藏");
        mCompositeSubscription.add(manage.delete_favorite(tid,table,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusBean>() {
                    @Override
                    public void onCompleted() {
                        // collectBean is also written by collect, so this reads the latest value
                        // stored by either request.
                        if (collectBean!= null) {
                            mView.delectCollect(collectBean);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }
                    @Override
                    public void onNext(StatusBean responseBody) {
                        LogUtil.e(" detailModel"+responseBody.getStatus());
                        collectBean = responseBody;
                    }
                })
        );
    }
    /**
     * 发表小头条回复
     * @param token
     * @param content 回复内容
     * @param thread_id 帖子id
     * @param post_id 回复帖子id
     */
    public void add_reply(String token, String content, String thread_id, String post_id){
        LogUtil.e("--------1----");
        mCompositeSubscription.add(manage.add_reply(token,content,thread_id,post_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HeadComment>() {
                    @Override
                    public void onCompleted() {
                        if (headComment!= null) {
                            // headComment keeps its value between replies until the next onNext
                            // replaces it.
                            mView.replyResult(headComment);

                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }
                    @Override
                    public void onNext(HeadComment responseBody) {
                        LogUtil.e("--------发布小头条评论返回---- "+new Gson().toJson(responseBody));
                        headComment = responseBody;
                    }
                })
        );
    }
    public void showCommentDialog(final NewsComment event,final String thredId) {
        // The null check comes first so that the -1 comparison, which unboxes event.id, never runs
        // on a null.
        if (event.id == null || event.id == -1) return;
        // mContext both builds the dialog and starts the activity, so it has to be a context that
        // can show a dialog, such as an Activity.
        CommentFuncDialog dialog = new CommentFuncDialog(mContext, new CommentFuncDialog.MyOnClickListener() {
            @Override
            public void doReply() {
                LogUtil.e("event " +new Gson().toJson(event));
                // The extras carry the thread id, the chosen comment's id as a string, its
                // full_name and position "1". The keys, including "thradId", must match what
                // PubLineActivity reads.
                mContext.startActivity(new Intent(mContext, PubLineActivity.class)
                        .putExtra("thradId",thredId)
                        .putExtra("postId",String.valueOf(event.id))
                        .putExtra("postName",event.full_name)
                        .putExtra("position","1")
                );
            }

            @Override
            public void doLike() {
            }
        });
        dialog.show();
    }

}
