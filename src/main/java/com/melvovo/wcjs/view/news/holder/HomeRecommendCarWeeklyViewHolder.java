/*
 * Shows a horizontally scrolling strip of weekly car picks inside one feed row. The constructor
 * builds one child adapter over the data list, adds spacing dividers and a horizontal layout, and
 * makes item clicks open a WeChat mini program page. setData replaces the list contents in place
 * and tells the adapter to redraw, so the same adapter and list serve every bind.
 */
package com.melvovo.wcjs.view.news.holder;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.databinding.ItemHomeRecommendCarWeeklyBinding;
import com.melvovo.wcjs.model.home_page.CarWeeklyBean;
import com.melvovo.wcjs.utils.WXSmallUtils;
import com.melvovo.wcjs.view.news.adapter.HomeRecommendCarWeeklyChildAdapter;
import com.melvovo.wcjs.widget.recyclerview.RecyclerViewUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendCarWeeklyViewHolder extends RecyclerView.ViewHolder {

    private final ItemHomeRecommendCarWeeklyBinding binding;
    private final Context context;
    /**
     * The click listener reads items from this list by position, so the list is refilled in place
     * and never reassigned.
     */
    private final List<CarWeeklyBean.ListBean> data = new ArrayList<>();
    private final HomeRecommendCarWeeklyChildAdapter carWeeklyChildAdapter;

    public HomeRecommendCarWeeklyViewHolder(ItemHomeRecommendCarWeeklyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();

        carWeeklyChildAdapter = new HomeRecommendCarWeeklyChildAdapter(data);
        carWeeklyChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The id of the tapped item is appended to the mini program path as its id query
            // value.
            CarWeeklyBean.ListBean bean = data.get(position);
            //点击进入微信小程序
            WXSmallUtils.sendToSmall(context, "YOUR_MINI_PROGRAM_ID",
                    "/package/post/carSelectWeekly/index?id=" + bean.id);
        });

        // Adds 15 dp of empty space between items, and also at the sides and before the first and
        // after the last item.
        DividerBuilder dividerBuilder = new DividerBuilder(context);
        dividerBuilder.size(15, TypedValue.COMPLEX_UNIT_DIP)
                .asSpace()
                .showSideDividers()
                .showFirstDivider()
                .showLastDivider();
        dividerBuilder.build().addTo(binding.recyclerView);
        binding.recyclerView.setLayoutManager(RecyclerViewUtils.horizontalLinearLayout(context));
        binding.recyclerView.setAdapter(carWeeklyChildAdapter);
    }

    public void setData(CarWeeklyBean bean) {
        // bean.list must not be null, or addAll throws a NullPointerException after the old items
        // are already cleared.
        data.clear();
        data.addAll(bean.list);
        // A full refresh is needed because the list was changed without going through the adapter.
        carWeeklyChildAdapter.notifyDataSetChanged();
    }
}
