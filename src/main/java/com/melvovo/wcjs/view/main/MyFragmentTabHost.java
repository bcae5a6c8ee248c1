/*
 * A tab host that can refuse one tab: selecting the tag given to setNoTabChangedTag switches back
 * to the last accepted tag instead of running the normal tab change.
 */
package com.melvovo.wcjs.view.main;

import android.content.Context;
import android.util.AttributeSet;

import com.melvovo.common.libs.widget.FragmentTabHost;

/**
 * description: 自定义TabHost
 */
public class MyFragmentTabHost extends FragmentTabHost {

    /** 禁止切换该tag对应的页面 */
    private String mNoTabChangedTag;

    /** 当前tag */
    private String mCurrentTag;

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onTabChanged(String tabId) {
        // While no tag is set, equals(null) is false and every tab is accepted; a blocked tap
        // before any accepted change passes null to setCurrentTabByTag.
        if (tabId.equals(mNoTabChangedTag)) {
            setCurrentTabByTag(mCurrentTag);
        } else {
            super.onTabChanged(tabId);
            mCurrentTag = tabId;
        }
    }

    public void setNoTabChangedTag(String tag) {
        this.mNoTabChangedTag = tag;
    }

}
