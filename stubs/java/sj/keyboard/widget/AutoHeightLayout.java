/*
 * Stand-in for XhsEmoticonsKeyboard's AutoHeightLayout: a vertical layout that, when the window
 * resizes for the soft keyboard, says that the keyboard popped up (with its height) or closed.
 * Subclasses override the three callbacks.
 */
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoHeightLayout extends LinearLayout {
    private int mSoftKeyboardHeight;
    private boolean mSoftKeyboardPop;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh == 0) {
            return;
        }
        int shrink = oldh - h;
        int threshold = (int) (100 * getResources().getDisplayMetrics().density);
        if (shrink > threshold && !mSoftKeyboardPop) {
            mSoftKeyboardPop = true;
            if (shrink != mSoftKeyboardHeight) {
                mSoftKeyboardHeight = shrink;
                onSoftKeyboardHeightChanged(shrink);
            }
            onSoftPop(shrink);
        } else if (-shrink > threshold && mSoftKeyboardPop) {
            mSoftKeyboardPop = false;
            onSoftClose();
        }
    }

    public boolean isSoftKeyboardPop() {
        return mSoftKeyboardPop;
    }

    public void onSoftKeyboardHeightChanged(int height) {
    }

    public void onSoftPop(int height) {
    }

    public void onSoftClose() {
    }
}
