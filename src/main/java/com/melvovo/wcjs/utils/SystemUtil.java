/*
 * Returns device and locale facts straight from the platform: the default locale's language code
 * and the static Build fields for release, model and brand.
 */
package com.melvovo.wcjs.utils;

import android.os.Build;

import java.util.Locale;

/**
 * 手机系统与设备信息
 */
public class SystemUtil {

    /**
     * 系统语言，如 "zh"
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 系统版本号，如 "9"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
