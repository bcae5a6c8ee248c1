package com.melvovo.common.libs.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab host of the main screen: each tab holds a Fragment class, and a tab change replaces
 * the shown fragment in the content container (androidx's FragmentTabHost does the switching).
 * onTabChanged is the hook subclasses such as MyFragmentTabHost override.
 */
public class FragmentTabHost extends androidx.fragment.app.FragmentTabHost {

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
