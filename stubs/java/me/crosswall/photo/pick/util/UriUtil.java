/*
 * Stand-in for photo-picker's UriUtil (me.crosswall.photo.pick, not served here): URIs for a path
 * and for a bundled resource.
 */
package me.crosswall.photo.pick.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

public final class UriUtil {
    private UriUtil() {
    }

    /** e.g. ("/sdcard/a.jpg", "file") gives file:///sdcard/a.jpg. */
    public static Uri generatorUri(String path, String scheme) {
        return new Uri.Builder().scheme(scheme).path(path).build();
    }

    public static Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resourceId);
    }
}
