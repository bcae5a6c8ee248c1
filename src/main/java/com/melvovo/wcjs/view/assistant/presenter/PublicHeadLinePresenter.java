package com.melvovo.wcjs.view.assistant.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.view.assistant.contract.PublicHeadLineContract;
import com.melvovo.wcjs.view.assistant.model.PublicHeadLineModel;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter实现
 */
public class PublicHeadLinePresenter implements PublicHeadLineContract.Presenter {

    /**
     * Every request runs on the io scheduler and calls the view on the main thread. Each
     * subscription goes into one composite, so onStop cancels them all together.
     */
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;
    private PublicHeadLineModel model;

    private PublicHeadLineContract.View mView;

    public PublicHeadLinePresenter(Context mContext) {
        this.mContext = mContext;
        // The model and composite are created here, so requests may be made before onCreate, which
        // does nothing.
        model = new PublicHeadLineModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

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
        if (mCompositeSubscription.hasSubscriptions()){
            // Clearing cancels the current requests but keeps the composite usable, so a request
            // started after onStop still runs.
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void attachView(PublicHeadLineContract.View view) {
        mView = view;
    }

    /**
     * 获取上传配置
     */
    public void uploadConfig() {
        Subscription subscription = model.upload_config()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // This is the only request with its own error text, so the user can tell
                        // that the config load failed.
                        mView.onError("上传配置请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The raw body goes to the view unread. Reading and closing it is left to
                        // the view, and it can be read only once.
                        mView.uploadConfig(responseBody);
                    }

                    // Results are delivered in onNext, so nothing is left to do on completion.
                    @Override
                    public void onCompleted() {

                    }
                });
        mCompositeSubscription.add(subscription);
    }

    /**
     * 添加图文帖子
     * @param fid 分类id
     * @param content 内容
     * @param lbs_info 位置信息
     * @param topics topic id
     * @param original_audit original, audit
     * @param imgs 图片json
     */
    public void addImagePost(String fid,
                             String content,
                             String lbs_info,
                             String topics,
                             String original_audit,
                             String imgs,
                             String watermark) {
        // watermark is sent with the request but not logged.
        Logger.d("content:%s\nfid:%s,  lbsInfo:%s,  topic:%s,  originalAudit:%s\nimgUrls:%s",
                content, fid, lbs_info, topics, original_audit,imgs);

        // Arguments are passed in this method's own order, ending with imgs and then watermark.
        Subscription subscription = model.addImagePost(fid, content, lbs_info, topics, original_audit ,imgs,watermark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String response = null;
                        try {
                            // If reading the body throws IOException, the exception is logged and
                            // the view gets onError.
                            response = responseBody.string();
                            // The view receives the raw response string and does its own parsing.
                            // Image and video posts both report here.
                            mView.addPostResult(response);
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onError("请求失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        mCompositeSubscription.add(subscription);
    }

    /**
     * 编辑图文帖子
     * @param thread_id 帖子id
     * @param content 内容
     * @param lbs_info 位置信息
     * @param topics topic id
     * @param original_audit original audit
     * @param imgs 图片信息
     */
    public void editImagePost(String thread_id,
                              String content,
                              String lbs_info,
                              String topics,
                              String original_audit,
                              String imgs,
                              String watermark) {
        Logger.d("content:%s\npostId:%s,  lbsInfo:%s,  topic:%s,  originalAudit:%s\nimgUrls:%s",
                content, thread_id, lbs_info, topics, original_audit,imgs);

        Subscription subscription = model.editImagePost(thread_id, content, lbs_info, topics, original_audit,imgs,watermark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String response = null;
                        try {
                            response = responseBody.string();
                            // Image and video edits share this callback, so the result alone does
                            // not tell the view which kind was edited.
                            mView.editPostResult(response);
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onError("请求失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        mCompositeSubscription.add(subscription);
    }

    /**
     * 添加视频帖子
     * @param fid 分类id
     * @param content 内容
     * @param lbs_info 位置信息
     * @param topics topic id
     * @param original_audit original audit
     * @param videoUrl 视频地址
     * @param videoWidth 视频宽度
     * @param videoHeight 视频高度
     * @param time 视频播放时间
     * @param cover 视频封面
     */
    public void addVideoPost(String fid,
                             String content,
                             String lbs_info,
                             String topics,
                             String original_audit,
                             String videoUrl,
                             String videoWidth,
                             String videoHeight,
                             String time,
                             String video_cover_time,
                             String cover,
                             String watermark) {
        // topics and watermark are sent with the request but left out of this log line.
        Logger.d("content:%s\nfid:%s, lbsInfo:%s, originalAudit:%s\nvideoUrl:%s\nvideoWidth:%s, videoHeight:%s, time:%s\ncover:%s, videoCoverTime:%s",
                content, fid, lbs_info, original_audit, videoUrl, videoWidth, videoHeight, time, cover, video_cover_time);

        // video_cover_time goes between time and cover, following this method's parameter order
        // rather than the javadoc list.
        Subscription subscription = model.addVideoPost(fid,
                content,
                lbs_info,
                topics,
                original_audit,
                videoUrl,
                videoWidth,
                videoHeight,
                time,
                video_cover_time,
                cover,
                watermark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String response = null;
                        try {
                            response = responseBody.string();
                            // A body-read failure is logged here too, and the view gets onError.
                            mView.addPostResult(response);
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onError("请求失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        mCompositeSubscription.add(subscription);
    }

    /**
     * 编辑视频帖子
     * @param thread_id 帖子id
     * @param content 内容
     * @param lbs_info 位置信息
     * @param topics topic id
     * @param original_audit original audit
     * @param videoUrl 视频地址
     * @param videoWidth 视频宽度
     * @param videoHeight 视频高度
     * @param time 视频播放时间
     * @param cover 视频封面
     */
    public void editVideoPost(String thread_id,
                              String content,
                              String lbs_info,
                              String topics,
                              String original_audit,
                              String videoUrl,
                              String videoWidth,
                              String videoHeight,
                              String time,
                              String video_cover_time,
                              String cover,
                              String watermark) {
        // topics and watermark are sent with the request but left out of this log line.
        Logger.d("content:%s\npostId:%s, lbsInfo:%s, originalAudit:%s\nvideoUrl:%s\nvideoWidth:%s, videoHeight:%s, time:%s\ncover:%s, videoCoverTime:%s",
                content, thread_id, lbs_info, original_audit, videoUrl, videoWidth, videoHeight, time, cover, video_cover_time);

        // The argument order matches addVideoPost, with thread_id in place of fid.
        Subscription subscription = model.editVideoPost(thread_id,
                content,
                lbs_info,
                topics,
                original_audit,
                videoUrl,
                videoWidth,
                videoHeight,
                time,
                video_cover_time,
                cover,
                watermark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String response = null;
                        try {
                            // If this read throws IOException, editPostResult is skipped and the
                            // view gets onError.
                            response = responseBody.string();
                            mView.editPostResult(response);
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onError("请求失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
