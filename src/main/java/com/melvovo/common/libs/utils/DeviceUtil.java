package com.melvovo.common.libs.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Screen-density conversion and the app's own package information.
 */
public class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * Rounded to the nearest pixel: 15dp at density 2.0 is 30px.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The running app's PackageInfo (versionName, versionCode, packageName).
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The calling app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
