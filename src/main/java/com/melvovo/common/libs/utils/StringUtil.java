package com.melvovo.common.libs.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Text helpers: spans over every occurrence of a part of a text, list-to-array for choice
 * dialogs and spinners, number formatting.
 */
public class StringUtil {

    private StringUtil() {
    }

    /**
     * Colours every occurrence of target in text, e.g. a search keyword in a title or the price
     * inside "指导价\n12.5万".
     */
    public static SpannableString getSpannableString(String text, String target, int color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        for (int start : occurrences(span.toString(), target)) {
            span.setSpan(new ForegroundColorSpan(color), start, start + target.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * With strikeThrough set, strikes every occurrence of target through (a crossed-out price).
     */
    public static SpannableString getSpannableString(String text, String target, boolean strikeThrough) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (strikeThrough) {
            for (int start : occurrences(span.toString(), target)) {
                span.setSpan(new StrikethroughSpan(), start, start + target.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    private static int[] occurrences(String text, String target) {
        if (target == null || target.isEmpty()) {
            return new int[0];
        }
        int count = 0;
        int[] found = new int[text.length()];
        int index = text.indexOf(target);
        while (index >= 0) {
            found[count++] = index;
            index = text.indexOf(target, index + target.length());
        }
        return Arrays.copyOf(found, count);
    }

    /**
     * Each item's toString(), in list order; null for a null list.
     */
    public static String[] getStringArray(List<?> list) {
        if (list == null) {
            return null;
        }
        String[] strings = new String[list.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = String.valueOf(list.get(i));
        }
        return strings;
    }

    /**
     * Formats value with a DecimalFormat pattern: 13000.4 with "#0" gives "13000".
     */
    public static String decimalFormat(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }
}
