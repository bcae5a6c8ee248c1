/*
 * Wraps the system notification manager in a single shared instance, built lazily on the
 * application context. It posts message notifications that reopen the main screen with the message
 * attached, and it sends a tapped message to a screen chosen by its type. It also drives a
 * download notification with a custom layout and plays the notification sound or a vibration.
 * setDowloadNotification and cancelDowloadNotification reuse the Notification and RemoteViews
 * built by downNotifyInit, so downNotifyInit must run first. The sound player and the last
 * vibration time are kept between calls.
 */
package com.melvovo.wcjs.background;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.model.NotifyModel;
import com.melvovo.wcjs.net.HttpClientHelper;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.circle.ThreadDetailActivity;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.me.FriendsActivity;
import com.melvovo.wcjs.view.news.NewsDetailActivity;
import com.melvovo.wcjs.view.promotion.OrdersActivity;
import com.melvovo.wcjs.view.promotion.PromotionActivity;
import com.melvovo.wcjs.view.user.LoginActivity;

/**
 * Covers the direct use of Notification fields, the Builder(Context) constructor and
 * setAudioStreamType below.
 */
@SuppressWarnings("deprecation")
public class NotificationController {

    /**
     * Created on the first getInstance call and then returned on every later call.
     */
    private static NotificationController _instance;
    /**
     * Field initializers run before the constructor body, so the context is already set when the
     * constructor passes it to NotificationManagerCompat.from.
     */
    private Context mContext = AppContext.getAppContext();
    private NotificationManagerCompat mNotificationManager;

    private Notification mNotification;
    private RemoteViews remoteViews;

    /**
     * Time in milliseconds of the last vibration. It starts at 0, so the first vibrate call passes
     * the 2000 ms check.
     */
    private long nextStartTime;
    private Vibrator vibrator;
    /**
     * Created and prepared by the first successful ring, then reused. It is set back to null when
     * preparing fails, so the next ring tries again.
     */
    private MediaPlayer player;

    public static NotificationController getInstance() {
        if (_instance == null) _instance = new NotificationController();
        return _instance;
    }

    private NotificationController() {
        mNotificationManager = NotificationManagerCompat.from(mContext);
        vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * A null title shows the content as the ticker and the app name as the title. The message id
     * is both the notification id and the PendingIntent request code, so a second message with the
     * same id replaces the first one and its intent.
     */
    public void showNotification(NotifyModel notifyEntity, boolean isVibrate) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setTicker(notifyEntity.title == null ? notifyEntity.content : notifyEntity.title); //第一次提示消息的时候显示在通知栏上
        mBuilder.setContentText(notifyEntity.content);
        mBuilder.setContentTitle(notifyEntity.title == null ? mContext.getString(R.string.app_name) : notifyEntity.title);
        mBuilder.setAutoCancel(true);
        mBuilder.setOngoing(false);
        //震动效果
        if (isVibrate) {
            // Both branches keep sound and lights; isVibrate only adds the default vibration.
            mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        } else {
            mBuilder.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND);
        }
        Intent mMainIntent = new Intent(mContext, MainActivity.class);
        Bundle bundle = new Bundle();
        // The model is nested in a Bundle under Key_Notify_CONTENT, and that bundle goes under
        // Extra_Notify_Launch, so the receiver must unpack both keys. NotifyModel must be
        // Serializable.
        bundle.putSerializable("Key_Notify_CONTENT", notifyEntity);
        mMainIntent.putExtra("Extra_Notify_Launch", bundle);
        // If MainActivity is already in the task, the activities above it are finished and it is
        // brought to the front.
        mMainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, notifyEntity.id, mMainIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(contentIntent);
        mBuilder.setSmallIcon(R.drawable.ic_logo_share);
        //显示通知
        mNotificationManager.notify(notifyEntity.id, mBuilder.build());
    }

    /**
     * The message id is reused as the news id, the thread tid or the promotion id, depending on
     * the type.
     */
    public void notificationClickEvent(Context context, NotifyModel notifyEntity) {
        LogUtil.w("通知栏点击", "content = " + notifyEntity.content);
        switch (MsgTypeEnum.getNotifyTypeEnum(notifyEntity.type)) {
            case TYPE_NEWS:
                NewsDetailModel newsModel = new NewsDetailModel();
                newsModel.id = notifyEntity.id;
                newsModel.post_title = notifyEntity.title;
                newsModel.post_content = notifyEntity.content;
                CommonUtil.startNewActivity(context, NewsDetailActivity.class, "Key_NewsEntity", newsModel);
                break;
            case TYPE_FORUMS:
                ForumModel threadModel = new ForumModel();
                threadModel.tid = notifyEntity.id;
                threadModel.title = notifyEntity.title;
                threadModel.content = notifyEntity.content;
                CommonUtil.startNewActivity(context, ThreadDetailActivity.class, "Key_NewsEntity", threadModel);
                break;
            case TYPE_REPLY: // 帖子评论
            case TYPE_NEWS_REPLY:
            case TYPE_SYSTEM:
                // When logged in, these three types just break, so no screen is started. When
                // logged out, the login screen opens instead.
                if (!SpDataUtils.init().isLogin()) {
                    CommonUtil.startNewActivity(context, LoginActivity.class);
                    return;
                }
                break;
            case TYPE_FOCUS:
                if (!SpDataUtils.init().isLogin()) {
                    CommonUtil.startNewActivity(context, LoginActivity.class);
                    return;
                }
                // Opens the friends screen with the fans label as its Key_Activity_id extra.
                CommonUtil.startNewActivity(context, FriendsActivity.class, "Key_Activity_id", context.getString(R.string.text_my_fans));
                break;
            case TYPE_TRADE:
                AdsModel entity = new AdsModel();
                // The id is appended as a path part. For example, id 42 passes "id/42" after the
                // promotion path.
                entity.slide_url = HttpClientHelper.getAbsoluteUrl("/trade/activity/promotion/", "id/" + notifyEntity.id);
                // The promotion screen gets an empty name rather than null when the message has no
                // title.
                entity.slide_name = notifyEntity.title == null ? "" : notifyEntity.title;
                CommonUtil.startNewActivity(context, PromotionActivity.class, "Key_AdsEntity", entity);
                break;
            case TYPE_ORDER:
                CommonUtil.startNewActivity(context, OrdersActivity.class);
                break;
        }
    }

    /**
     * 清除选定的Notify
     *
     * @param notifyId Notify的ID
     */
    public void cancelNotification(int notifyId) {
        mNotificationManager.cancel(notifyId);
    }

    /**
     * 清除所有的Notify
     */
    public void cancelAllNotification() {
        mNotificationManager.cancelAll();
    }

    /**
     * 下载通知栏初始化
     *
     * @param latestText 提示信息
     * @param name       下载文件名
     */
    public void downNotifyInit(String latestText, String name) {
        // Each call replaces the previous Notification and layout, so a later
        // setDowloadNotification shows the most recent name.
        mNotification = new Notification();
        mNotification.tickerText = latestText; // 第一次提示消息的时候显示在通知栏上
        mNotification.icon = R.drawable.ic_logo_share; // 任务栏显示的图标

        remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.include_notification_download);
        remoteViews.setTextViewText(R.id.tv_dl_notify_name, name);
    }

    /**
     * The flags are OR'd into the existing value, so repeated calls keep the notification ongoing
     * and not clearable.
     */
    public void setDowloadNotification(int id) {
        mNotification.contentView = remoteViews;
        mNotification.flags |= Notification.FLAG_NO_CLEAR; // 表明在点击了通知栏中的"清除通知"后，此通知不清除，经常与FLAG_ONGOING_EVENT一起使用
        mNotification.flags |= Notification.FLAG_ONGOING_EVENT; // 将此通知放到通知栏的"Ongoing"即"正在运行"组中

        // The tap intent is attached only below Honeycomb. On later versions this notification
        // gets no content intent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            Intent notificationIntent = new Intent(mContext, MainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent contentIntent = PendingIntent
                    .getActivity(mContext, 0, notificationIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);

            mNotification.contentIntent = contentIntent;
        }

        mNotificationManager.notify(id, mNotification);
    }

    /**
     * The notification is re-posted with auto-cancel added and then removed at once under the same
     * id. The ongoing and no-clear flags set earlier stay on the object.
     */
    public void cancelDowloadNotification(int id) {
        mNotification.contentView = remoteViews;
        mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        mNotificationManager.notify(id, mNotification);
        cancelNotification(id);
    }

    /**
     * 播放提示音,通知过程中通知音仅播放一次
     */
    public void ring() {
        // The URI is looked up on every call but used only when the player is first built.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (player == null) {
            player = new MediaPlayer();
            try {
                player.setDataSource(mContext, notification);
                player.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                player.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                player.release();
                player = null;
                return;
            }
        }
        // A call made while the sound is still playing is ignored. After playback ends, start
        // plays it again from the beginning.
        if (!player.isPlaying())
            player.start();
    }

    /**
     * 设置震动效果
     */
    public void vibrate() {
        // Calls within 2000 ms of the last vibration are dropped. For example, a call at 10500
        // after one at 9000 is skipped, since the gap is 1500.
        if (System.currentTimeMillis() - (nextStartTime) > 2000) {
            // Wait 100 ms, vibrate 200, wait 300, vibrate 200. A repeat index of -1 plays the
            // pattern once.
            vibrator.vibrate(new long[]{100, 200, 300, 200}, -1);
            nextStartTime = System.currentTimeMillis();
        }
    }
}
