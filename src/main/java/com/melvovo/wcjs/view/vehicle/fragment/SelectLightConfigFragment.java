/*
 * Shows the light-config list from the fragment arguments as a non-scrolling grid of four columns.
 * Each tap flips an item's select flag and posts a SelectLightConfigEvent on the default EventBus.
 * A ResetSelectLightConfigEvent clears every flag. The grid, and so every later update, exists
 * only when the host is CarStyleConfigCompareActivity; otherwise adapter stays null and
 * refreshData and the reset handler return without doing anything.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.LightConfigBean;
import com.melvovo.wcjs.model.event.ResetSelectLightConfigEvent;
import com.melvovo.wcjs.model.event.SelectLightConfigEvent;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.assistant.FullyGridLayoutManager;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicle.CarStyleConfigCompareActivity;
import com.melvovo.wcjs.view.vehicle.adapter.CarStyleCompareLightConfigAdapter;
import com.melvovo.wcjs.widget.recyclerview.GridSpacingItemDecoration;
import com.zalnevex.autobundle.AutoBundle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 轻配置 选择
 */
public class SelectLightConfigFragment extends BaseFragment
        implements OnItemClickListener {

    @BindView(R.id.rv_light_config)
    RecyclerView rvLightConfig;

    private CarStyleCompareLightConfigAdapter adapter;

    /**
     * Set from the arguments by the AutoBundle helper; the click handler and refreshData both work
     * on this list by position.
     */
    ArrayList<LightConfigBean> lightConfigBeanList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the list is set before setupView builds the adapter from it.
        AutoBundle.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_light_config;
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public void setupView() {
        super.setupView();
        // Any other host gets no adapter or layout manager at all.
        if (mContext instanceof CarStyleConfigCompareActivity) {
            adapter = new CarStyleCompareLightConfigAdapter(lightConfigBeanList);
            adapter.setEmptyView(R.layout.view_empty2);
            adapter.setOnItemClickListener(this);
            // Vertical scrolling is turned off on the grid's layout manager.
            FullyGridLayoutManager gridlayoutManager = new FullyGridLayoutManager(mContext, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvLightConfig.setLayoutManager(gridlayoutManager);
            // The 4 matches the span count, and the 8dp spacing is converted to pixels for this
            // screen.
            rvLightConfig.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(mContext, 8.0F), false));
            rvLightConfig.setAdapter(adapter);
        }
    }

    /**
     * The list is edited in place rather than replaced, and the whole grid is then redrawn.
     */
    public void refreshData(List<LightConfigBean> beans) {
        if (adapter != null) {
            lightConfigBeanList.clear();
            lightConfigBeanList.addAll(beans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes lightConfigBeanList directly; the adapter parameter hides the field of
        // the same name.
        LightConfigBean bean = lightConfigBeanList.get(position);
        bean.select = !bean.select;
        adapter.notifyItemChanged(position);

        SelectLightConfigEvent event = new SelectLightConfigEvent();
        event.setLightConfigBean(bean);
        // The event carries the bean itself, with its select flag already changed.
        EventBus.getDefault().post(event);
    }

    @Subscribe
    public void onEventMainThread(ResetSelectLightConfigEvent event) {
        // Nothing to reset before the grid exists.
        if (adapter == null) {
            return;
        }
        //重置选中状态
        for (LightConfigBean bean : lightConfigBeanList) {
            bean.select = false;
        }
        adapter.notifyDataSetChanged();
    }
}
