/*
 * Builds the drive section of the score detail view from a Prof100Bean and adds it to the parent
 * group. addViewToViewGroup binds the bean and its drive item to the layout and passes the
 * same-level drive scores to the score include. It hands five speedometer includes with the drive
 * item to Prof100Util, and makes the top-right text open the detail screen for the drive item. The
 * view joins the parent only at the end, after every binding and listener is set.
 */
package com.melvovo.wcjs.widget.wcjs.prof100;

import android.content.Context;
import android.view.ViewGroup;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerDriveBinding;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.view.prof100.DetailContentActivityAutoBundle;
import com.melvovo.wcjs.view.prof100.Prof100Util;
import com.melvovo.wcjs.widget.wcjs.BaseViewBuilder;

public class DriveViewBuilder extends BaseViewBuilder<Prof100Bean> {

    public DriveViewBuilder(Context context, ViewGroup parentViewGroup, Prof100Bean dataBean) {
        super(context, parentViewGroup, dataBean);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_prof100_detail_container_drive;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    @Override
    public void addViewToViewGroup() {
        // The cast works only while getLayoutResId returns the drive layout. If one changes
        // without the other, this line throws a ClassCastException.
        ViewProf100DetailContainerDriveBinding dataBinding = (ViewProf100DetailContainerDriveBinding) getDataBinding();
        dataBinding.setBean(mDataBean);
        dataBinding.setItem(mDataBean.drive);

        dataBinding.includeProf100Score.setSameScoreList(mDataBean.sameLevel.driveScore);

        ViewProf100DetailContainerProf100ScoreSpeedometerBinding[] bindings = new ViewProf100DetailContainerProf100ScoreSpeedometerBinding[] {
                dataBinding.includeProf100ScoreSpeedometer1,
                dataBinding.includeProf100ScoreSpeedometer2,
                dataBinding.includeProf100ScoreSpeedometer3,
                dataBinding.includeProf100ScoreSpeedometer4,
                dataBinding.includeProf100ScoreSpeedometer5
        };
        Prof100Util.setScoreSpeedometerData(bindings, mDataBean.drive);

        dataBinding.includeProf100Top.tvRight.setOnClickListener(v ->
                startActivity(DetailContentActivityAutoBundle
                        .builder(mDataBean.modelId)
                        .item(mDataBean.drive.getItemTypeName())
                        .build(mContext)));

        mParentViewGroup.addView(mLayoutView);
    }
}
