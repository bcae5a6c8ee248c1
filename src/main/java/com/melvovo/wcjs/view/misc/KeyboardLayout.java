/*
 * Detects the soft keyboard by comparing each layout's bottom edge with the bottom recorded on the
 * first layout. The listener gets 1 once at the first layout and 3 on every layout whose bottom is
 * smaller than that baseline. It gets 2 when the bottom returns to the baseline after a 3.
 */
package com.melvovo.wcjs.view.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class KeyboardLayout extends LinearLayout {

    // 键盘状态监听
    public interface KeyboardStateListener {
        public void onStateChanged(int state);
    }

    private KeyboardStateListener stateListener;

    private boolean inited;
    private boolean keyboardShown;
    private int baseBottom;

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 初始化回调
        if (!inited) {
            inited = true;
            // The baseline is whatever bottom the first layout produces, so a listener set after
            // that layout never receives state 1.
            baseBottom = b;
            if (stateListener != null) {
                stateListener.onStateChanged(1);
            }
        }

        // 显示键盘
        if (inited && baseBottom > b) {
            keyboardShown = true;
            if (stateListener != null) {
                stateListener.onStateChanged(3);
            }
        }

        // 隐藏键盘
        if (inited && keyboardShown && baseBottom == b) {
            keyboardShown = false;
            if (stateListener != null) {
                stateListener.onStateChanged(2);
            }
        }

    }

    // 设置监听事件
    public void setOnKeyboardStateChangeListener(KeyboardStateListener listener) {
        stateListener = listener;
    }
}
