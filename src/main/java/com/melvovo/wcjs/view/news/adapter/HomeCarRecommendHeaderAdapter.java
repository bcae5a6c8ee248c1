/*
 * Shows hot-car brand cards in a Quick adapter with data binding. The item's selectByUI flag
 * drives the whole selected look: card elevation, the selected state of the constraint layout, the
 * brand text color and a right-hand arrow icon. Each bind sets all of these for both states, so a
 * recycled card never keeps an earlier item's selection. The brand logo loads through Glide with
 * full disk caching.
 */
package com.melvovo.wcjs.view.news.adapter;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemHomeRecommendCarRecommendHeaderBinding;
import com.melvovo.wcjs.model.home_page.CarRecommendBean;
import com.melvovo.wcjs.utils.DensityUtils;
import com.xw.repo.VectorCompatTextView;

import java.util.List;

public class HomeCarRecommendHeaderAdapter extends BaseQuickAdapter<CarRecommendBean.HotCarEntity,
        BaseDataBindingHolder<ItemHomeRecommendCarRecommendHeaderBinding>> {

    public HomeCarRecommendHeaderAdapter(List<CarRecommendBean.HotCarEntity> hotCar) {
        super(R.layout.item_home_recommend_car_recommend_header,hotCar);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeRecommendCarRecommendHeaderBinding> helper,
                           CarRecommendBean.HotCarEntity item) {
        ItemHomeRecommendCarRecommendHeaderBinding binding = helper.getDataBinding();
        // A holder without a data binding is skipped entirely.
        if(binding == null) return;
        // Elevation changes only when the root view is a CardView. A selected card gets 4 dp
        // converted to pixels, and an unselected one gets none.
        if (binding.getRoot() instanceof CardView) {
            CardView cardView = (CardView) binding.getRoot();
            if(item.selectByUI) {
                cardView.setCardElevation(DensityUtils.dp2px(getContext(),4));
            } else {
                cardView.setCardElevation(0);
            }
        }
        binding.constraintLayout.setSelected(item.selectByUI);
        Glide.with(getContext()).load(item.brandThumb)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.bg_no_photo).into(binding.ivBrand);

        VectorCompatTextView vctvBrand = binding.vctvBrand;
        // 0 means no drawable to setCompoundDrawablesWithIntrinsicBounds, so unselected items show
        // no arrow and use text_black1.
        int right = 0;
        int textColorId = R.color.text_black1;
        if(item.selectByUI) {
            right = R.drawable.svg_ic_right2;
            textColorId = R.color.app_red2;
        }
        vctvBrand.setTextColor(ContextCompat.getColor(getContext(),textColorId));
        // Only the right-hand slot is set. The left, top and bottom slots are always cleared.
        vctvBrand.setCompoundDrawablesWithIntrinsicBounds(0,0,right,0);
        vctvBrand.toggle();
        vctvBrand.setText(item.modelName);
    }

}
