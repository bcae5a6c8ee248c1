/*
 * Renders each car style as a tab row showing year and style name, plus factory and dealer prices
 * formatted through string resources. The tvPk view gets a settings icon and a fixed label. The
 * icon drawable is loaded on the first bind and reused by every row.
 */
package com.melvovo.wcjs.view.vehicle_config.adapter;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ScrollviewTabTextBinding;
import com.melvovo.wcjs.model.vehicle_config.StyleItem;
import com.melvovo.wcjs.utils.DensityUtils;
import com.xw.repo.VectorCompatTextView;

import java.util.List;

public class StyleAdapter extends BaseQuickAdapter<StyleItem, BaseDataBindingHolder<ScrollviewTabTextBinding>> {
    private Drawable mDrawable = null;

    public StyleAdapter(List<StyleItem> data) {
        super(R.layout.scrollview_tab_text, data);

        // Both ids go to the same child click listener, so callers tell them apart by the clicked
        // view's id.
        addChildClickViewIds(R.id.tv_count_price);
        addChildClickViewIds(R.id.tv_car_img);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ScrollviewTabTextBinding> holder, StyleItem item) {
        ScrollviewTabTextBinding scrollviewTabTextBinding = holder.getDataBinding();
        if (scrollviewTabTextBinding != null) {
            // A null year or style name appears as the text null, following Java string
            // concatenation.
            scrollviewTabTextBinding.tvCarStyle.setText(item.year + " " + item.styleName);
            scrollviewTabTextBinding.tvFactoryPrice.setText(getContext().getString(R.string.car_detail_factory_price1,
                    item.price));
            scrollviewTabTextBinding.tvDealerPrice.setText(getContext().getString(R.string.car_detail_dealer_price1,
                    item.considerPrice));

            VectorCompatTextView tvCarImg = scrollviewTabTextBinding.tvPk;
            // Loaded on the first bind only, after which every row shares this Drawable instance
            // and its bounds.
            if (mDrawable == null) {
                mDrawable = getContext().getDrawable(R.drawable.svg_ic_setting);
                if (mDrawable != null) {
                    int sideSize = DensityUtils.dp2px(getContext(), 20);
                    // setCompoundDrawables uses a drawable's bounds as given, so they are set here
                    // to a 20dp square; without them the icon would have empty bounds.
                    mDrawable.setBounds(0, 0, sideSize, sideSize);
                }
            }
            tvCarImg.setCompoundDrawables(mDrawable, null, null, null);
            tvCarImg.setText("配置");
        }
    }
}
