/*
 * Static entry points for the JPush alias. Setting the alias goes through JPushSettingService,
 * while clearing calls JPushInterface directly and reports the result to the caller's callback.
 */
package com.melvovo.wcjs.background;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.melvovo.wcjs.AppContext;

/**
 * Desc: 极光推送设置别名
 */

public final class JpushAliasHelper{

    /**
     * 设置别名
     *
     * @param aliasConfig 是否已经设置好
     */
    public static void setJpushAlias(boolean aliasConfig) {
        Context context = AppContext.getAppContext();
        // Starts the service only when the alias isn't marked as set. The service records success
        // with SpDataUtils.setAliasConfig(true).
        if (!aliasConfig) {
            Intent intent = new Intent(context, JPushSettingService.class);
            context.startService(intent);
        }
    }

    /**
     * 清除极光推送别名
     *
     * @param callback 设置结果回调
     */
    public static void clearJpushAlias(TagAliasCallback callback) {
        // Uses the stored AppContext instance, so AppContext.onCreate must have run first.
        Context context = AppContext.getAppContext();
        JPushInterface.setAliasAndTags(context, "", null, callback);
    }
}
