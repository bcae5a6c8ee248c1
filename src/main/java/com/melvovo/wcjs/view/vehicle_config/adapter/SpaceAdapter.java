/*
 * Renders space and dimension rows of the configuration list, giving every row one fixed width and
 * one pair of car pictures. The constructor works out the row width from the screen width and
 * builds two outlined rectangles for the legend labels. convert then sizes the row, sets each
 * legend background once per view, shows the flank and front pictures from the given pair, draws
 * the selected state and binds the Space item. The pair has the same shape as the result of
 * VehicleConfigUtil.flankAndFrontResId.
 */
package com.melvovo.wcjs.view.vehicle_config.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemVehicleConfigSpaceBinding;
import com.melvovo.wcjs.model.vehicle_config.Space;
import com.melvovo.wcjs.utils.ScreenUtils;
import com.melvovo.wcjs.view.vehicle_config.VehicleConfigUtil;

import java.util.List;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class SpaceAdapter extends BaseQuickAdapter<Space, BaseDataBindingHolder<ItemVehicleConfigSpaceBinding>> {
    /**
     * first is the flank picture and second is the front picture. Either one may be null, and it
     * is then skipped.
     */
    private final Pair<Integer, Integer> resIdPair;
    private final Drawable legendBgDrawable;
    private final Drawable legendBgDrawable2;
    /**
     * A pixel width computed once in the constructor and applied to every row.
     */
    private final int itemWidth;
    private Context mContext;

    public SpaceAdapter(List<Space> data, Pair<Integer, Integer> resIdPair, Context context) {
        super(R.layout.item_vehicle_config_space, data);
        this.mContext = context;
        this.resIdPair = resIdPair;
        int viewPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                mContext.getResources().getDisplayMetrics()));
        // Three 16dp paddings are removed. On a 1080-pixel-wide screen at density 3, 16dp is 48
        // pixels, so the padding is 144 and the width is 936.
        int recyclerViewPadding = viewPadding * 3;
        itemWidth = ScreenUtils.getScreenWidth(mContext) - recyclerViewPadding;

        int color = ContextCompat.getColor(mContext, R.color.app_gray4);
        // A 1dp stroke rounded to whole pixels, for example 3 pixels at density 3.
        int width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                mContext.getResources().getDisplayMetrics()));
        legendBgDrawable = new DrawableBuilder().rectangle().strokeWidth(width).strokeColor(color).build();
        // Two separate drawable instances back the outer legend and the one inside includeInside.
        // Each is shared by the matching view in every row.
        legendBgDrawable2 = new DrawableBuilder().rectangle().strokeWidth(width).strokeColor(color).build();

        addChildClickViewIds(R.id.vehicle_config_style_info_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVehicleConfigSpaceBinding> holder, Space item) {
        ItemVehicleConfigSpaceBinding itemVehicleConfigSpaceBinding = holder.getDataBinding();
        if (itemVehicleConfigSpaceBinding != null) {
            // The width is applied only when the row's params are FrameLayout.LayoutParams.
            // Otherwise the width from the layout stays.
            if (itemVehicleConfigSpaceBinding.constraintLayout.getLayoutParams()
                    instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) itemVehicleConfigSpaceBinding
                        .constraintLayout.getLayoutParams();
                flp.width = itemWidth;
                itemVehicleConfigSpaceBinding.constraintLayout.setLayoutParams(flp);
            }
            // The null check means the background is set once per view, and recycled rows keep it.
            if (itemVehicleConfigSpaceBinding.tvLegend.getBackground() == null) {
                itemVehicleConfigSpaceBinding.tvLegend.setBackground(legendBgDrawable);
            }
            Integer resId1 = resIdPair.first;
            if (resId1 != null) {
                itemVehicleConfigSpaceBinding.ivFlank.setImageResource(resId1);
            }
            Integer resId2 = resIdPair.second;
            if (resId2 != null) {
                itemVehicleConfigSpaceBinding.ivFront.setImageResource(resId2);
            }
            if (itemVehicleConfigSpaceBinding.includeInside.tvLegend.getBackground() == null) {
                itemVehicleConfigSpaceBinding.includeInside.tvLegend.setBackground(legendBgDrawable2);
            }

            // The selection is drawn after the pictures and legends are set up.
            VehicleConfigUtil.refreshSelectLayout(itemVehicleConfigSpaceBinding,
                    itemVehicleConfigSpaceBinding.constraintLayout, item);
            itemVehicleConfigSpaceBinding.setSpace(item);
        }
    }
}
