/*
 * Holds two shared static string-to-integer maps; the static-emotion map starts null, while the
 * empty-GIF map starts as an empty insertion-ordered map.
 */
package com.melvovo.wcjs.utils;

import java.util.LinkedHashMap;

public class EmotionUtils {

    /**
     * 静态表情转义的Map
     */
    public static LinkedHashMap<String, Integer> EMOTION_STATIC_MAP;

    /**
     * 空的的gif表情（Gif的占位图）
     */
    public static LinkedHashMap<String, Integer> EMPTY_GIF_MAP = new LinkedHashMap<>();

}
