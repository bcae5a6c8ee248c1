/*
 * Renders a two-level condition list. Items of type 0 show a heading, and items of type 1 show a
 * collapsible group whose Level3 options appear as tag views in a wrapping FlexboxLayout. Each
 * bind rebuilds the group's tags from its collapse flag and from each option's uiSelect and list
 * fields, so expanding, collapsing or selecting means changing those fields and rebinding. Taps on
 * a tag go to the listener set through setCarConditionSubItemViewListener, together with the
 * tapped Level3 and the row's adapter position. With no listener set, taps do nothing.
 */
package com.melvovo.wcjs.widget.wcjs.expandview.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.vehicle_condition.Level1;
import com.melvovo.wcjs.model.vehicle_condition.Level2;
import com.melvovo.wcjs.model.vehicle_condition.Level3;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.xw.repo.VectorCompatTextView;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ExpandViewRightConditionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Loaded on the first bind and reused for every later tag. It is shown only on options whose
     * sub list is non-empty.
     */
    private Drawable mArrowDownDrawable;
    private CarConditionSubItemViewListener carConditionSubItemViewListener;

    public ExpandViewRightConditionAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.include_car_condition_right_h1);
        addItemType(1, R.layout.include_car_condition_right_h2);
    }

    public void setCarConditionSubItemViewListener(CarConditionSubItemViewListener carConditionSubItemViewListener) {
        this.carConditionSubItemViewListener = carConditionSubItemViewListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (this.mArrowDownDrawable == null) {
            this.mArrowDownDrawable = ContextCompat.getDrawable(getContext(), R.drawable.svg_ic_arrow_down);
            if(this.mArrowDownDrawable != null){
                // Bounds are set by hand because setCompoundDrawables, unlike the intrinsic-bounds
                // variant, uses the drawable's own bounds. The 30x30 size is in pixels.
                this.mArrowDownDrawable.setBounds(0,0,30,30);
            }
        }

        if (item instanceof Level1) {
            String h1 = ((Level1) item).name;
            helper.setText(R.id.tv_h1, h1);
        }

        if (item instanceof Level2) {
            Level2 h2 = (Level2) item;
            boolean collapse = h2.collapse;
            helper.setText(R.id.vctv_h2, h2.name+"(可多选)");
            helper.getView(R.id.recyclerView10).setVisibility(View.GONE);
            VectorCompatTextView vctvH2 = helper.getView(R.id.vctv_h2);
            // A collapsed group shows the down arrow and an expanded group shows the up arrow.
            vctvH2.setCompoundDrawablesWithIntrinsicBounds(0,0,collapse ? R.drawable.svg_ic_arrow_down : R.drawable.svg_ic_arrow_up,0);
            // 设置逆时针旋转的即可 toggle
            vctvH2.toggle();

            LinearLayout layout = (LinearLayout) helper.itemView;
            //避免重复添加view，将之前添加的view先清除掉
            layout.removeViews(2, layout.getChildCount() - 2);
            if(!collapse) {
                FlexboxLayout flexboxLayout = new FlexboxLayout(getContext());
                flexboxLayout.setFlexWrap(FlexWrap.WRAP);
                flexboxLayout.setFlexDirection(FlexDirection.ROW);
                flexboxLayout.setAlignItems(AlignItems.CENTER);

                for (Level3 h3 : h2.subItemBeanList) {

                    TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_interval_price, layout, false);
                    textView.setText(h3.title);
                    // Background and text colour are always set as a pair, so a tag's look depends
                    // only on uiSelect.
                    if(h3.uiSelect){
                        textView.setBackgroundResource(R.drawable.shape_choose_car_tag_bg_select);
                        textView.setTextColor(getContext().getResources().getColor(R.color.choose_car_hot_text_color_select));
                    }else{
                        textView.setBackgroundResource(R.drawable.shape_choose_car_tag_bg_normal);
                        textView.setTextColor(getContext().getResources().getColor(R.color.choose_car_hot_text_color_normal));
                    }
                    textView.setCompoundDrawables(null,null, CollectionUtils.isNotEmpty(h3.list) ? this.mArrowDownDrawable: null,null);
                    //设置点击事件
                    textView.setOnClickListener(v -> {
                        if(carConditionSubItemViewListener != null) {
                            // The position is read when the tap happens, not at bind time, so it
                            // reflects the row's current place in the adapter.
                            carConditionSubItemViewListener.onClick(v, h3, helper.getAdapterPosition());
                        }
                    });

                    flexboxLayout.addView(textView);
                }

                layout.addView(flexboxLayout);
            }
        }
    }

    public interface CarConditionSubItemViewListener {
        void onClick(View view, Level3 subItem, int h2Index);
    }

}
