/*
 * Receives JPush broadcasts and dispatches on the intent action; most actions are only logged,
 * while custom messages and opened notifications are handled. A custom message is parsed into a
 * NotifyModel, then either rebroadcast to the foreground UI or, in the background, counted toward
 * unread messages. After that it is shown as a notification if push is enabled in SpDataUtils. An
 * opened notification either pings the foreground UI or launches MainActivity, and
 * BaseActivity.isForeground picks the path in both cases.
 */
package com.melvovo.wcjs.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.NotifyModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseMessageActivity;
import com.melvovo.wcjs.view.main.MainActivity;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Logs every extra before dispatch; printBundle walks all keys of the bundle returned by
        // getExtras.
        LogUtil.w(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            LogUtil.w(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            LogUtil.w(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            processCustomMessage(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            LogUtil.w(TAG, "[MyReceiver] 接收到推送下来的通知");
            // The notification ID is only logged and is not kept anywhere.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            LogUtil.w(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            LogUtil.w(TAG, "[MyReceiver] 用户点击打开了通知");
            openNotification(context, intent, bundle);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            LogUtil.w(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            LogUtil.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);

        } else {
            LogUtil.w(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * send msg to MainActivity
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        String custom = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        // The message text is parsed by HttpResponseUtil. A null result means it did not convert
        // to a NotifyModel, and the method returns before any broadcast, count change or
        // notification.
        HttpResponseUtil util = new HttpResponseUtil(custom);
        NotifyModel notify = util.modelFrom(NotifyModel.class);
        if (notify == null) {
            LogUtil.e("极光推送", "自定义非法数据 = " + custom);
            return;
        }
        boolean isOnBackground = false;

        if (BaseActivity.isForeground) {
            LogUtil.e("极光推送", "前台 context = " + context.toString());
            // The foreground path leaves the unread count alone and hands the action enum and the
            // parsed model to the UI through this broadcast.
            Intent msgIntent = new Intent("com.melvovo.wcjs.ACTION_MAIN_RECEIVED");
            msgIntent.putExtra("Key_action", BaseMessageActivity.ActionEnum.ACTION_NOTIFY);
            msgIntent.putExtra("Key_Notify_CONTENT", notify);
            context.sendBroadcast(msgIntent);
        } else {
            isOnBackground = true;
            handleNotifyMsg(notify);
        }

        // Runs after both paths. With push enabled a notification is shown either way, and
        // isOnBackground tells NotificationController which path was taken.
        boolean isReceivePush = SpDataUtils.init().isPushNotifyOn();
        if (isReceivePush) {
            NotificationController.getInstance().showNotification(notify, isOnBackground);
        }
    }

    /**
     * 后台接收消息后提醒来源
     */
    private void handleNotifyMsg(NotifyModel notify) {
        // getNotifyTypeEnum falls back to TYPE_NEWS for null or unknown types, so only "reply" and
        // "comment" messages raise the unread count. For example, type "system" leaves the count
        // unchanged.
        MsgTypeEnum typeEnum = MsgTypeEnum.getNotifyTypeEnum(notify.type);
        switch (typeEnum) {
            case TYPE_REPLY:
            case TYPE_NEWS_REPLY:
                AppContext.addMessageCount();
                break;
            default:
                break;
        }
    }

    /**
     * 打印所有的 intent extra 数据
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Notification ID and connection change are read with their own typed getters, because
        // getString returns null for values that aren't strings. Every other key is read as a
        // string.
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void openNotification(Context context, Intent intent, Bundle bundle) {
        if (BaseActivity.isForeground) {
            Intent it = new Intent();
            it.setAction("com.melvovo.wcjs.ACTION_JPUSH_RECEIVED");
            context.sendBroadcast(it);
        } else {
            Intent launch = new Intent(context, MainActivity.class);
            // 从广播接收器启动 Activity 需要新任务标志
            launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(launch);
        }
    }
}
