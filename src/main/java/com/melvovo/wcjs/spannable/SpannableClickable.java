/*
 * Draws a clickable span in a fixed colour without an underline. Subclasses supply onClick, which
 * CircleMovementMethod calls on a tap.
 */
package com.melvovo.wcjs.spannable;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 可点击的文字片段（如评论里的用户名）：以指定颜色显示、无下划线，点击由子类的 onClick 处理
 */
public abstract class SpannableClickable extends ClickableSpan {

    private final int mTextColor;

    public SpannableClickable(int textColor) {
        mTextColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super sets the link colour and underline first, and both are overridden right after.
        super.updateDrawState(ds);
        ds.setColor(mTextColor);
        ds.setUnderlineText(false);
    }
}
