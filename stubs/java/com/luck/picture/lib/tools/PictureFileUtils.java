/*
 * Stand-in for PictureSelector 2's PictureFileUtils: the cache folder picked content is copied to.
 */
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    public static File cacheDir(Context context) {
        return new File(context.getCacheDir(), "picture_selector");
    }

    /** Deletes the copies of earlier picks. */
    public static void deleteCacheDirFile(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
