/*
 * Stand-in for MagicIndicator's IPagerTitleView: a tab title that CommonNavigator tells how far it
 * is selected. onEnter(enterPercent) and onLeave(leavePercent) run as pages scroll: 1 entered or 0
 * left is the fully selected look.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
