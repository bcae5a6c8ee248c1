/*
 * Builds the configuration section of the detail page and adds it to the parent. It binds the bean
 * and its config item, passes the same-level config scores to the score include and the config
 * data to four speedometer includes, and makes the title's right-hand text open the config detail
 * screen.
 */
package com.melvovo.wcjs.widget.wcjs.prof100;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerConfigBinding;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.view.prof100.DetailContentActivityAutoBundle;
import com.melvovo.wcjs.view.prof100.Prof100Util;
import com.melvovo.wcjs.widget.wcjs.BaseViewBuilder;

public class ConfigViewBuilder extends BaseViewBuilder<Prof100Bean> {

    public ConfigViewBuilder(Context context, ViewGroup parentViewGroup, Prof100Bean dataBean) {
        super(context, parentViewGroup, dataBean);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_prof100_detail_container_config;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    @Override
    public void addViewToViewGroup() {

        ViewProf100DetailContainerConfigBinding dataBinding =
                (ViewProf100DetailContainerConfigBinding) getDataBinding();
        dataBinding.setBean(mDataBean);
        dataBinding.setItem(mDataBean.config);
        // sameLevel must be non-null here, because its configScore is read directly.
        dataBinding.includeProf100Score.setSameScoreList(mDataBean.sameLevel.configScore);
        // The order of this array is the order in which the four speedometer includes are passed
        // to Prof100Util.setScoreSpeedometerData.
        ViewProf100DetailContainerProf100ScoreSpeedometerBinding[] dataBindingScoreSpeedometerArr = {
                dataBinding.includeProf100ScoreSpeedometer1, dataBinding.includeProf100ScoreSpeedometer2,
                dataBinding.includeProf100ScoreSpeedometer3, dataBinding.includeProf100ScoreSpeedometer4
        };
        Prof100Util.setScoreSpeedometerData(dataBindingScoreSpeedometerArr, mDataBean.config);
        dataBinding.includeProf100Top.tvRight.setOnClickListener(v -> {
            Intent intent = DetailContentActivityAutoBundle.builder(mDataBean.modelId)
                    .item(mDataBean.config.getItemTypeName()).build(mContext);
            startActivity(intent);
        });

        // The view is attached only after all bindings and the click listener are set.
        mParentViewGroup.addView(mLayoutView);
    }

}
