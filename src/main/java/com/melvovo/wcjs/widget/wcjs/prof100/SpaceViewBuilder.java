/*
 * Builds the space section of the score detail view. It binds the bean and its space item and
 * passes the same-level space scores to the score include. It gives five speedometer includes with
 * the space item to Prof100Util, and makes the top-right text open the detail screen for the space
 * item. All of this runs in addViewToViewGroup, which attaches the finished layout to the parent
 * as its final step.
 */
package com.melvovo.wcjs.widget.wcjs.prof100;

import android.content.Context;
import android.view.ViewGroup;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerSpaceBinding;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.view.prof100.DetailContentActivityAutoBundle;
import com.melvovo.wcjs.view.prof100.Prof100Util;
import com.melvovo.wcjs.widget.wcjs.BaseViewBuilder;

public class SpaceViewBuilder extends BaseViewBuilder<Prof100Bean> {

    public SpaceViewBuilder(Context context, ViewGroup parentViewGroup, Prof100Bean dataBean) {
        super(context, parentViewGroup, dataBean);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_prof100_detail_container_space;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    @Override
    public void addViewToViewGroup() {
        ViewProf100DetailContainerSpaceBinding dataBinding = (ViewProf100DetailContainerSpaceBinding) getDataBinding();
        dataBinding.setBean(mDataBean);
        dataBinding.setItem(mDataBean.space);

        dataBinding.includeProf100Score.setSameScoreList(mDataBean.sameLevel.spaceScore);

        // The includes are listed in numeric order, and Prof100Util receives them in this order
        // together with the space item.
        ViewProf100DetailContainerProf100ScoreSpeedometerBinding[] bindings = new ViewProf100DetailContainerProf100ScoreSpeedometerBinding[] {
                dataBinding.includeProf100ScoreSpeedometer1,
                dataBinding.includeProf100ScoreSpeedometer2,
                dataBinding.includeProf100ScoreSpeedometer3,
                dataBinding.includeProf100ScoreSpeedometer4,
                dataBinding.includeProf100ScoreSpeedometer5
        };
        Prof100Util.setScoreSpeedometerData(bindings, mDataBean.space);

        dataBinding.includeProf100Top.tvRight.setOnClickListener(v ->
                startActivity(DetailContentActivityAutoBundle
                        .builder(mDataBean.modelId)
                        .item(mDataBean.space.getItemTypeName())
                        .build(mContext)));

        // Attaching last means the parent never shows a half-bound section. Calling this method
        // twice would add the same view again, and Android rejects a view that already has a
        // parent.
        mParentViewGroup.addView(mLayoutView);
    }
}
