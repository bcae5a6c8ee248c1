/*
 * A single static normalizer for video URLs.
 */
package com.melvovo.wcjs.utils;

import android.text.TextUtils;

/**
 * 视频地址解析：把接口返回的视频地址整理成播放器可直接使用的地址
 */
public class VideoAnalysis {

    /**
     * 去掉首尾空白；协议相对地址（//host/...）补上 http:；null 得到 ""
     */
    public static String getVideoUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        url = url.trim();
        return url.startsWith("//") ? "http:" + url : url;
    }
}
