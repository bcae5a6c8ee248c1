/*
 * Stand-in for MPAndroidChart's Utils: the SDK level the device runs.
 */
package com.github.mikephil.charting.utils;

import android.os.Build;

public final class Utils {
    private Utils() {
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
