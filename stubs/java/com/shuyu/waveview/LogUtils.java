/*
 * Stand-in for the recorder library's LogUtils (com.shuyu.waveview, not served here): debug and
 * error lines to the Android log.
 */
package com.shuyu.waveview;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
