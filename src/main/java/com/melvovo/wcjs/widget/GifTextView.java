package com.melvovo.wcjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text of a chat message, which may hold emoticon images as spans.
 */
public class GifTextView extends TextView {

    public GifTextView(Context context) {
        super(context);
    }

    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
