/*
 * Gives each child of the radio group a segment-shaped background chosen by its position and the
 * app's night mode, so the buttons read as one joined control. Backgrounds are set once, in
 * onFinishInflate, after XML inflation has added the children.
 */
package com.melvovo.wcjs.view.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;

public class SegmentedRadioGroup extends RadioGroup {
    private boolean nightMode;

    public SegmentedRadioGroup(Context context) {
        super(context);
    }

    public SegmentedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This runs only when the group is inflated from XML, so a group built with the one-argument
     * constructor, or children added later, keep their own backgrounds.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyBackgrounds();
    }

    private void applyBackgrounds() {
        nightMode = AppContext.isNightMode();

        int count = super.getChildCount();
        if (count > 1) {
            // More than one buttons. Adjust background of first, middle and last
            super.getChildAt(0).setBackgroundResource(nightMode ?
                    R.drawable.segment_radio_left_night : R.drawable.segment_radio_left);
            // With three children this styles only index 1, and with two it never runs, leaving
            // just left and right; zero children changes nothing.
            for (int i = 1; i < count - 1; i++) {
                super.getChildAt(i).setBackgroundResource(nightMode ?
                        R.drawable.segment_radio_middle_night : R.drawable.segment_radio_middle);
            }
            super.getChildAt(count - 1).setBackgroundResource(nightMode ?
                    R.drawable.segment_radio_right_night : R.drawable.segment_radio_right);
        } else if (count == 1) {
            // Only one button: use the single-segment background
            super.getChildAt(0).setBackgroundResource(nightMode ?
                    R.drawable.segment_unpressed_night : R.drawable.segment_unpressed);
        }
    }
}
