/*
 * Text field that moves the caret to the end of its text whenever the selection collapses to a
 * single caret.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class LastInputEditText extends EditText {
    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a collapsed caret is moved; a range with start different from end is left alone, so
        // text can still be selected.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }
}
