/*
 * Plain stand-in for the Umeng social SDK's UMImage: an image a share carries, here by its URL.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
