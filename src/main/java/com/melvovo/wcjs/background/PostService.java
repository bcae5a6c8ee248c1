/*
 * Publishes a forum post passed in through a start intent. If the post has files, they are
 * compressed, each one is uploaded, and the returned image addresses are collected; the thread
 * request is sent once the last upload succeeds. A post without files is sent at once. One
 * notification id shows progress and the result. Success deletes the draft and broadcasts the new
 * post id, while failure saves the post as a draft. mPostCount counts posts in flight, and the
 * service stops itself when it returns to zero.
 */
package com.melvovo.wcjs.background;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.db.bean.ThreadDraft;
import com.melvovo.wcjs.db.dao.ThreadDraftDao;
import com.melvovo.wcjs.model.PostRequestModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.net.UserApiService;
import com.melvovo.wcjs.utils.CompressHelper;
import com.melvovo.wcjs.utils.FileUtil;
import com.melvovo.wcjs.utils.cache.DataCleanManager;
import com.melvovo.wcjs.view.base.BaseMessageActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class PostService extends Service {

    private static final String TAG = "PostService";

    /**
     * Set true when a post's uploads start and flipped on their first failure, so only that
     * failure reports, saves a draft and ends the post.
     */
    private boolean mIsUploadFileFailed = true;
    /**
     * All posts share this id, so a later post's status replaces the notification of an earlier
     * one.
     */
    private static final int ID_NOTIFY = 0x9001;
    /**
     * Shared by every upload handler, so it counts successful uploads across all files of the
     * post; startPhotoCompress sets it back to 0 for each post.
     */
    private int mUpdateCount;
    /**
     * The post from the latest start intent. Response handlers keep their own reference to the
     * post they belong to.
     */
    private PostRequestModel mPostEntity;
    /** Posts started and not yet finished; the service stops itself when the last one ends. */
    private int mPostCount;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d(TAG, "create service");
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "destroy service");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent does nothing and is not counted as a post.
        if (intent != null) {
            notifySimpleNotification(ID_NOTIFY, getString(R.string.text_post_publishing), getString(R.string.app_name),
                    getString(R.string.text_post_publishing));
            // The key must match the one ServerTaskUtils.pubPost writes.
            mPostEntity = (PostRequestModel) intent.getSerializableExtra("Key_ModifyFlag");
            mPostCount++;
            //更新文件
            if (mPostEntity.files != null && !mPostEntity.files.isEmpty())
                updateFiles();
            else
                NewsApiService.addNewThreadRequest(getApplicationContext(), mPostEntity, new PostJsonHttpResponseHandler(mPostEntity));
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.d(TAG, "onBind");
        return null;
    }

    /**
     * 压缩并上传文件
     */
    private void updateFiles() {
        //启动压缩
        startPhotoCompress();
    }

    /**
     * 压缩图片
     */
    public void startPhotoCompress() {
        // Both upload trackers are reset for each post before compression begins.
        mUpdateCount = 0;
        mIsUploadFileFailed = true;
        // Captured so the upload handlers made in the callback keep this post even if a later
        // intent replaces mPostEntity.
        final PostRequestModel postEntity = mPostEntity;
        File compressFile = FileUtil.getTempCacheDir(this);
        CompressHelper compress = CompressHelper.getInstance();
        compress.startCompress(compressFile, mPostEntity.files, new CompressHelper.CompressListener() {
            @Override
            public void compressFinish(List<File> files) {
                // Each compressed file gets its own handler. That handler compares the shared
                // success count against the number of original files in the post.
                for (File file : files) {
                    UserApiService.uploadAvatarRequest(getApplicationContext(), file, new PostTextHttpResponseHandler(postEntity));
                }
            }
        });
    }

    /**
     * Because of setOnlyAlertOnce, re-posting under the same id updates the text without alerting
     * again.
     */
    private void notifySimpleNotification(int id, String ticker, String title, String text) {
        Notification notify = new NotificationCompat.Builder(this)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setOngoing(false)
                .setOnlyAlertOnce(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(), 0))
                .setSmallIcon(R.drawable.ic_logo_share)
                .build();
        NotificationManagerCompat.from(this)
                .notify(id, notify);
    }

    private void cancelNotification() {
        // Each post must reach this method once, whether it succeeds or fails; otherwise
        // mPostCount never returns to 0 and the service keeps running.
        if (--mPostCount == 0)
            stopSelf();
        // stopSelf (after the last post) comes first; the result notification stays visible for
        // 2000 ms before it is removed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This removes whatever the shared id shows at that moment, which may already be a
                // later post's status.
                cancelNotification(ID_NOTIFY);
            }
        }, 2000);
    }

    private void cancelNotification(int id) {
        NotificationManagerCompat.from(this)
                .cancel(id);
    }

    /**
     * Handles the thread-creation reply. A reply that arrives but is not marked ok counts as a
     * failure and saves a draft.
     */
    class PostJsonHttpResponseHandler extends JsonHttpResponseHandler {
        private PostRequestModel _entity;

        PostJsonHttpResponseHandler(PostRequestModel postEntity) {
            _entity = postEntity;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            LogUtil.i("成功返回", "response == " + response);
            HttpResponseUtil httpResponse = new HttpResponseUtil(response);
            if (httpResponse.isResultOk()) {
                notifySimpleNotification(ID_NOTIFY, getString(R.string.text_post_publish_success),
                        getString(R.string.app_name), getString(R.string.text_post_publish_success));
                // Sets a static flag on AppContext that the user info has changed.
                AppContext.sIsUserInfoStatusChanged = true;
                deleteDraft(_entity);
                Intent intent = new Intent("com.melvovo.wcjs.ACTION_MAIN_RECEIVED");
                intent.putExtra("Key_action", BaseMessageActivity.ActionEnum.ACTION_POST);
                // The new post id is read from the reply's "id" field and sent with the
                // ACTION_POST action.
                intent.putExtra("Key_POST_id", httpResponse.getIntFrom("id"));
                sendBroadcast(intent);
            } else {
                notifySimpleNotification(ID_NOTIFY, getString(R.string.text_post_publish_failed),
                        getString(R.string.app_name), httpResponse.getErrorMsg());
                saveDraft2DB(_entity);
            }
            cancelNotification();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            LogUtil.i("失败", "Throwable" + throwable.toString());
            notifySimpleNotification(ID_NOTIFY, getString(R.string.text_post_publish_failed),
                    getString(R.string.app_name), getString(R.string.text_post_publish_failed));
            saveDraft2DB(_entity);
            cancelNotification();
        }
    }

    /**
     * One handler per upload. _totalSize is fixed when the handler is built, from the post's file
     * list.
     */
    class PostTextHttpResponseHandler extends TextHttpResponseHandler {
        private PostRequestModel _entity;
        private int _totalSize;

        PostTextHttpResponseHandler(PostRequestModel postEntity) {
            super();
            _entity = postEntity;
            _totalSize = postEntity.files.size();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            LogUtil.i("失败返回", "Throwable = " + throwable.toString());
            // The first failure flips the flag, so later failures of the same post skip the draft
            // and the second decrement of mPostCount. The remaining successes can no longer reach
            // _totalSize, so the thread request is not sent.
            if (mIsUploadFileFailed) {
                mIsUploadFileFailed = false;
                notifySimpleNotification(ID_NOTIFY, getString(R.string.text_post_publish_failed),
                        getString(R.string.app_name), getString(R.string.text_post_publish_failed));
                saveDraft2DB(_entity);
                cancelNotification();
            }
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            // Everything before the first "http" in the reply is dropped, and the rest is kept as
            // the image address.
            int urlStart = responseString.indexOf("http");
            if (urlStart < 0) {
                // A reply without an address goes through the same once-only failure path.
                onFailure(statusCode, headers, responseString, new IllegalStateException(responseString));
                return;
            }
            String imgUrl = responseString.substring(urlStart);
            LogUtil.i("成功返回", "response == " + imgUrl);
            // The count is shared by all handlers of the post. With 3 files, the third success
            // brings it to 3 and that handler sends the thread request.
            mUpdateCount++;
            // Addresses are appended in the order the uploads finish, each followed by "|", as in
            // "a|b|".
            _entity.imgUrls += imgUrl + "|";
            if (mUpdateCount == _totalSize) {
                NewsApiService.addNewThreadRequest(getApplicationContext(), _entity, new PostJsonHttpResponseHandler(_entity));
            }
        }
    }

    /**
     * 保存草稿
     */
    private void saveDraft2DB(PostRequestModel entity) {
        // The draft takes the current user's uid and the current time in milliseconds.
        ThreadDraft draft = new ThreadDraft();
        draft.setUid(SpDataUtils.init()
                .getUserInfo().uid);
        draft.setTitle(entity.title);
        draft.setContent(entity.content);
        draft.setCtime(System.currentTimeMillis());
        draft.setForumId(entity.fid);
        if (entity.files != null)
            draft.setFiles((Serializable) entity.files);
        if (entity.draftId != null)
            new ThreadDraftDao(this).delete(entity.draftId);
        new ThreadDraftDao(this).add(draft);

        DialogUtil.showShortToast(this, R.string.msg_post_saved);
    }

    /**
     * 删除草稿
     */
    private void deleteDraft(PostRequestModel entity) {
        if (entity.draftId != null)
            new ThreadDraftDao(this).delete(entity.draftId);
        // Also clears the temp cache directory that startPhotoCompress wrote the compressed files
        // to.
        DataCleanManager.cleanCustomCache(FileUtil.getTempCacheDir(this));
    }

    private void init() {

    }
}
