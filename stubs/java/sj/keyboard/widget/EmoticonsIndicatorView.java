/*
 * Stand-in for XhsEmoticonsKeyboard's EmoticonsIndicatorView: one dot per page of the emoticon set
 * on show, the current page's dot dark.
 */
package sj.keyboard.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import sj.keyboard.data.PageSetEntity;

/**
 * Draws one 6dp round dot per page of the set, spaced half a dot apart, and darkens the dot at the
 * given position; a set with one page shows no dots.
 */
public class EmoticonsIndicatorView extends LinearLayout {
    public EmoticonsIndicatorView(Context context) {
        this(context, null);
    }

    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Shows the set's dots with position current. */
    public void playTo(int position, PageSetEntity pageSetEntity) {
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        int count = pageSetEntity.getPageCount();
        for (int i = 0; count > 1 && i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(dot, lp);
        }
        select(position);
    }

    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        select(newPosition);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xFF888888 : 0xFFDDDDDD);
            getChildAt(i).setBackground(dot);
        }
    }
}
