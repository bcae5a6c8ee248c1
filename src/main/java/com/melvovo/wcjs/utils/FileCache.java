/*
 * Resolves the cache directory once, in the constructor; getCacheDir returns that same File on
 * every call.
 */
package com.melvovo.wcjs.utils;

import android.content.Context;

import java.io.File;

/**
 * 应用的文件缓存目录：外部存储可用时为外部缓存目录，否则为内部缓存目录
 */
public class FileCache {

    private final File mCacheDir;

    public FileCache(Context context) {
        File dir = context.getExternalCacheDir();
        // A null external directory means shared storage is unavailable right now.
        mCacheDir = dir != null ? dir : context.getCacheDir();
    }

    public File getCacheDir() {
        return mCacheDir;
    }
}
