/*
 * Builds the exterior section of the score detail view. It binds the bean and its outside item,
 * passes the same-level outside scores to the score include, and gives two speedometer includes
 * with the outside item to Prof100Util. It also shows the bean's whiteImg in the car thumbnail.
 * Here the top-right text opens the detail screen with the model id only, with no item name. The
 * view is attached to the parent last.
 */
package com.melvovo.wcjs.widget.wcjs.prof100;

import android.content.Context;
import android.view.ViewGroup;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerOutsideBinding;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.view.prof100.DetailContentActivityAutoBundle;
import com.melvovo.wcjs.view.prof100.Prof100Util;
import com.melvovo.wcjs.widget.wcjs.BaseViewBuilder;

public class OutsideViewBuilder extends BaseViewBuilder<Prof100Bean> {

    public OutsideViewBuilder(Context context, ViewGroup parentViewGroup, Prof100Bean dataBean) {
        super(context, parentViewGroup, dataBean);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_prof100_detail_container_outside;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    @Override
    public void addViewToViewGroup() {
        ViewProf100DetailContainerOutsideBinding dataBinding = (ViewProf100DetailContainerOutsideBinding) getDataBinding();
        dataBinding.setBean(mDataBean);
        dataBinding.setItem(mDataBean.outside);

        dataBinding.includeProf100Score.setSameScoreList(mDataBean.sameLevel.outsideScore);

        // Only two speedometer includes go to Prof100Util here. The other item sections pass three
        // or five.
        ViewProf100DetailContainerProf100ScoreSpeedometerBinding[] bindings = new ViewProf100DetailContainerProf100ScoreSpeedometerBinding[] {
                dataBinding.includeProf100ScoreSpeedometer1,
                dataBinding.includeProf100ScoreSpeedometer2
        };
        Prof100Util.setScoreSpeedometerData(bindings, mDataBean.outside);

        dataBinding.sdvCarThumb.setImageURI(mDataBean.whiteImg);

        dataBinding.includeProf100Top.tvRight.setOnClickListener(v ->
                startActivity(DetailContentActivityAutoBundle.builder(mDataBean.modelId).build(mContext)));

        mParentViewGroup.addView(mLayoutView);
    }
}
