package com.melvovo.wcjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The title bar of the data-bound screens: the same bar as {@link TitleBar}, with its colours and
 * back icon set by the screen.
 */
public class TitleBarView extends TitleBar {

    public TitleBarView(Context context) {
        super(context);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackground(int color) {
        setBackgroundColor(color);
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    public void setBackListener(boolean show, View.OnClickListener listener, int iconRes) {
        mBackView.setImageResource(iconRes);
        mBackLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        setBackListener(listener);
    }
}
