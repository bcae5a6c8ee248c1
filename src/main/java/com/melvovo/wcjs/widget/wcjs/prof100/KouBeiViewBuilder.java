/*
 * Builds the owner-review section. It binds the bean and makes the top-right text open the
 * owner-review index for the review's model id. It turns the review score into a star count and
 * fills a flex layout with one image per recognised tag. Tag ids are mapped onto the
 * Constants.HOT_CAR_TAGS image table, and ids that fall outside it are dropped. The layout is
 * attached to the parent only after the stars and tags are in place.
 */
package com.melvovo.wcjs.widget.wcjs.prof100;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerKoubeiBinding;
import com.melvovo.wcjs.model.prof100.KouBei;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.community.CarOwnerSpeakIndexActivityAutoBundle;
import com.melvovo.wcjs.widget.wcjs.BaseViewBuilder;
import com.google.android.flexbox.FlexboxLayout;

import java8.util.stream.StreamSupport;

import org.apache.commons.lang3.math.NumberUtils;

public class KouBeiViewBuilder extends BaseViewBuilder<Prof100Bean> {

    public KouBeiViewBuilder(Context context, ViewGroup parentViewGroup, Prof100Bean dataBean) {
        super(context, parentViewGroup, dataBean);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_prof100_detail_container_koubei;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    @Override
    public void addViewToViewGroup() {
        ViewProf100DetailContainerKoubeiBinding dataBinding = (ViewProf100DetailContainerKoubeiBinding) getDataBinding();
        dataBinding.setBean(mDataBean);

        dataBinding.includeProf100Top.tvRight.setText("查看详情");
        dataBinding.includeProf100Top.tvRight.setOnClickListener(v ->
                startActivity(CarOwnerSpeakIndexActivityAutoBundle.builder(mDataBean.kouBei.modelId).build(mContext)));

        // A null or non-numeric score parses to 0, so the bar shows no stars instead of throwing.
        // Math.round rounds halves up: "4.5" gives 5 stars and "3.4" gives 3.
        double score = NumberUtils.toDouble(mDataBean.kouBei.score, 0);
        dataBinding.ratingBarView.setStar((int) Math.round(score), false);

        initFlexLayoutChildView(dataBinding.flexLayoutImpression, mDataBean.kouBei);

        mParentViewGroup.addView(mLayoutView);
    }

    private void initFlexLayoutChildView(FlexboxLayout flexLayout, KouBei kouBei) {
        // tags are 1-based ids; convert to indices and drop those outside HOT_CAR_TAGS
        int[] indices = StreamSupport.stream(kouBei.loveCarTags)
                .mapToInt(id -> NumberUtils.toInt(id, -1) - 1)
                .filter(id -> id > -1 && id < Constants.HOT_CAR_TAGS.length)
                .toArray();

        // Each image gets this margin on all four sides, so neighbouring tags end up 8dp apart.
        int margin = DensityUtils.dp2px(mContext, 4);
        for (int index : indices) {
            int resourceId = Constants.HOT_CAR_TAGS[index];

            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(resourceId);

            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            imageView.setLayoutParams(lp);

            flexLayout.addView(imageView);
        }
    }
}
