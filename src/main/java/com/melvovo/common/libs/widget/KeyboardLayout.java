package com.melvovo.common.libs.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's name for view.misc.KeyboardLayout, which does the work: it reports the soft
 * keyboard's state (1 first layout, 3 shown, 2 hidden again) through the listener type the
 * current screens implement.
 */
public class KeyboardLayout extends com.melvovo.wcjs.view.misc.KeyboardLayout {

    public interface KeyBoardStateChangeListener {
        void onKeyBoardChangListener(int keyboardState);
    }

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyboardStateChangeListener(final KeyBoardStateChangeListener listener) {
        super.setOnKeyboardStateChangeListener(listener == null ? null : new KeyboardStateListener() {
            @Override
            public void onStateChanged(int state) {
                listener.onKeyBoardChangListener(state);
            }
        });
    }
}
