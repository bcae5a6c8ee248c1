/*
 * Builds the bottom info strip of an owner-price page for a city bean. addViewToViewGroup makes
 * the consult button call StartUtils.carDetailFree with the stored model and style ids, fills the
 * texts through refreshUI, and then attaches the inflated layout to the parent. refreshUI reads
 * only mDataBean, so it can run again after the bean changes. It shows either a red-highlighted
 * local price or a dash, and either a decline amount with 万 or a no-data label.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ViewVehicleOwnerBottomInfoBinding;
import com.melvovo.wcjs.model.OwnersPriceCityBean;
import com.melvovo.wcjs.utils.StartUtils;
import com.xw.repo.VectorCompatTextView;

public class OwnersPriceBottomViewBuilder extends DataBindingViewBuilder<OwnersPriceCityBean, ViewVehicleOwnerBottomInfoBinding> {

    /**
     * Kept only to be passed unchanged to StartUtils.carDetailFree when the consult button is
     * clicked.
     */
    private final String modelId;
    private final String styleId;

    @Override
    public int getLayoutResId() {
        return R.layout.view_vehicle_owner_bottom_info;
    }

    public OwnersPriceBottomViewBuilder(Context context, ViewGroup viewGroup, OwnersPriceCityBean dataBean, String modelId, String styleId) {
        super(context, viewGroup, dataBean);
        this.modelId = modelId;
        this.styleId = styleId;
    }

    @Override
    public void addViewToViewGroup() {

        // The listener reads the final id fields, so it stays valid for the life of the view.
        binding.tvConsult.setOnClickListener(v -> StartUtils.carDetailFree(mContext, modelId, styleId));

        refreshUI();

        mParentViewGroup.addView(mLayoutView);
    }

    @Override
    public void refreshUI() {
        TextView tvLocalPrice = binding.tvLocalPrice;
        TextView tvLocalPrice1 = binding.tvLocalPrice1;
        // TextUtils.isEmpty treats null and "" alike, so a missing price shows the label followed
        // by "-" and hides tvLocalPrice1.
        if (TextUtils.isEmpty(mDataBean.localPrice)) {
            tvLocalPrice.setText(getString(R.string.vehicle_owner_price_bottom_local_price) + "-");
            tvLocalPrice1.setVisibility(View.GONE);
        } else {
            String prefix = getString(R.string.vehicle_owner_price_bottom_local_price);
            String source = prefix + mDataBean.localPrice;
            SpannableString spannableString = new SpannableString(source);
            int color = mContext.getResources().getColor(R.color.app_red);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            // The span starts one character before the end of the prefix, so the last prefix
            // character is red along with the whole price; with a 5-character prefix and price
            // "12.5" the source has 9 characters and indices 4 to 9 are colored.
            spannableString.setSpan(foregroundColorSpan, prefix.length() - 1, source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLocalPrice.setText(spannableString);
            tvLocalPrice1.setVisibility(View.VISIBLE);
        }

        TextView tvDeclinePrice = binding.tvDeclinePrice;
        VectorCompatTextView vctvDeclinePrice = binding.vctvDeclinePrice;
        if (TextUtils.isEmpty(mDataBean.declinePrice)) {
            tvDeclinePrice.setText(getString(R.string.vehicle_owner_price_bottom_decline_price) + getString(R.string.no_data));
            vctvDeclinePrice.setVisibility(View.GONE);
        } else {
            String prefix = getString(R.string.vehicle_owner_price_bottom_decline_price);
            // The amount goes into the separate vector text view with 万 appended, while
            // tvDeclinePrice keeps only the label.
            String source = mDataBean.declinePrice + "万";
            tvDeclinePrice.setText(prefix);
            vctvDeclinePrice.setVisibility(View.VISIBLE);
            vctvDeclinePrice.setText(source);
        }
    }
}
