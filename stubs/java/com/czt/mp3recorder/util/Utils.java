/*
 * Stand-in for the recorder library's Utils.getEmotionContent (com.czt.mp3recorder.util, not
 * served here): the text with each emoticon name of the app's EmotionUtils.EMOTION_STATIC_MAP shown
 * as its image, sized to the edit text's text.
 */
package com.czt.mp3recorder.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.melvovo.wcjs.utils.EmotionUtils;

import java.util.Map;

public final class Utils {
    private Utils() {
    }

    public static CharSequence getEmotionContent(Context context, EditText editText, String source) {
        SpannableString spannable = new SpannableString(source);
        Map<String, Integer> emotions = EmotionUtils.EMOTION_STATIC_MAP;
        if (emotions == null) {
            return spannable;
        }
        int size = (int) editText.getTextSize();
        for (Map.Entry<String, Integer> emotion : emotions.entrySet()) {
            String name = emotion.getKey();
            for (int start = source.indexOf(name); start >= 0 && !name.isEmpty(); start = source.indexOf(name, start + name.length())) {
                Drawable drawable = ContextCompat.getDrawable(context, emotion.getValue());
                if (drawable != null) {
                    drawable.setBounds(0, 0, size, size);
                    spannable.setSpan(new ImageSpan(drawable), start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannable;
    }
}
