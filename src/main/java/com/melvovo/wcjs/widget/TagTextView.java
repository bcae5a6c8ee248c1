/*
 * Builds one spannable string and sets it as the text. Each non-empty tag becomes a label with a
 * blue background, white text and 0.8 relative size, followed by a plain space, and the content
 * comes last.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * A title that starts with its tags, each shown as a small coloured label.
 */
public class TagTextView extends TextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the tags (empty ones are left out), then the content. */
    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The tag list must not be null; only its entries are checked.
        for (String tag : tags) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            int start = builder.length();
            // The spans cover the tag and both padding spaces, so the colour extends past the
            // letters; for "new" they cover the five characters " new ".
            builder.append(' ').append(tag).append(' ');
            int end = builder.length();
            builder.setSpan(new BackgroundColorSpan(Color.parseColor("#1E88E5")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(0.8f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This space lies outside the spans and separates labels from each other and from the
            // content.
            builder.append(' ');
        }
        // With null content only the tags are shown.
        if (content != null) {
            builder.append(content);
        }
        setText(builder);
    }
}
