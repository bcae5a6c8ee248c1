/*
 * Radio group that restyles its buttons as a segmented control once XML inflation finishes. It
 * gives the first child a left, the inner children a middle and the last child a right background
 * drawable, or one standalone drawable for a single child. Each drawable comes in a day or night
 * variant, chosen by AppContext.isNightThemeMode().
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;

public class SegmentedRadioGroup extends RadioGroup {
    /**
     * Sampled only when the backgrounds are applied, so a later theme switch leaves the current
     * drawables unchanged.
     */
    private boolean mIsNight;

    public SegmentedRadioGroup(Context context) {
        super(context);
    }

    public SegmentedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs after the XML children exist; a group built in code and filled with addView never
     * reaches this styling.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        changeButtonsImages();
    }

    private void changeButtonsImages() {
        // Changes the buttons' bg to show a segmented control
        mIsNight = AppContext.isNightThemeMode();
        // With four buttons, child 0 gets left, 1 and 2 get middle and 3 gets right; with two, the
        // middle loop does nothing; with zero, no background is touched.
        int childCount = super.getChildCount();
        if (childCount > 1) {
            // 第一个
            super.getChildAt(0).setBackgroundResource(
                    mIsNight ? R.drawable.segment_radio_left_night : R.drawable.segment_radio_left);

            // 中间
            for (int i = 1; i < childCount - 1; i++) {
                super.getChildAt(i)
                        .setBackgroundResource(
                                mIsNight ? R.drawable.segment_radio_middle_night
                                        : R.drawable.segment_radio_middle);
            }

            // 最后一个
            super.getChildAt(childCount - 1).setBackgroundResource(
                    mIsNight ? R.drawable.segment_radio_right_night : R.drawable.segment_radio_right);
        } else if (childCount == 1) {
            // 只有一个
            super.getChildAt(0).setBackgroundResource(
                    mIsNight ? R.drawable.segment_unpressed_night : R.drawable.segment_unpressed);
        }
    }
}
