/*
 * Empties a directory tree recursively, clearing each subdirectory's children before deleting the
 * subdirectory itself.
 */
package com.melvovo.wcjs.utils.cache;

import android.content.Context;

import java.io.File;

/**
 * 清除本应用的缓存文件
 */
public class DataCleanManager {

    /**
     * 清除内部缓存（/data/data/包名/cache）
     */
    public static void cleanInternalCache(Context context) {
        cleanCustomCache(context.getCacheDir());
    }

    /**
     * 删除目录下的所有文件和子目录，目录本身保留；null 或不存在的目录不做处理
     */
    public static void cleanCustomCache(File directory) {
        if (directory == null || !directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A directory is emptied first because File.delete does not remove a non-empty
                // directory; a failed delete is skipped without notice.
                cleanCustomCache(file);
            }
            file.delete();
        }
    }
}
