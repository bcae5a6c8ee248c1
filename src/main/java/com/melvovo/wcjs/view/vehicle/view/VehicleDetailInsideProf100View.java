/*
 * Shows the inside-of-car detail page built from a Prof100Bean, filling the inflated layout
 * through DetailContainerViewBuilder. setSideNavBar, if it is used, must come before initData so
 * that the builder receives the bar. initData builds the content only once.
 */
package com.melvovo.wcjs.view.vehicle.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.widget.wcjs.SideNavBar;
import com.melvovo.wcjs.widget.wcjs.prof100.DetailContainerViewBuilder;

/**
 * <b>功能描述：大师车内页面</b><br>
 */
public class VehicleDetailInsideProf100View extends AbstractView<String> {
    /**
     * Guards initData so that the content views are added only once, however many times it is
     * called.
     */
    private boolean initCompleted = false;
    private final Prof100Bean mProf100Bean;
    private LinearLayout mLayoutContent;
    private SideNavBar mSideNavBar;

    public VehicleDetailInsideProf100View(Context context, Prof100Bean bean) {
        super(context);
        this.mProf100Bean = bean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_vehicle_detail_inside_prof100;
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, getLayoutId(), null);
        // mLayoutContent is set only when the layout root is a LinearLayout. Otherwise it stays
        // null and is passed to the builder as null.
        if (view instanceof LinearLayout) {
            mLayoutContent = (LinearLayout) view;
        }
        return view;
    }


    @Override
    public void initData(String s) {

        if (initCompleted) {
            return;
        }

        DetailContainerViewBuilder detailContainerViewBuilder =
                new DetailContainerViewBuilder(mContext, mLayoutContent, mProf100Bean);

        // Passes whatever bar has been set so far, which is null if setSideNavBar has not been
        // called yet.
        detailContainerViewBuilder.setSideNavBar(mSideNavBar);
        detailContainerViewBuilder.addViewToViewGroup();

        initCompleted = true;
    }

    public void setSideNavBar(SideNavBar sideNavBar) {
        mSideNavBar = sideNavBar;
    }


}
