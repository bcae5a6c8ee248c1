/*
 * Stand-in for MagicIndicator's PositionData: where a title sits in the navigator (outer bounds)
 * and where its text sits (content bounds), in pixels; indicators draw from these.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

import java.util.List;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int horizontalCenter() {
        return mLeft + (mRight - mLeft) / 2;
    }

    /** The title at index, or the last one past the end (an indicator scrolling off the end stays). */
    public static PositionData at(List<PositionData> list, int index) {
        return list.get(Math.max(0, Math.min(index, list.size() - 1)));
    }
}
