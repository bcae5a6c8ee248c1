/*
 * Shows a recommended-car panel: a horizontal header list of hot cars and a content area that
 * describes the selected one. initUI must be called after construction; it marks the first entry
 * selected, sets up the list and the listeners, and fills the content. The selectByUI flag on each
 * entry is state shared with the header adapter. selectData holds the entry whose details and
 * links are shown. Collapsing clears the flag but keeps selectData, so the content links still
 * point to the last selected car.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ViewCarRecommendContentBinding;
import com.melvovo.wcjs.model.home_page.CarRecommendBean;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.community.CarOwnerSpeakIndexActivityAutoBundle;
import com.melvovo.wcjs.view.news.adapter.HomeCarRecommendHeaderAdapter;
import com.melvovo.wcjs.view.vehicle.CarStyleConfigCompareActivityAutoBundle;
import com.melvovo.wcjs.view.vehicle.VehicleCarConActivity;
import com.melvovo.wcjs.view.vehicle_owner.OwnersPriceListActivityAutoBundle;
import com.melvovo.wcjs.widget.recyclerview.CenterLinearSmoothScroller;
import com.melvovo.wcjs.widget.recyclerview.RecyclerViewUtils;
import com.fondesa.recyclerviewdivider.Divider;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.fondesa.recyclerviewdivider.size.SizeProvider;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class CarRecommendContentViewBuilder extends DataBindingViewBuilder<CarRecommendBean, ViewCarRecommendContentBinding> {

    private List<CarRecommendBean.HotCarEntity> carRecommendList;

    private HomeCarRecommendHeaderAdapter carRecommendHeaderAdapter;

    private RecyclerView.LayoutManager carRecommendHeaderLayoutManager;

    private CarRecommendBean.HotCarEntity selectData;

    public CarRecommendContentViewBuilder(Context context, ViewGroup parentViewGroup, CarRecommendBean dataBean) {
        super(context, parentViewGroup, dataBean);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_car_recommend_content;
    }

    @Override
    public void addViewToViewGroup() {
        mParentViewGroup.addView(mLayoutView);
    }

    public void initUI() {
        carRecommendList = mDataBean.hotCar;
        // hotCar must have at least one entry, or get(0) throws.
        CarRecommendBean.HotCarEntity defaultSelectData = carRecommendList.get(0);
        defaultSelectData.selectByUI = true;
        initRecyclerView();
        initListener();
        refreshContentData(defaultSelectData);
    }

    private void initRecyclerView() {
        carRecommendHeaderLayoutManager = RecyclerViewUtils.horizontalLinearLayout(mContext);
        b.recyclerViewCarRecommendHeader.setLayoutManager(carRecommendHeaderLayoutManager);
        // Only the outer space dividers get a size: 15dp before the first item and 50dp after the
        // last. Dividers between items are 0. If a divider were both first and last, the later
        // check wins and gives 50dp.
        SizeProvider sizeProvider = (grid, divider, dividerDrawable) -> {
            int size = 0;
            if (divider.isFirstDivider()) {
                size = DensityUtils.dp2px(mContext, 15F);
            }
            if (divider.isLastDivider()) {
                size = DensityUtils.dp2px(mContext, 50F);
            }
            return size;
        };
        DividerBuilder dividerBuilder = new DividerBuilder(mContext);
        dividerBuilder.asSpace().showFirstDivider().showLastDivider();
        dividerBuilder.sizeProvider(sizeProvider);
        Divider divider = dividerBuilder.build();
        divider.addTo(b.recyclerViewCarRecommendHeader);
        carRecommendHeaderAdapter = new HomeCarRecommendHeaderAdapter(carRecommendList);
        carRecommendHeaderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the item that is already selected does nothing, so its content is not
            // reloaded.
            boolean isSelected = carRecommendList.get(position).selectByUI;
            if (isSelected) {
                return;
            }
            if (carRecommendHeaderLayoutManager != null) {
                CenterLinearSmoothScroller mScroller = new CenterLinearSmoothScroller(mContext);
                mScroller.setTargetPosition(position);
                carRecommendHeaderLayoutManager.startSmoothScroll(mScroller);
            }
            // Afterwards exactly one entry, the tapped one, has selectByUI set to true.
            for (int i = 0; i < carRecommendList.size(); i++) {
                carRecommendList.get(i).selectByUI = i == position;
            }
            // A full refresh is needed because both the old and the new selection change.
            adapter.notifyDataSetChanged();
            // Content is refreshed before the expand click, so the expanded area shows the new
            // car.
            refreshContentData(carRecommendList.get(position));
            // 点击展开
            b.vctvContentExpand.performClick();
        });
        b.recyclerViewCarRecommendHeader.setAdapter(carRecommendHeaderAdapter);
    }

    private void initListener() {
        b.vctvContentCollapse.setOnClickListener(v -> {
            b.vctvContentExpand.setVisibility(View.VISIBLE);
            b.viewContentExpandShadow.setVisibility(View.VISIBLE);
            b.groupContent.setVisibility(View.GONE);
            b.groupContentConfig.setVisibility(View.GONE);
            b.groupContentOwner.setVisibility(View.GONE);
            // 没有选中项时为列表长度
            int pos = carRecommendList.size();
            for (int i = 0; i < carRecommendList.size(); i++) {
                CarRecommendBean.HotCarEntity hotCarEntity = carRecommendList.get(i);
                if (hotCarEntity.selectByUI) {
                    hotCarEntity.selectByUI = false;
                    pos = i;
                    break;
                }
            }
            // Redraws only the entry whose selection was cleared; selectData is left unchanged.
            carRecommendHeaderAdapter.notifyItemChanged(pos);
        });
        b.vctvContentExpand.setOnClickListener(v -> {
            b.vctvContentExpand.setVisibility(View.GONE);
            b.viewContentExpandShadow.setVisibility(View.GONE);
            b.groupContent.setVisibility(View.VISIBLE);
            b.groupContentConfig.setVisibility(View.VISIBLE);
            // The owner row stays hidden when the selected car's owner count is "0".
            b.groupContentOwner.setVisibility(isShowOwner() ? View.VISIBLE : View.GONE);
        });
        // These listeners read selectData when clicked, not when registered, so they follow the
        // current selection; initUI sets it before any click is possible.
        b.sdvCarThumb.setOnClickListener(v -> startActivity(new Intent(mContext, VehicleCarConActivity.class)
                .putExtra("styleId", "")
                .putExtra("id", selectData.modelId)));
        b.vCarOwner.setOnClickListener(v -> startActivity(CarOwnerSpeakIndexActivityAutoBundle.builder(selectData.modelId).build(mContext)));
        b.vCarConfig.setOnClickListener(v -> startActivity(CarStyleConfigCompareActivityAutoBundle.builder().modelId(selectData.modelId).build(mContext)));
        b.vctvCarPrice.setOnClickListener(v -> startActivity(OwnersPriceListActivityAutoBundle.builder(selectData.modelId, selectData.brandId).build(mContext)));
    }

    private void refreshContentData(CarRecommendBean.HotCarEntity hotCarEntity) {
        // Stored first because isShowOwner and getOwnerText read selectData, not the parameter.
        selectData = hotCarEntity;
        b.sdvCarThumb.setImageURI(selectData.thumb);
        b.tvImgCount.setText(String.format("%s张", selectData.thumbCount));

        b.vctvCarPrice.setText(getPriceText(selectData));
        SpannableString ownerText = getOwnerText(selectData.ownerCount);
        b.tvCarOwner.setText(ownerText);
        b.groupContentOwner.setVisibility(isShowOwner() ? View.VISIBLE : View.GONE);
        // Config items are joined with single spaces; a null or empty list gives an empty string.
        String configText = CollectionUtils.isNotEmpty(selectData.config) ?
                StringUtils.join(selectData.config, " ") : "";
        b.tvCarConfig.setText(configText);
    }

    private boolean isShowOwner() {
        // The count is compared as a string, so only exactly "0" hides it; a null count still
        // shows.
        return selectData != null && !"0".equals(selectData.ownerCount);
    }

    private SpannableString getOwnerText(String ownerCount) {
        String showOwnerText = String.format("%s条用车体验", ownerCount);
        SpannableString ownerText = new SpannableString(showOwnerText);
        if (isShowOwner()) {
            // The span stops 5 characters before the end, the length of the fixed suffix 条用车体验.
            // For example, count 12 gives "12条用车体验" and colors characters 0 to 2.
            ownerText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_red2)),
                    0, showOwnerText.length() - 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ownerText;
    }

    private SpannableString getPriceText(CarRecommendBean.HotCarEntity hotCarEntity) {
        // Owner price text is used unless ownerPrice is empty; in that case guide price text is
        // used instead.
        String priceText = getString(R.string.home_car_recommend_owner_price, hotCarEntity.modelName, hotCarEntity.ownerPrice);
        if (TextUtils.isEmpty(hotCarEntity.ownerPrice)) {
            priceText = getString(R.string.home_car_recommend_guide_price, hotCarEntity.modelName, hotCarEntity.guidePrice);
        }
        // Colors from just after the first "价 " (2 characters) to the end; if the formatted text
        // has no such marker, no span is set.
        int start = priceText.indexOf("价 ");
        SpannableString ssb = new SpannableString(priceText);
        if (start != -1) {
            ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_red2)),
                    start + 2, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }
}
