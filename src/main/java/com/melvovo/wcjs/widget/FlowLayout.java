/*
 * Builds one styled TextView per string and adds each with margins to the flow container this
 * class extends. Sizes come from screen density, and night mode picks the background.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.melvovo.wcjs.R;

import java.util.List;

/**
 * A flow of text buttons, such as search history and hot keywords.
 */
public class FlowLayout extends ZjxFlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Appends one button per text; a click hands the button (a TextView) to the listener. */
    public void initButtons(List<String> texts, boolean isNightMode, OnClickListener listener) {
        float density = getResources().getDisplayMetrics().density;
        // dp are turned into pixels and truncated: at density 1.5 the padding is 15 and the margin
        // 7 (7.5 cut down).
        int padding = (int) (10 * density);
        int margin = (int) (5 * density);
        // Buttons are only added. A second call without removing views first appends a second set.
        for (String text : texts) {
            TextView button = new TextView(getContext());
            button.setText(text);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            button.setGravity(Gravity.CENTER);
            button.setPadding(padding, margin, padding, margin);
            button.setBackgroundResource(isNightMode ? R.drawable.selector_edit_box_night : R.drawable.selector_edit_box_transparent);
            // One listener serves every button, so it tells them apart by the clicked view, e.g.
            // by its text.
            button.setOnClickListener(listener);
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            addView(button, lp);
        }
    }
}
