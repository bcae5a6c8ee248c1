/*
 * Shows a compared style's standard configuration items as a four-column grid of cells.
 * refreshData builds the layout manager, spacing and adapter on its first successful call, and
 * later calls only swap the items in the shared list. rvLightConfig must already be bound when
 * refreshData runs.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarStyleParameterCompareBean;
import com.melvovo.wcjs.model.LightConfigBean;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicle.adapter.CarStyleLightConfigAdapter;
import com.melvovo.wcjs.widget.recyclerview.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarStyleConfigIdenticalFragment extends BaseFragment {
    /**
     * Package-private so the generated binder can assign it.
     */
    RecyclerView rvLightConfig;

    private CarStyleLightConfigAdapter adapter;
    private List<LightConfigBean> lightConfigBeanList;

    @Override
    public void setupView() {
        super.setupView();

    }

    public void refreshData(CarStyleParameterCompareBean compareBean, Map<String, String> idMap) {
        // If the fragment has no context yet, nothing is built and adapter stays null, so the next
        // call tries again.
        if (adapter == null) {
            Context context = getContext();
            if (context != null) {
                // The adapter holds this exact list, so the else branch must refill it in place
                // rather than replace it.
                lightConfigBeanList = new ArrayList<>();
                lightConfigBeanList.addAll(compareBean.styles.standard_config);
                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                rvLightConfig.setLayoutManager(layoutManager);
                // The 8 dp gap is converted to pixels for this context, and the decoration is
                // added only once because this branch runs only until the adapter exists.
                rvLightConfig.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(context, 8), false));

                adapter = new CarStyleLightConfigAdapter(lightConfigBeanList, idMap);
                adapter.changeShowMore();
                rvLightConfig.setAdapter(adapter);
            }
        } else {
            // Only the items change here, and the adapter keeps the idMap from its first call; any
            // later idMap is ignored.
            lightConfigBeanList.clear();
            lightConfigBeanList.addAll(compareBean.styles.standard_config);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_style_config_identical;
    }
}
