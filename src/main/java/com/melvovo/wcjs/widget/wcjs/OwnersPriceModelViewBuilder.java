/*
 * Inflates a card for one model's owner-price data, binds the bean to the layout and attaches the
 * card to the parent. In small-layout mode the title, divider and count view are hidden, and no
 * click handler is set. Otherwise the count view gets a partly red formatted count, and tapping
 * the card passes the bean to gotoDetailActivity when the host context is an
 * OwnersPriceListActivity.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ViewOwnersPriceModelBinding;
import com.melvovo.wcjs.model.OwnersPriceModelBean;
import com.melvovo.wcjs.view.vehicle_owner.OwnersPriceListActivity;

public class OwnersPriceModelViewBuilder extends DataBindingViewBuilder<OwnersPriceModelBean, ViewOwnersPriceModelBinding> {

    /**
     * Chosen at construction; decides in addViewToViewGroup whether the title, divider and count
     * view are hidden or the card is made clickable.
     */
    private final boolean smallLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.view_owners_price_model;
    }

    public OwnersPriceModelViewBuilder(Context context, ViewGroup viewGroup, OwnersPriceModelBean dataBean, boolean smallLayout) {
        super(context, viewGroup, dataBean);
        this.smallLayout = smallLayout;
    }

    @Override
    public void addViewToViewGroup() {

        binding.setBean(mDataBean);

        if (smallLayout) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.vctvCheck.setVisibility(View.GONE);
        } else {
            binding.vctvCheck.setText(formatOwnersPriceCount(mContext, mDataBean));
            binding.getRoot().setOnClickListener(v -> {
                // In any other host context the click does nothing.
                if (mContext instanceof OwnersPriceListActivity) {
                    ((OwnersPriceListActivity) mContext).gotoDetailActivity(mDataBean);
                }
            });
        }

        mParentViewGroup.addView(mLayoutView);
    }

    private SpannableString formatOwnersPriceCount(Context context, OwnersPriceModelBean item) {
        // A null bean is shown as a count of 0 rather than failing.
        int count = item == null ? 0 : item.count;
        String unformatted = context.getString(R.string.vehicle_owner_price_count, count);
        SpannableString ss = new SpannableString(unformatted);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.app_red));
        // Fixed offsets skip the first 2 and last 5 characters of the formatted string, so they
        // must match the resource text; for a 12-character result, indices 2 to 7 turn red.
        ss.setSpan(foregroundColorSpan, 2, ss.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


}
