package com.melvovo.wcjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that tells a listener when its size changes (for example when the soft keyboard
 * opens), so that the list can keep the touched row in view.
 */
public class MyListView extends ListView {

    public interface OnReSizeListener {
        void onResize(int w, int h, int oldW, int oldH);
    }

    private OnReSizeListener mSizeChangeListener;

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSizeChangeListener(OnReSizeListener listener) {
        mSizeChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mSizeChangeListener != null) {
            mSizeChangeListener.onResize(w, h, oldw, oldh);
        }
    }
}
