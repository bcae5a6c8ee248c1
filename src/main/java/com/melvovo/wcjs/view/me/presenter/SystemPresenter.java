/*
 * Loads two paged lists for the message screen, comment replies and system notices, and opens a
 * reply-or-like dialog for one comment. onCreate must run before either load, since it builds the
 * model and the subscription set every request joins; attachView must run before a result arrives,
 * because results go to mView. Each load runs on an io thread, observes on the main thread, reads
 * the body in onNext and hands the stored text to the view only in onCompleted. onStop clears
 * pending requests, and later loads can still be added to the same set.
 */
package com.melvovo.wcjs.view.me.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.common.CommentEditActivity;
import com.melvovo.wcjs.view.me.contract.SystemContract;
import com.melvovo.wcjs.view.me.model.SystemModel;
import com.melvovo.wcjs.view.me.view.IMessageView;
import com.melvovo.wcjs.widget.dialog.CommentFuncDialog;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 类说明：系统消息  评论回复
 */

public class SystemPresenter implements SystemContract.Presenter {
    /**
     * Built in onCreate; calling a load before onCreate dereferences null here.
     */
    private SystemModel manage;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Set by attachView through a cast, so a view that does not implement IMessageView fails there
     * with ClassCastException.
     */
    private IMessageView mView;
    /**
     * Used to build the model, to create the comment dialog and to start the editor activity.
     */
    private Context mContext;
    /**
     * msgJson and sysJson hold the last body read. A read failure clears them and reports the
     * error instead.
     */
    private String msgJson;
    private String sysJson;

    public SystemPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        manage = new SystemModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void attachView(SystemContract.View view) {
        mView = (IMessageView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * Drops the requests still running, so no reply reaches the destroyed screen.
     */
    @Override
    public void onStop() {
        mCompositeSubscription.clear();
    }

    @Override
    public void pause() {

    }

    /**
     * Fetches one page of comment replies; page, pageSize and type are passed to the model as
     * strings, for example page "1" and pageSize "10".
     */
    public void getMessageData(String token, String page, String pageSize, String type) {

        mCompositeSubscription.add(manage.myMessages(token, page, pageSize, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        // msgJson is null before any body is read and after a failed read, which
                        // onNext already reported; otherwise it holds the last body read, even one
                        // from an earlier call if this request emitted none.
                        if (msgJson != null) {
                            mView.getMessage(msgJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors land here and get the same generic text as a failed body
                        // read; in Rx onCompleted does not follow onError, so nothing is sent to
                        // getMessage.
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads and closes the body, so it can be taken only once. On
                            // IOException msgJson is cleared and the error is reported.
                            msgJson = responseBody.string();
                            // Logs the whole body at error level under the reply-message label.
                            LogUtil.e("评论回复 "+msgJson);

                        } catch (IOException e) {
                            e.printStackTrace();
                            msgJson = null;
                            mView.onError("请求失败");
                        }
                    }
                }));
    }

    /**
     * Same flow as getMessageData, but with no type argument and a separate sysJson field.
     */
    public void getSystemData(String token, String page, String pageSize) {
        // Same flow against the model's notification call; results go to getSystemMessage instead
        // of getMessage.
        mCompositeSubscription.add(manage.systemNotification(token, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if (sysJson != null) {
                            mView.getSystemMessage(sysJson);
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
                            sysJson = responseBody.string();
                            LogUtil.e("通知消息 "+sysJson);

                        } catch (IOException e) {
                            e.printStackTrace();
                            sysJson = null;
                            mView.onError("请求失败");
                        }
                    }
                }));
    }

    /**
     * 点赞或者评论回复。
     *
     * @param entity 评论实体
     */
    public void showCommentDialog(final NewsComment entity) {
        // Comments with no id, or with the id -1, get no dialog.
        if (entity.id == null || entity.id == -1) return;
        CommentFuncDialog dialog = new CommentFuncDialog(mContext, new CommentFuncDialog.MyOnClickListener() {

            @Override
            public void doReply() {
                // The flags are set on the caller's own entity before it is handed on, so
                // CommentEditActivity receives them and the object keeps them afterwards.
                entity.isNewsComment = false;
                entity.is2Replier = true;
                // Opens CommentEditActivity through CommonUtil, with the entity under the key
                // Key_Activity_id.
                CommonUtil.startNewActivity(mContext, CommentEditActivity.class,
                        "Key_Activity_id", entity,
                        12);
            }

            @Override
            public void doLike() {
                // Liking is left to the view, which receives the same entity.
                mView.doReplyLike(entity);
            }
        });
        dialog.show();
    }


}
