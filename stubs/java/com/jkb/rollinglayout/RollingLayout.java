/*
 * Stand-in for RollingLayout (com.jkb.rollinglayout, not served here): shows the adapter's rows
 * one at a time, rolling up to the next every three seconds once startRolling is called; a tap on
 * a row is reported with its position.
 */
package com.jkb.rollinglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Adapter;
import android.widget.ViewFlipper;

/**
 * Builds one row per adapter item in setAdapter and attaches a click handler that reports the
 * row's position. startRolling flips between rows every 3000 ms with 500 ms slides, and only when
 * there are at least two rows.
 */
public class RollingLayout extends ViewFlipper {
    private OnRollingItemClickListener mListener;

    public interface OnRollingItemClickListener {
        void onRollingItemClick(RollingLayout parent, View view, int position);
    }

    public RollingLayout(Context context) {
        this(context, null);
    }

    public RollingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setAdapter(Adapter adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View row = adapter.getView(i, null, this);
            row.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onRollingItemClick(this, v, position);
                }
            });
            addView(row);
        }
    }

    public void setOnRollingItemClickListener(OnRollingItemClickListener listener) {
        mListener = listener;
    }

    public void startRolling() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
