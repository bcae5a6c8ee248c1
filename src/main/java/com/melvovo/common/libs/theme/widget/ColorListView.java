package com.melvovo.common.libs.theme.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The themed (day/night) ListView of the app; LoadMoreListView builds on it.
 */
public class ColorListView extends ListView {

    public ColorListView(Context context) {
        super(context);
    }

    public ColorListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
