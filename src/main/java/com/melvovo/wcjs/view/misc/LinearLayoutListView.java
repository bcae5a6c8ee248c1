/*
 * A LinearLayout with only the inflation constructor, so it is created from XML rather than from a
 * lone Context.
 */
package com.melvovo.wcjs.view.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayoutListView extends LinearLayout {

    public LinearLayoutListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
