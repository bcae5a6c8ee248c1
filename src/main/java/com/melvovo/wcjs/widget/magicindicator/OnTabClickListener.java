package com.melvovo.wcjs.widget.magicindicator;

import android.view.View;

/**
 * A tap on a tab of an indicator that is not bound to a pager.
 */
public interface OnTabClickListener {
    void onTabClick(View v, int index, String title);
}
