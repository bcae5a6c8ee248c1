/*
 * Stand-in for VerificationCodeView (com.jyn.vcview, not served here): a row of four one-digit
 * boxes for an SMS code. Typing moves on to the next box, delete in an empty box goes back, and a
 * full code is handed to the listener. Text put into a box is spread over the boxes from there.
 */
package com.jyn.vcview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

public class VerificationCodeView extends LinearLayout {
    private static final int LENGTH = 4;

    private final EditText[] mBoxes = new EditText[LENGTH];
    private OnCodeFinishListener mListener;
    private boolean mSpreading;

    public interface OnCodeFinishListener {
        void onComplete(String content);
    }

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout reads attrs in this stub, so the library's own attributes for box count,
     * size, colours and backgrounds have no effect and there are always four plain EditText boxes.
     */
    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < LENGTH; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!mSpreading) {
                        spread(index, s.toString());
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && mBoxes[index].length() == 0 && index > 0) {
                    mBoxes[index - 1].setText("");
                    mBoxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            mBoxes[i] = box;
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Keeps one digit per box: the rest of text goes to the following boxes. */
    private void spread(int index, String text) {
        if (text.length() <= 1) {
            if (text.length() == 1 && index + 1 < LENGTH) {
                mBoxes[index + 1].requestFocus();
            }
            finishIfFull();
            return;
        }
        mSpreading = true;
        int i = index;
        for (int c = 0; c < text.length() && i < LENGTH; c++, i++) {
            mBoxes[i].setText(text.substring(c, c + 1));
        }
        mSpreading = false;
        mBoxes[Math.min(i, LENGTH - 1)].requestFocus();
        finishIfFull();
    }

    private void finishIfFull() {
        StringBuilder code = new StringBuilder();
        for (EditText box : mBoxes) {
            if (box.length() != 1) {
                return;
            }
            code.append(box.getText());
        }
        if (mListener != null) {
            mListener.onComplete(code.toString());
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        mListener = listener;
    }
}
