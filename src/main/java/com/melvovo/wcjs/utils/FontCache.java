/*
 * Keeps loaded typefaces in a static map keyed by font name, so each asset font is created once
 * and then reused.
 */
package com.melvovo.wcjs.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    /**
     * 通过fontName从FontCache中获取字体，
     * 通过fontCache来对typeface进行缓存，防止多次的创建同一个typeface对象
     * @param fontName 字体名称,对应asset目录下字体文件的名称
     * @param context Typeface对应的context
     * @return 字体，创建失败时返回null
     */
    public static Typeface getTypeface(String fontName, Context context) {
        // 在缓存中获取typeface对象
        Typeface typeface = fontCache.get(fontName);
        if (typeface == null) {
            try {
                // The name is read under the assets fonts folder, so "a.ttf" loads fonts/a.ttf; a
                // failure returns null without caching, so the next call tries again.
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
            } catch (Exception e) {
                return null;
            }
            // 缓存字体对象
            fontCache.put(fontName, typeface);
        }
        return typeface;
    }
}
