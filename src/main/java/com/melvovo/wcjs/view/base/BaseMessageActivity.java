/*
 * Listens, only while the activity is started, for one app-internal broadcast action that carries
 * an ActionEnum under "Key_action", and dispatches on it. Pay results go to onPaySucceed, post ids
 * go to onPostSucceedReceived, and notifications go to handleNotifyMsg. handleNotifyMsg forwards
 * every notification to onNotifyReceived in MainActivity, while other screens route by
 * MsgTypeEnum: they mark user info as changed, increase the message count, or forward the
 * notification. The receiver is registered in onStart and unregistered in onStop, so broadcasts
 * sent while the activity is stopped are not handled.
 */
package com.melvovo.wcjs.view.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.background.MsgTypeEnum;
import com.melvovo.wcjs.model.NotifyModel;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.me.MyMessageActivity;

public abstract class BaseMessageActivity extends AppCompatActivity {
    private MessageReceiver mMessageReceiver;

    @Override
    protected void onStart() {
        super.onStart();
        registerMessageReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStart always assigns the receiver, so this check only matters if onStop runs without a
        // preceding onStart.
        if (mMessageReceiver == null) return;
        this.unregisterReceiver(mMessageReceiver);
    }

    public void registerMessageReceiver() {
        // A new receiver is made on each start, replacing the reference unregistered in the
        // previous onStop.
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority only affects ordered broadcasts.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction("com.melvovo.wcjs.ACTION_MAIN_RECEIVED");
        // From Android 13, RECEIVER_NOT_EXPORTED keeps other apps from reaching the receiver.
        // Older versions instead require senders to hold the package-derived permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mMessageReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mMessageReceiver, filter,
                    getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    public enum ActionEnum {
        ACTION_POST("com.melvovo.wcjs.ACTION_POST_RECEIVED"),
        ACTION_NOTIFY("com.melvovo.wcjs.ACTION_JPUSH_RECEIVED"),
        ACTION_PAY_RESULT("com.melvovo.wcjs.ACTION_PAY_RECEIVED");

        private String action;

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        ActionEnum(String action) {
            this.action = action;
        }

        /**
         * Maps an action string back to its constant; a null or unmatched string falls back to
         * ACTION_POST, e.g. "abc" gives ACTION_POST.
         */
        public static ActionEnum getActionEnum(String actionStr) {
            if (actionStr == null) return ACTION_POST;
            for (ActionEnum actionEnum : ActionEnum.values()) {
                if (actionStr.equals(actionEnum.getAction())) return actionEnum;
            }
            return ACTION_POST;
        }
    }

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered for this single action, and the specific kind travels as
            // the serialized ActionEnum extra.
            if ("com.melvovo.wcjs.ACTION_MAIN_RECEIVED".equals(intent.getAction())) {
                ActionEnum actionEnum = (ActionEnum) intent.getSerializableExtra("Key_action");
                switch (actionEnum) {
                    case ACTION_PAY_RESULT:
                        String payResult = intent.getStringExtra("payResult");
                        onPaySucceed(payResult);
                        break;
                    case ACTION_POST:
                        // -1 is passed on when the intent has no post id.
                        int postId = intent.getIntExtra("Key_POST_id", -1);
                        onPostSucceedReceived(postId);
                        break;
                    case ACTION_NOTIFY:
                        NotifyModel notifyModel = (NotifyModel) intent.getSerializableExtra("Key_Notify_CONTENT");
                        handleNotifyMsg(notifyModel);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void handleNotifyMsg(NotifyModel notifyModel) {
        //分发
        MsgTypeEnum typeEnum = MsgTypeEnum.getNotifyTypeEnum(notifyModel.type);
        BaseMessageActivity baseMessageActivity = this;
        // MainActivity receives every notification type without filtering.
        boolean isMainActivity = baseMessageActivity instanceof MainActivity;
        if (isMainActivity) {
            onNotifyReceived(notifyModel, typeEnum);
            return;
        }
        // 其他页面只处理系统消息和评论消息, 收藏消息等更新 user info 即可
        switch (typeEnum) {
            // Focus notifications only mark the user info as changed.
            case TYPE_FOCUS:
                AppContext.sIsUserInfoStatusChanged = true;
                break;
            case TYPE_NEWS_REPLY:
            case TYPE_REPLY:
            case TYPE_SYSTEM:
                // Reply and system messages are handed over directly only in MyMessageActivity;
                // other screens just increase the unread count.
                if (baseMessageActivity instanceof MyMessageActivity) {
                    onNotifyReceived(notifyModel, typeEnum);
                } else {
                    AppContext.addMessageCount();
                }
                break;
            // Any other type is forwarded to onNotifyReceived.
            default:
                onNotifyReceived(notifyModel, typeEnum);
                break;
        }
    }

    /**
     * By default this has the "me" tab refresh the user info when it shows next (a MeFragment made
     * here would be attached to no screen). Subclasses override it to act on the message.
     */
    public void onNotifyReceived(NotifyModel notifyModel, MsgTypeEnum typeEnum) {
        AppContext.sIsUserInfoStatusChanged = true;
    }

    /**
     * Empty hooks, so pay and post broadcasts have no effect unless a subclass overrides them.
     */
    public void onPostSucceedReceived(int postId) {

    }

    public void onPaySucceed(String payResult) {

    }
}
