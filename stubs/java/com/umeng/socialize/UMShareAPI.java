/*
 * Plain stand-in for the Umeng social SDK's UMShareAPI (com.umeng.socialize, not served here).
 * The sign-in and share services it fronts are not there, and none is rebuilt: each sign-in step
 * answers onStart then onComplete at once. Authorising and the profile step answer a plain stand-in
 * user of the platform asked (a "uid" and a "name" made from the platform's name, no real account);
 * de-authorising answers done with no data. Nothing stays authorised. Shares go through ShareAction,
 * which answers "not available". Nothing is ever pending, so the activity hooks have nothing to do.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_AUTHORIZE, user(platform), listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_GET_PROFILE, user(platform), listener);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_DELETE, new HashMap<String, String>(), listener);
    }

    /** The stand-in user of the platform: the same one each time, made from the platform's name. */
    private static Map<String, String> user(SHARE_MEDIA platform) {
        Map<String, String> data = new HashMap<>();
        data.put("uid", "standin-" + platform.name().toLowerCase());
        data.put("name", platform.name() + "用户");
        return data;
    }

    private static void answer(SHARE_MEDIA platform, int action, Map<String, String> data, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onComplete(platform, action, data);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }
}
