/*
 * Builds the detail page by running the section builders in a fixed order into the layout_content
 * view group. When a SideNavBar has been set and is not yet initialised, it also records each
 * navigable section's vertical position for that bar. The basic, summary and KouBei sections
 * always appear. The scored sections appear unless their score is a zero string, and the buy
 * section appears only when it has buy content. setSideNavBar must be called before
 * addViewToViewGroup for any positions to be recorded.
 */
package com.melvovo.wcjs.widget.wcjs.prof100;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.widget.wcjs.BaseViewBuilder;
import com.melvovo.wcjs.widget.wcjs.SideNavBar;

import org.apache.commons.lang3.StringUtils;

/**
 * 详情容器视图构造器，依次添加各评分模块
 */

public class DetailContainerViewBuilder extends BaseViewBuilder<Prof100Bean> {

    /**
     * 100dp in pixels, computed once. It is subtracted from each section's window y, so every
     * recorded offset sits 100dp above the section's top.
     */
    private final int mTitleViewHeightPixel;
    private SideNavBar mSideNavBar;

    public DetailContainerViewBuilder(Context context, ViewGroup parentViewGroup,
                                      Prof100Bean dataBean) {
        super(context, parentViewGroup, dataBean);
        mTitleViewHeightPixel = DensityUtils.dp2px(context, 100);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_prof100_detail_container;
    }

    @Override
    public void addViewToViewGroup() {

        ViewGroup contentLayout = mLayoutView.findViewById(R.id.layout_content);

        // 基本
        final BasicViewBuilder basicViewBuilder = new BasicViewBuilder(mContext, contentLayout, mDataBean);
        basicViewBuilder.addViewToViewGroup();

        // 总评
        final SummaryViewBuilder summaryViewBuilder = new SummaryViewBuilder(mContext, contentLayout, mDataBean);
        summaryViewBuilder.addViewToViewGroup();

        // 口碑
        KouBeiViewBuilder kouBeiViewBuilder = new KouBeiViewBuilder(mContext, contentLayout, mDataBean);
        kouBeiViewBuilder.addViewToViewGroup();
        // The KouBei entry uses a fixed label, while later entries use their item's getTitle.
        pushLocationInfo(contentLayout, "口碑");

        // 外观
        if (isShowLayout(mDataBean.outside.score)) {
            OutsideViewBuilder outsideViewBuilder = new OutsideViewBuilder(mContext, contentLayout, mDataBean);
            outsideViewBuilder.addViewToViewGroup();
            pushLocationInfo(contentLayout, mDataBean.outside.getTitle());
        }

        // 内饰
        if (isShowLayout(mDataBean.inside.score)) {
            InsideViewBuilder insideViewBuilder = new InsideViewBuilder(mContext, contentLayout, mDataBean);
            insideViewBuilder.addViewToViewGroup();
            pushLocationInfo(contentLayout, mDataBean.inside.getTitle());
        }

        // 配置
        if (isShowLayout(mDataBean.config.score)) {
            ConfigViewBuilder configViewBuilder = new ConfigViewBuilder(mContext, contentLayout, mDataBean);
            configViewBuilder.addViewToViewGroup();
            pushLocationInfo(contentLayout, mDataBean.config.getTitle());
        }

        // 空间
        if (isShowLayout(mDataBean.space.score)) {
            SpaceViewBuilder spaceViewBuilder = new SpaceViewBuilder(mContext, contentLayout, mDataBean);
            spaceViewBuilder.addViewToViewGroup();
            pushLocationInfo(contentLayout, mDataBean.space.getTitle());
        }

        // 驾乘
        if (isShowLayout(mDataBean.drive.score)) {
            DriveViewBuilder driveViewBuilder = new DriveViewBuilder(mContext, contentLayout, mDataBean);
            driveViewBuilder.addViewToViewGroup();
            pushLocationInfo(contentLayout, mDataBean.drive.getTitle());
        }

        // 购买
        if (!TextUtils.isEmpty(mDataBean.buy.buyContent)) {
            BuyViewBuilder buyViewBuilder = new BuyViewBuilder(mContext, contentLayout, mDataBean);
            buyViewBuilder.addViewToViewGroup();
            pushLocationInfo(contentLayout, mDataBean.buy.getTitle());
        } else if (mSideNavBar != null && !mSideNavBar.isInitCompleted()) {
            // The basic, summary and KouBei sections are always added before this point, so
            // getChildAt(count - 1) always has a child to post on.
            contentLayout.getChildAt(contentLayout.getChildCount() - 1).post(() -> mSideNavBar.initData());
        }

        mParentViewGroup.addView(mLayoutView);
    }

    private boolean isShowLayout(String detailScore) {
        return !(StringUtils.equalsAny(detailScore, "0", "0.0", "0.00"));
    }

    private void pushLocationInfo(ViewGroup contentLayout, final String title) {
        // Once the bar reports that initialisation is complete, further calls push nothing.
        if (mSideNavBar != null && !mSideNavBar.isInitCompleted()) {
            // The section just added is the last child. Its position is read in a posted runnable
            // because the window location is only known after layout.
            View addedView = contentLayout.getChildAt(contentLayout.getChildCount() - 1);
            addedView.post(() -> {
                int[] locationArr = new int[2];
                addedView.getLocationInWindow(locationArr);
                // Example: if the section's top is at window y 1500px and 100dp is 300px, the
                // entry's position is 1200.
                SideNavBar.Item item = new SideNavBar.Item(title, locationArr[1] - mTitleViewHeightPixel);
                mSideNavBar.push(item);
                // The buy entry is always the last one pushed and triggers initData. If buyContent
                // is empty, addViewToViewGroup posts initData after the last pushed entry instead.
                if (title.equals(mDataBean.buy.getTitle())) {
                    mSideNavBar.initData();
                }
            });
        }
    }

    public void setSideNavBar(SideNavBar sideNavBar) {
        mSideNavBar = sideNavBar;
    }
}
