/*
 * Plain stand-in for the Umeng social SDK's OauthHelper: with no sign-in service here, no platform
 * is ever authorised.
 */
package com.umeng.socialize.utils;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class OauthHelper {
    private OauthHelper() {
    }

    public static boolean isAuthenticated(Context context, SHARE_MEDIA platform) {
        return false;
    }
}
