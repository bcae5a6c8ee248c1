/*
 * Pager tab title that scales its text between mMinScale and full size, on top of the colour fade
 * it inherits. onEnter and onLeave map the selection progress fraction linearly onto scale, so the
 * entering tab grows while the leaving one shrinks.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 颜色渐变转换的TabView, 缩放效果
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);    // 实现颜色渐变
        // enterPercent 0 gives mMinScale and 1 gives 1.0; with the default 0.75, halfway (0.5)
        // gives 0.875.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);    // 实现颜色渐变
        // Mirror of onEnter: leavePercent 0 keeps 1.0 and 1 shrinks the tab to mMinScale.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    /**
     * Takes effect on the next onEnter or onLeave call. There is no range check, so a value above
     * 1 makes entering tabs shrink.
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
