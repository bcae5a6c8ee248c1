/*
 * Shows one thumbnail per CarWeeklyBean.ListBean in a data-bound list row. BaseQuickAdapter
 * inflates item_home_recommend_car_weekly_child for each row and passes the holder and that row's
 * bean to convert, which only loads the bean's thumb into sdvThumb.
 */
package com.melvovo.wcjs.view.news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemHomeRecommendCarWeeklyChildBinding;
import com.melvovo.wcjs.model.home_page.CarWeeklyBean;

import java.util.List;

public class HomeRecommendCarWeeklyChildAdapter extends BaseQuickAdapter<CarWeeklyBean.ListBean,
        BaseDataBindingHolder<ItemHomeRecommendCarWeeklyChildBinding>> {

    public HomeRecommendCarWeeklyChildAdapter(List<CarWeeklyBean.ListBean> listBeans) {
        super(R.layout.item_home_recommend_car_weekly_child, listBeans);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeRecommendCarWeeklyChildBinding> helper, CarWeeklyBean.ListBean listBean) {
        ItemHomeRecommendCarWeeklyChildBinding binding = helper.getDataBinding();

        // The null check skips the row when the holder carries no binding, so nothing is loaded
        // for it.
        if (binding != null) {
            binding.sdvThumb.setImageURI(listBean.thumb);
        }
    }
}
