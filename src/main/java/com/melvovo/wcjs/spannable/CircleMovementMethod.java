/*
 * Handles touches on a comment line. ACTION_DOWN looks up the ClickableSpan under the finger. On a
 * span, it lays a pressed-colour BackgroundColorSpan over that span's range; elsewhere, it swaps
 * the whole view's background to the pressed colour and marks the touch as one for the TextView.
 * ACTION_UP and ACTION_CANCEL both call release to undo whichever highlight was set, and UP then
 * clicks the span only if the finger is still on it.
 */
package com.melvovo.wcjs.spannable;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 评论行的触摸处理：按在 ClickableSpan 上时给该片段加按下背景色，抬起时执行它的 onClick；
 * 按在其他位置时给整行加按下背景色，并让 isPassToTv() 为 true，由 TextView 自己的点击/长按处理。
 */
public class CircleMovementMethod extends BaseMovementMethod {

    private final int mSpanPressedColor;
    private final int mTextPressedColor;

    /**
     * State of the current press, set on DOWN and cleared by release; mTextBackground keeps the
     * view's own background so that it can be put back.
     */
    private ClickableSpan mPressedSpan;
    private BackgroundColorSpan mPressedBgSpan;
    private Drawable mTextBackground;
    private boolean mTextPressed;
    /** 最近一次按下是否落在 span 之外（TextView 的点击在抬起之后才执行，所以到下次按下才改变） */
    private boolean isPassToTv = true;

    /**
     * @param spanPressedColor 按下可点击片段时该片段的背景色
     * @param textPressedColor 按下片段之外的文字时整行的背景色
     */
    public CircleMovementMethod(int spanPressedColor, int textPressedColor) {
        mSpanPressedColor = spanPressedColor;
        mTextPressedColor = textPressedColor;
    }

    public boolean isPassToTv() {
        return isPassToTv;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPressedSpan = findSpan(widget, buffer, event);
                // Set before the branch, so a caller reading isPassToTv during this gesture sees
                // whether the touch missed every span.
                isPassToTv = mPressedSpan == null;
                if (mPressedSpan != null) {
                    mPressedBgSpan = new BackgroundColorSpan(mSpanPressedColor);
                    // EXCLUSIVE_EXCLUSIVE keeps the highlight from growing when text is inserted
                    // at its edges.
                    buffer.setSpan(mPressedBgSpan, buffer.getSpanStart(mPressedSpan),
                            buffer.getSpanEnd(mPressedSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Saved before recolouring; release restores exactly this drawable, which may
                    // be null.
                    mTextBackground = widget.getBackground();
                    mTextPressed = true;
                    widget.setBackgroundColor(mTextPressedColor);
                }
                // Returning true on DOWN claims the gesture, so the later UP or CANCEL arrives
                // here.
                return true;
            case MotionEvent.ACTION_UP:
                // Copied before release, which clears mPressedSpan.
                ClickableSpan span = mPressedSpan;
                release(widget, buffer);
                // The span is looked up again at the UP position, so a press that slid onto
                // another span or off all spans is no click. For example, DOWN on span A and UP on
                // span B give two different objects, and neither onClick runs.
                if (span != null && span == findSpan(widget, buffer, event)) {
                    span.onClick(widget);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                release(widget, buffer);
                return true;
            default:
                // MOVE and other actions are consumed only while a span is pressed; with no span,
                // they return false.
                return mPressedSpan != null;
        }
    }

    /**
     * Each step checks its own flag or reference, so a second call, such as a CANCEL after an UP,
     * changes nothing.
     */
    private void release(TextView widget, Spannable buffer) {
        if (mPressedBgSpan != null) {
            buffer.removeSpan(mPressedBgSpan);
            mPressedBgSpan = null;
        }
        if (mTextPressed) {
            widget.setBackground(mTextBackground);
            mTextBackground = null;
            mTextPressed = false;
        }
        mPressedSpan = null;
    }

    private ClickableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            // Before the view is laid out there is nothing to hit, so no span is found.
            return null;
        }
        // Converts the touch to layout coordinates by subtracting the total padding and adding the
        // scroll offset. For example, x 120 with left padding 16 and scroll 0 gives 104.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        // A zero-length range returns the spans at that offset; when several overlap, the first in
        // the array is used.
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
