/*
 * Binds a list of Bean items to a RecyclerView through a data-binding row layout. Each row shows
 * the item's title and is marked selected when the item's active flag is set.
 */
package com.melvovo.wcjs.widget.wcjs.expandview.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemExpandDynamicRecyclerViewAdapter1Binding;

import java.util.List;

import lombok.Data;

public class ExpandDynamicRecyclerViewAdapter1 extends BaseQuickAdapter<ExpandDynamicRecyclerViewAdapter1.Bean, BaseDataBindingHolder<ItemExpandDynamicRecyclerViewAdapter1Binding>> {

    public ExpandDynamicRecyclerViewAdapter1(List<Bean> data) {
        super(R.layout.item_expand_dynamic_recycler_view_adapter1, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemExpandDynamicRecyclerViewAdapter1Binding> holder, Bean item) {
        ItemExpandDynamicRecyclerViewAdapter1Binding dataBinding = holder.getDataBinding();
        // The binding is null-checked, so a holder whose view has no binding is left unbound and
        // no text is set.
        if (dataBinding != null) {
            dataBinding.tvTitle.setText(item.title);
            dataBinding.tvTitle.setSelected(item.active);
        }
    }

    @Data
    public static class Bean {
        public String title;
        /**
         * Defaults to false, so rows start unselected until a caller sets the flag.
         */
        public boolean active = false;

    }
}
