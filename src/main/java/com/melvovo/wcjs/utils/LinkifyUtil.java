/*
 * Turns #topic# spans in a TextView's text into links whose target is the topic scheme followed by
 * the text between the two hashes.
 */
package com.melvovo.wcjs.utils;

import android.text.util.Linkify;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkifyUtil {

    /**
     * 将 #话题# 链接为话题地址
     *
     * @param textView
     */
    public static void addTopicLinks(TextView textView) {
        // Matches one or more ASCII letters, digits or CJK unified ideographs between two hashes;
        // group 1 holds the inner text, so "#a b#" does not match.
        final Pattern pattern = Pattern.compile("#([A-Za-z0-9\\u4e00-\\u9fa5]+)#");

        // 话题链接的前缀
        final String topicScheme = "weibo://topic?uid=";

        // 链接只使用 # 之间的话题文字
        Linkify.addLinks(textView, pattern, topicScheme, null,
                new Linkify.TransformFilter() {
                    @Override
                    public String transformUrl(final Matcher match, String url) {
                        String str = match.group(0);
                        String str2 = match.group(1);
                        System.out.println("----------str : " + str + "\u00a0 str2 : " + str2);
                        return str2;
                    }
                });
    }
}
