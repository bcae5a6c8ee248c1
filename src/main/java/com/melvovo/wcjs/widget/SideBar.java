package com.melvovo.wcjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The letter index of the brand and city lists: the tree's {@link com.melvovo.wcjs.view.misc.SideBar}
 * under the name the newer screens use, with their name for attaching the tip view.
 */
public class SideBar extends com.melvovo.wcjs.view.misc.SideBar {

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextView(TextView tipView, float textSize) {
        setTipView(tipView, textSize);
    }
}
