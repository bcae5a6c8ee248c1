/*
 * Sets the current user's uid as the JPush alias from a started service. onStartCommand checks the
 * network, reads the uid from SpDataUtils and posts it to a Handler, whose handler calls
 * JPushInterface.setAliasAndTags. On code 0 the callback stores success in SpDataUtils and stops
 * the service; on code 6002 it reposts the same alias after a minute. The handler is created in
 * onCreate, which runs before onStartCommand posts to it.
 */
package com.melvovo.wcjs.background;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.utils.NetworkUtil;

import java.util.Set;

public class JPushSettingService extends Service {
    static final private String TAG = "JPushSettingService";

    private final static int MSG_SET_ALIAS = 1001;

    /**
     * Static and replaced on each onCreate. It is built with no Looper argument, so it uses the
     * looper of the main thread, where service callbacks run.
     */
    private static BackgroundHandler mHandler;

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    LogUtil.w(TAG, "设置别名成功");
                    SpDataUtils.init().setAliasConfig(true);
                    stopSelf();
                    break;
                case 6002:
                    LogUtil.w(TAG, "设置别名超时，60s后再试.");
                    // Reposts the alias the callback received after 60,000 ms without stopping the
                    // service. The service stays alive until an attempt returns 0; other codes are
                    // only logged.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS,
                            alias), 1000 * 60);
                    break;
                default:
                    LogUtil.e(TAG, "Failed with errorCode = " + code);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.e(TAG, "create jpush setting service");
        init();
    }

    private void init() {
        mHandler = new BackgroundHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e(TAG, "destroy jpush setting service");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Context context = getApplicationContext();
        // Without a network connection the service shows a toast and stops before any alias
        // request is made.
        if (!NetworkUtil.isNetWorkConnected(context)) {
            DialogUtil.showShortToast(getApplicationContext(), R.string.msg_network_error);
            stopSelf();
            return START_STICKY_COMPATIBILITY;
        }

        setJpushAlias(SpDataUtils.init().getUserInfo().uid);

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.d(TAG, "onBind");
        return null;
    }

    private void setJpushAlias(String uid) {
        // With a null or empty uid there is nothing to register, so the service stops without
        // posting.
        if (TextUtils.isEmpty(uid)) {
            this.stopSelf();
            return;
        }
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, uid));
    }

    class BackgroundHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtil.d(TAG, "Set alias in handler.");
                    // Tags are passed as null, and the result arrives in mAliasCallback.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    LogUtil.e(TAG, "Unhandled msg - " + msg.what);
            }
        }
    }
}
