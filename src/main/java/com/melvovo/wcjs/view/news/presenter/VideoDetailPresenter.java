/*
 * Backs a video detail screen. It fetches the video, its post info, related videos and comment
 * replies, and sends likes, comment likes, and favourite add and remove calls through
 * VideoDetailModel, reporting to the attached IVideoDetailView. Each request subscribes on the io
 * scheduler, is observed on the main thread, and is held in one CompositeSubscription that onStop
 * unsubscribes. Most handlers store the payload in a field during onNext and forward it from
 * onCompleted only when it is non-null, while the replies request parses a raw body into
 * mReplyData. likeBean is shared by the two like calls and collectBean by collect and
 * delete_favorite. showCommentDialog opens a reply-or-like menu for one comment.
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.RelativeVideoBean;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.VideoAdBean;
import com.melvovo.wcjs.model.VideoDetail;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.common.CommentEditActivity;
import com.melvovo.wcjs.view.news.contract.VideoDetailContract;
import com.melvovo.wcjs.view.news.model.VideoDetailModel;
import com.melvovo.wcjs.view.news.view.IVideoDetailView;
import com.melvovo.wcjs.widget.dialog.CommentFuncDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VideoDetailPresenter implements VideoDetailContract.Presenter {
    private Context mContext;
    private VideoDetailModel manage;
    private CompositeSubscription mCompositeSubscription;
    private IVideoDetailView mView;
    /**
     * Starts empty, so if the replies request completes without onNext the view still receives an
     * empty list. Each parsed reply replaces it, and a failed read leaves it null.
     */
    private List<NewsComment> mReplyData = new ArrayList<>();
    private VideoDetail videoDetail;
    private VideoAdBean videoAdBean;
    private RelativeVideoBean relativeVideoBean;
    private NewsComment newsComment;
    /**
     * Each of these is written by both calls of its pair. onCompleted forwards whatever value the
     * field holds at that moment.
     */
    private StatusBean likeBean ,collectBean;


    public VideoDetailPresenter(Context context) {
        mContext = context;
    }

    /**
     * Must run before any request, because it creates the model and the CompositeSubscription that
     * every method adds to.
     */
    @Override
    public void onCreate() {
        manage = new VideoDetailModel(mContext);
        mCompositeSubscription = new CompositeSubscription();

    }

    @Override
    public void onStop() {
        // Cancelling here means a request still in flight never reaches the view.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(VideoDetailContract.View view) {
        // The cast throws ClassCastException unless the contract view also implements
        // IVideoDetailView.
        mView = (IVideoDetailView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onStart() {

    }

    /**
     * 视频详情
     */
    public void getVideoDetail(String id, String token) {
        // id and token go straight to the model. onNext keeps the last VideoDetail and onCompleted
        // hands it to the view.
        mCompositeSubscription.add(manage.getVideoDetail(id, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoDetail>() {
                    @Override
                    public void onCompleted() {
                        if (videoDetail != null) {
                            mView.getVideoDetail(videoDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(VideoDetail bean) {
                        videoDetail = bean;
                    }
                }));

    }

    /**
     * 视频的帖子信息
     */
    public void getAdData(String id) {
        // Requests getPostIdData for the id and delivers the resulting VideoAdBean through
        // getAdData.
        mCompositeSubscription.add(manage.getPostIdData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoAdBean>() {
                    @Override
                    public void onCompleted() {
                        if (videoAdBean != null) {
                            mView.getAdData(videoAdBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(VideoAdBean bean) {
                        videoAdBean = bean;
                    }
                }));

    }

    /**
     * 相关视频
     */
    public void getRelavieVideo(String id) {
        // Related videos for the id arrive as one RelativeVideoBean, which is forwarded through
        // getRelativeVideoBean.
        mCompositeSubscription.add(manage.getRelativeVideo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RelativeVideoBean>() {
                    @Override
                    public void onCompleted() {
                        if (relativeVideoBean != null) {
                            mView.getRelativeVideoBean(relativeVideoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(RelativeVideoBean bean) {
                        relativeVideoBean = bean;
                    }
                }));

    }

    /**
     * 视频评论
     */
    public void getRepliesData(String article_id, String page_size, String token, String post_table) {
        // The four parameters pass unchanged to getReplies. The raw body is parsed here rather
        // than by the model.
        mCompositeSubscription.add(manage.getReplies(article_id, page_size, token, post_table)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        // This check skips delivery after a failed body read, which sets the list
                        // to null and has already reported an error.
                        if (mReplyData != null) {
                            mView.getReplies(mReplyData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Reports the same fixed message used everywhere in this class. The
                        // Throwable is only printed.
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // This empties the list instance the view was last given, before a new
                        // parsed list replaces it. If the body read fails, the list is dropped and
                        // the view gets the error message instead.
                        if (mReplyData != null) mReplyData.clear();
                        try {
                            String result = body.string();
                            LogUtil.e(" 视频评论数据 " + result);

                            HttpResponseUtil response = new HttpResponseUtil(result);
                            // The replies array becomes a new list of NewsComment objects, not
                            // additions to the cleared one.
                            mReplyData = response.modelListFromJson(NewsComment.class, "replies");
                            LogUtil.e(" 视频评论数据 2" + mReplyData.size());
                        } catch (IOException e) {
                            e.printStackTrace();
                            mReplyData = null;
                            mView.onError("请求失败");
                        }

                    }
                }));
    }

    /**
     * 点赞
     */
    public void add_like(String id, String token) {
        // The status is logged and kept in likeBean, for onCompleted to pass to addLike.
        mCompositeSubscription.add(manage.add_like(id, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusBean>() {
                    @Override
                    public void onCompleted() {
                        if (likeBean != null) {
                            mView.addLike(likeBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(StatusBean bean) {
                        LogUtil.e(" detailModel" + bean.getStatus());
                        likeBean = bean;
                    }
                }));
    }
    /**
     * 评论点赞
     */
    public void add_comment_like(String token, String comment_id) {
        // Writes the same likeBean as add_like, but the result goes to addCommentLike instead.
        mCompositeSubscription.add(manage.add_comment_like(token, comment_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusBean>() {
                    @Override
                    public void onCompleted() {
                        if (likeBean != null) {
                            mView.addCommentLike(likeBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(StatusBean bean) {
                        LogUtil.e(" detailModel" + bean.getStatus());
                        likeBean = bean;
                    }
                }));
    }

    /**
     * 添加收藏
     */
    public void collect(String tid, String table, String title, String content,
                            String thumb, String token){
        LogUtil.e(" ----1---- 收藏");
        // All six values go to manage.collect as given. The StatusBean lands in collectBean and
        // reaches the view through collect.
        mCompositeSubscription.add(manage.collect(tid,table,title,content,thumb,token)
                .subscribeOn(Schedulers.io())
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
                    public void onNext(StatusBean bean) {
                        LogUtil.e(" detailModel" + bean.getStatus());
                        collectBean = bean;
                    }
                }));
    }

    /**
     * 取消收藏
     */
    public void delete_favorite(String tid, String table, String token){
        LogUtil.e(" ----1---- 取消收藏");
        // Writes the same collectBean as collect, and the view is told through delectCollect.
        mCompositeSubscription.add(manage.delete_favorite(tid,table,token)
                .subscribeOn(Schedulers.io())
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
                    public void onNext(StatusBean bean) {
                        LogUtil.e(" detailModel" + bean.getStatus());
                        collectBean = bean;
                    }
                }));

    }
    /**
     * 资讯评论列表点击回复的项目弹出评论回复弹窗
     */
    public void showCommentDialog(final NewsComment entity) {

        // A comment with no id, or with id -1, gets no dialog. The null test comes first, so
        // unboxing id for the -1 comparison cannot throw.
        if (entity.id == null || entity.id == -1) {
            return;
        }

        // Both dialog buttons act on this same entity object, so changes made in doReply stay on
        // it.
        CommentFuncDialog dialog = new CommentFuncDialog(mContext, new CommentFuncDialog.MyOnClickListener() {

            @Override
            public void doReply() {

                // 回复的不是资讯本身
                entity.isNewsComment = false;
                // 二级评论，回复的是评论者
                entity.is2Replier = true;
                // The flags are set before the entity is handed to CommentEditActivity under the
                // Key_Activity_id key, so the editor receives the already-marked comment.
                CommonUtil.startNewActivity(mContext, CommentEditActivity.class, "Key_Activity_id", entity, 12);
            }

            @Override
            public void doLike() {

                // Liking is left entirely to the view, which receives the whole comment.
                mView.doReplyLike(entity);
            }
        });
        dialog.show();
    }
}
