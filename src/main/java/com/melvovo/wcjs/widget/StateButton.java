/*
 * Gives a Button a state-list background of 4dp rounded rectangles: grey when disabled, dark blue
 * when pressed, blue otherwise, with white text.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A rounded button whose colour shows its state: pressed, normal or disabled.
 */
public class StateButton extends Button {

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float radius = 4 * context.getResources().getDisplayMetrics().density;
        StateListDrawable background = new StateListDrawable();
        // A StateListDrawable uses the first entry that matches. Disabled comes first, so a
        // disabled button never shows as pressed. The empty set, which matches any state, must
        // stay last.
        background.addState(new int[] {-android.R.attr.state_enabled}, rounded(Color.parseColor("#CCCCCC"), radius));
        background.addState(new int[] {android.R.attr.state_pressed}, rounded(Color.parseColor("#1565C0"), radius));
        background.addState(new int[] {}, rounded(Color.parseColor("#1E88E5"), radius));
        setBackground(background);
        setTextColor(Color.WHITE);
    }

    /**
     * A new drawable for each state, since each needs its own colour.
     */
    private static GradientDrawable rounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
