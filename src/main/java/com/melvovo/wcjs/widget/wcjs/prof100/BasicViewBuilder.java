/*
 * Inflates the basic-information section with data binding and fills it from a Prof100Bean, then
 * appends it to the parent view group. This includes the car thumbnail from whiteImg and a
 * score-level badge chosen from totalScore.
 */
package com.melvovo.wcjs.widget.wcjs.prof100;

import android.content.Context;
import android.view.ViewGroup;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerBasicBinding;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.widget.wcjs.BaseViewBuilder;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * 基本信息
 */

public class BasicViewBuilder extends BaseViewBuilder<Prof100Bean> {

    /**
     * Indexed by level minus one, so level 1 maps to score_level1 and level 5 maps to
     * score_level5.
     */
    private static final int[] SCORE_LEVEL_RES_ARR = {
            R.mipmap.score_level1, R.mipmap.score_level2, R.mipmap.score_level3,
            R.mipmap.score_level4, R.mipmap.score_level5
    };

    public BasicViewBuilder(Context context, ViewGroup parentViewGroup,
                            Prof100Bean dataBean) {
        super(context, parentViewGroup, dataBean);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_prof100_detail_container_basic;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    @Override
    public void addViewToViewGroup() {

        ViewProf100DetailContainerBasicBinding dataBinding =
                (ViewProf100DetailContainerBasicBinding) getDataBinding();
        dataBinding.setBean(mDataBean);
        dataBinding.sdvCarThumb.setImageURI(mDataBean.whiteImg);
        dataBinding.ivScoreLevel.setImageResource(judgeScoreLevel(mDataBean.totalScore));

        mParentViewGroup.addView(mLayoutView);
    }

    public int judgeScoreLevel(String totalScore) {
        // Null or unparsable text gives 0.0 and therefore level 5. Example: "85.5" is below 90 but
        // at least 80, so it gives level 2 and score_level2. Exactly 90 gives level 1.
        double score = NumberUtils.toDouble(totalScore);
        int level;

        if (score >= 90) {
            level = 1;
        } else if (score >= 80) {
            level = 2;
        } else if (score >= 70) {
            level = 3;
        } else if (score >= 60) {
            level = 4;
        } else {
            level = 5;
        }

        return SCORE_LEVEL_RES_ARR[level - 1];
    }

}
