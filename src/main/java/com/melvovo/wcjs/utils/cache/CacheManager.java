/*
 * Stores Serializable objects with Java serialization, one file per key, under data_cache in the
 * internal cache directory. saveObject and readObject share getCacheFile, which returns null for a
 * null context or key. Both delete a file they failed to write or read, so a broken entry is
 * dropped instead of being tried again.
 */
package com.melvovo.wcjs.utils.cache;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 数据缓存：每个 key 一个文件，存放在应用内部缓存目录（设置页“清除缓存”会一并清掉）
 */
public class CacheManager {

    private static final String CACHE_DIR = "data_cache";

    /**
     * 缓存文件是否存在
     */
    public static boolean isExistDataCache(Context context, String key) {
        // True only means a file is present; readObject may still fail on it and return null.
        File file = getCacheFile(context, key);
        return file != null && file.exists();
    }

    /**
     * 保存对象，context 为 null 或写入失败时返回 false
     */
    public static boolean saveObject(Context context, Serializable ser, String key) {
        File file = getCacheFile(context, key);
        if (file == null) {
            return false;
        }
        File dir = file.getParentFile();
        // If the missing directory cannot be created, the method returns false before any stream
        // is opened.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(ser);
            oos.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write can leave a partial file, which is removed so that readObject does
            // not later try it.
            file.delete();
            return false;
        } finally {
            close(oos);
        }
    }

    /**
     * 读取对象，没有缓存或缓存无法读出（如类已改变）时返回 null，无法读出的缓存文件会被删除
     */
    public static Serializable readObject(Context context, String key) {
        File file = getCacheFile(context, key);
        if (file == null || !file.exists()) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new FileInputStream(file));
            return (Serializable) ois.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            // The unreadable file is deleted, so the next call finds no cache and returns null
            // straight away.
            e.printStackTrace();
            file.delete();
            return null;
        } finally {
            close(ois);
        }
    }

    private static File getCacheFile(Context context, String key) {
        if (context == null || key == null) {
            return null;
        }
        // The key becomes the file name as given; for example key "home_list" maps to
        // cache/data_cache/home_list.
        return new File(new File(context.getCacheDir(), CACHE_DIR), key);
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                // Close errors are ignored because the result has already been decided by then.
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
