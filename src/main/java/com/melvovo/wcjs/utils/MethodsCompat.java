/*
 * Static wrappers around Android framework calls, some guarded by the running API level. The
 * guarded methods (recreate, setLayerType, setUiOptions) silently do nothing on older platforms,
 * so callers get no error and no fallback there; the other three forward directly.
 */
package com.melvovo.wcjs.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import java.io.File;

public class MethodsCompat {
    public static void overridePendingTransition(Activity activity, int enter, int exit) {
        activity.overridePendingTransition(enter, exit);
    }

    /**
     * Looks up the MediaStore thumbnail for the image with the given row id; kind selects the
     * thumbnail size, such as MediaStore.Images.Thumbnails.MINI_KIND.
     */
    public static Bitmap getThumbnail(ContentResolver resolver, long originalId, int kind, BitmapFactory.Options options) {
        return MediaStore.Images.Thumbnails.getThumbnail(resolver, originalId, kind, options);
    }

    public static File getExternalCacheDir(Context context) {
        // The platform returns null when external storage is not available, so callers must handle
        // a null directory.
        return context.getExternalCacheDir();
    }

    public static void recreate(Activity activity) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.HONEYCOMB) {
            activity.recreate();
        }
    }

    public static void setLayerType(View v, int layerType, Paint p) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.HONEYCOMB) {
            v.setLayerType(layerType, p);
        }

    }

    public static void setUiOptions(Window window, int uiOption) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            window.setUiOptions(uiOption);
        }

    }
}
