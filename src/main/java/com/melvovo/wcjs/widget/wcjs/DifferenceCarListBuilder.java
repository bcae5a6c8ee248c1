/*
 * Shows the difference list of compared cars: a count line, the current city with a link to city
 * selection, and the exhaust groups of the styles. addViewToViewGroup flattens the groups of every
 * year in mDataBean.styles.list into one list, keeping their order. It gives each group to a
 * CarExhaustViewBuilder whose parent is layoutCarExhaust, then adds this layout to the parent.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarExhaustBean;
import com.melvovo.wcjs.model.CarStyleParameterCompareBean;
import com.melvovo.wcjs.model.CarYearBean;
import com.melvovo.wcjs.view.vehicle.CitySelectActivity;
import com.xw.repo.VectorCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 对比车的差异列表
 */
public class DifferenceCarListBuilder extends BaseViewBuilder<CarStyleParameterCompareBean> {
    @BindView(R.id.tv_car_count)
    public TextView tvCarCount;
    @BindView(R.id.vctv_city)
    public VectorCompatTextView vctvCity;
    @BindView(R.id.layout_car_exhaust)
    public LinearLayout layoutCarExhaust;

    public DifferenceCarListBuilder(Context context, ViewGroup mParentViewGroup, CarStyleParameterCompareBean bean) {
        super(context, mParentViewGroup, bean);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_difference_car_list;
    }

    @Override
    public void addViewToViewGroup() {
        // mDataBean.styles must be non-null.
        tvCarCount.setText(getString(R.string.car_style_compare_diff_count, mDataBean.styles.num));
        // AppContext.city is read only here, so choosing another city in CitySelectActivity does
        // not change this text.
        vctvCity.setText(AppContext.city);
        vctvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, CitySelectActivity.class));
            }
        });

        // When the list is null, the layout is still added, with only the count and the city.
        if (mDataBean.styles.list != null) {
            List<CarExhaustBean> carExhaustBeans = new ArrayList<>();
            for (CarYearBean carYearBean : mDataBean.styles.list) {
                carExhaustBeans.addAll(carYearBean.groups);
            }

            // Builders are made in list order, so groups appear year by year, in group order
            // within each year.
            for (CarExhaustBean carExhaustBean : carExhaustBeans) {
                CarExhaustViewBuilder builder = new CarExhaustViewBuilder(mContext, layoutCarExhaust, carExhaustBean);
                builder.addViewToViewGroup();
            }
        }

        // The layout is added last, after its content has been filled.
        mParentViewGroup.addView(mLayoutView);
    }
}
