/*
 * Builds the interior section of the score detail view. It binds the bean and its inside item and
 * passes the same-level inside scores to the score include. It gives three speedometer includes
 * with the inside item to Prof100Util, and makes the top-right text open the detail screen for the
 * inside item, then attaches the layout to the parent last.
 */
package com.melvovo.wcjs.widget.wcjs.prof100;

import android.content.Context;
import android.view.ViewGroup;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerInsideBinding;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.view.prof100.DetailContentActivityAutoBundle;
import com.melvovo.wcjs.view.prof100.Prof100Util;
import com.melvovo.wcjs.widget.wcjs.BaseViewBuilder;

public class InsideViewBuilder extends BaseViewBuilder<Prof100Bean> {

    public InsideViewBuilder(Context context, ViewGroup parentViewGroup, Prof100Bean dataBean) {
        super(context, parentViewGroup, dataBean);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_prof100_detail_container_inside;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    @Override
    public void addViewToViewGroup() {
        ViewProf100DetailContainerInsideBinding dataBinding = (ViewProf100DetailContainerInsideBinding) getDataBinding();
        dataBinding.setBean(mDataBean);
        dataBinding.setItem(mDataBean.inside);

        dataBinding.includeProf100Score.setSameScoreList(mDataBean.sameLevel.insideScore);

        ViewProf100DetailContainerProf100ScoreSpeedometerBinding[] bindings = new ViewProf100DetailContainerProf100ScoreSpeedometerBinding[] {
                dataBinding.includeProf100ScoreSpeedometer1,
                dataBinding.includeProf100ScoreSpeedometer2,
                dataBinding.includeProf100ScoreSpeedometer3
        };
        Prof100Util.setScoreSpeedometerData(bindings, mDataBean.inside);

        // The lambda reads mDataBean when it is tapped, not when it is set. The screen therefore
        // opens for whatever inside item the bean holds at click time.
        dataBinding.includeProf100Top.tvRight.setOnClickListener(v ->
                startActivity(DetailContentActivityAutoBundle
                        .builder(mDataBean.modelId)
                        .item(mDataBean.inside.getItemTypeName())
                        .build(mContext)));

        // Android will not add a view that already has a parent, so this method must run only once
        // per builder.
        mParentViewGroup.addView(mLayoutView);
    }
}
