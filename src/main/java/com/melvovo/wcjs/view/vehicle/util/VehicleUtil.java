/*
 * Formats a string resource with the car rank and colours the text from the sixth character to the
 * end with the app_red colour; returns null when no context is given.
 */
package com.melvovo.wcjs.view.vehicle.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.melvovo.wcjs.R;

public class VehicleUtil {
    public static SpannableString rankTextToSpan(Context context, int resId, String carRank) {
        if (context == null) return null;
        String value = context.getString(resId, carRank);

        SpannableString spannableString = new SpannableString(value);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                context.getResources().getColor(R.color.app_red));
        // The offset is fixed at 5, so the formatted text must have at least five characters, or
        // setSpan throws an IndexOutOfBoundsException.
        int start = 5;
        int end = value.length();
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
