package com.melvovo.common.libs.theme.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The themed (day/night) LinearLayout of the app, such as the main screen's bottom tab bar.
 */
public class ColorLinearLayout extends LinearLayout {

    public ColorLinearLayout(Context context) {
        super(context);
    }

    public ColorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
