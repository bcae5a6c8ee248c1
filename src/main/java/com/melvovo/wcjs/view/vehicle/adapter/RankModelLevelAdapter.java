/*
 * Binds a list of menu entries into data-bound rows. An entry's active flag sets the selected
 * state of both the row background and the title. Sub-menu entries get an arrow whose icon follows
 * their expand flag. Bean is a plain mutable holder with Lombok-generated accessors, equality and
 * toString.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemRankModelLevelAdapterBinding;

import java.util.List;

import lombok.Data;

public class RankModelLevelAdapter extends BaseQuickAdapter<RankModelLevelAdapter.Bean,
        BaseDataBindingHolder<ItemRankModelLevelAdapterBinding>> {

    public RankModelLevelAdapter(List<Bean> mBeanList) {
        super(R.layout.item_rank_model_level_adapter, mBeanList);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRankModelLevelAdapterBinding> holder, Bean bean) {
        ItemRankModelLevelAdapterBinding binding = holder.getDataBinding();
        // A holder without a data binding is skipped instead of failing.
        if (binding == null) {
            return;
        }
        binding.viewBg.setSelected(bean.active);
        binding.tvTitle.setText(bean.title);
        binding.tvTitle.setSelected(bean.active);
        if (bean.subItem) {
            binding.ivArrow.setVisibility(View.VISIBLE);
            // Expanded shows the top arrow and collapsed the down arrow. Entries that aren't
            // sub-menus hide the arrow, so recycled rows don't keep one from an earlier entry.
            int res = bean.expand ? R.drawable.top : R.drawable.down_filter;
            binding.ivArrow.setImageDrawable(ResourcesCompat.getDrawable(getContext().getResources(),res, null));
        } else {
            binding.ivArrow.setVisibility(View.GONE);
        }
    }

    @Data
    public static class Bean {
        /**
         * 显示标题
         */
        public String title;

        /**
         * 原始标题
         */
        public String originalTitle;

        /**
         * 是否为选择状态
         */
        public boolean active = false;

        /**
         * 是否为二级菜单
         */
        public boolean subItem = false;

        /**
         * 默认折叠当前菜单项
         */
        public boolean expand = false;
    }
}
