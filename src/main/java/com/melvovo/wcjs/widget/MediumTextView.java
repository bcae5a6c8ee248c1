/*
 * TextView that, in each of its three constructors, replaces its typeface with the DIN-Medium.otf
 * face returned by FontCache.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melvovo.wcjs.utils.FontCache;

public class MediumTextView extends TextView {
    public MediumTextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public MediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public MediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        // Runs after the superclass constructor, so it overrides any typeface set through XML
        // attributes or styles.
        setTypeface(FontCache.getTypeface("DIN-Medium.otf", context));
    }
}
