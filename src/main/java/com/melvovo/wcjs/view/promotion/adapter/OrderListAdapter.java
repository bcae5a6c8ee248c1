/*
 * Fills order-list rows from OrderModel items, choosing texts, price lines and visible parts by
 * the order's type string. getRealView inflates a row and its ViewHolder only when no recycled
 * view is given, getMoreView rebinds an existing row, and both hand off to setView. setView picks
 * one of three layouts and calls showOrderState, which draws a five-step progress strip with the
 * current step highlighted.
 */
package com.melvovo.wcjs.view.promotion.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.utils.StringUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderListAdapter extends BaseListAdapter<OrderModel> {

    private static final String TYPE_ACTIVITY_GENERAL = "general";
    private static final String TYPE_ACTIVITY_ASK = "ask";
    private static final String TYPE_ACTIVITY_PROMO = "promotion";
    private static final String TYPE_ACTIVITY_TRIAL = "trial";

    static class ViewHolder {
        @BindView(R.id.tv_order_item_car_name)
        TextView tvName;
        @BindView(R.id.iv_order_item_logo)
        SimpleDraweeView ivLogo;
        @BindView(R.id.tv_order_item_real_price)
        TextView tvRPrice;
        @BindView(R.id.tv_order_item_official_price)
        TextView tvOPrice;
        @BindView(R.id.tv_order_item_tip)
        TextView tvOTip;
        @BindView(R.id.layout_order_state)
        View layoutState;
        @BindView(R.id.line_divider)
        View mDivider;

        // 按照先后顺序排列
        TextView[] tvOrderStates = new TextView[stateResIds.length];
        ImageView[] ivOrderArrow = new ImageView[stateResIds.length];

        /**
         * Binds the annotated fields, then fills both arrays by position from stateResIds and
         * arrowResIds, so index i always refers to the same progress step.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);

            // 获取状态对应的控件
            for (int i = 0; i < stateResIds.length; i++) {
                tvOrderStates[i] = view.findViewById(stateResIds[i]);
                // There is one arrow fewer than states; without this check i = 4 would read past
                // the end of arrowResIds, so the last slot of ivOrderArrow stays null.
                if (i < stateResIds.length - 1)
                    ivOrderArrow[i] = view.findViewById(arrowResIds[i]);
            }

        }
    }

    /**
     * Ids of the five progress steps in display order; entry i here matches entry i of both
     * drawable tables, and this length sizes the ViewHolder arrays and the loop in showOrderState.
     */
    private static int[] stateResIds = {
            R.id.tv_order_state_0,
            R.id.tv_order_state_1,
            R.id.tv_order_state_2,
            R.id.tv_order_state_3,
            R.id.tv_order_state_4,
    };

    private static int[] arrowResIds = {
            R.id.tv_order_arrow_0,
            R.id.tv_order_arrow_1,
            R.id.tv_order_arrow_2,
            R.id.tv_order_arrow_3
    };

    private static int[] stateDrawableIds_focus = {
            R.drawable.ic_order_quote_focus,
            R.drawable.ic_order_deposit_focus,
            R.drawable.ic_order_certificate_focus,
            R.drawable.ic_order_contract_focus,
            R.drawable.ic_order_car_focus
    };
    private static int[] stateDrawableIds = {
            R.drawable.ic_order_quote_normal,
            R.drawable.ic_order_deposit_normal,
            R.drawable.ic_order_certificate_normal,
            R.drawable.ic_order_contract_normal,
            R.drawable.ic_order_car_normal
    };

    private int priceColor = mContext.getResources().getColor(R.color.color_order_item_focused);
    private int normalColor = mContext.getResources().getColor(android.R.color.darker_gray);

    public OrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and tagged with its holder only when there is no recycled view; a
        // recycled view already carries its holder in the tag, so lookups are not repeated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 设置布局数据
        setView(holder, getItem(position));
        return convertView;
    }

    /**
     * Every branch sets the visibility of tvOPrice, tvOTip, mDivider and the state strip, because
     * a recycled row keeps whatever the previous item left visible.
     */
    private void setView(ViewHolder holder, OrderModel item) {

        //判断订单状态
        int orderStatus = CommonUtil.getOrderStatus(item.status);

        // 订单类型为询价
        if (item.type != null && item.type.equals(TYPE_ACTIVITY_ASK)) {
            // orderStatus 1 selects the paying wording and any other value the paid one; the
            // chosen format receives style_name through String.format.
            String tip;
            if (orderStatus == 1)
                //支付中
                tip = mContext.getString(R.string.text_order_ask_paying);
            else
                tip = mContext.getString(R.string.text_order_ask_paid);

            holder.tvName.setText(String.format(tip, item.style_name));
            holder.tvOPrice.setVisibility(View.GONE);
            holder.tvOTip.setVisibility(View.GONE);

            holder.mDivider.setVisibility(View.GONE);

            holder.tvRPrice.setText("点击查看低价信息");
            //不显示订单状态
            showOrderState(holder, item, false);

            //订单类型为空或为常规订单
        } else if (item.type == null || item.type.equals(TYPE_ACTIVITY_GENERAL)) {
            holder.tvName.setText(item.style_name);

            String priceFormat = mContext.getResources().getString(R.string.text_order_fixed_price);
            String price;
            // A missing final price shows a fixed placeholder; otherwise the 万 suffix is appended,
            // e.g. final_price 25.8 gives "25.8万", which is put into the format and highlighted in
            // the given colour.
            if (item.final_price == null)
                price = "马上呈现";
            else
                price = item.final_price + "万";

            holder.tvOTip.setVisibility(View.VISIBLE);
            holder.mDivider.setVisibility(View.VISIBLE);
            showOrderState(holder, item, true);

            holder.tvRPrice.setText(StringUtil.getSpannableString(
                    String.format(priceFormat, price), price, 0xFFEB9532));

            priceFormat = mContext.getResources().getString(R.string.text_order_official_price);
            price = item.market_price + "万";
            holder.tvOPrice.setVisibility(View.VISIBLE);
            holder.tvOPrice.setText(StringUtil.getSpannableString(
                    String.format(priceFormat, price), price, true));

        } else {
            // Promotion, trial and any other non-null type share this layout: no divider, no tip,
            // no state strip, and the group price format instead of the fixed one.
            holder.mDivider.setVisibility(View.GONE);

            // Only the promotion and trial types wrap style_name in a format string; an unknown
            // type shows style_name as is.
            if (item.type.equals(TYPE_ACTIVITY_PROMO)) {
                String tip;
                if (orderStatus == 1)
                    //支付中
                    tip = mContext.getString(R.string.text_order_promo_paying);
                else
                    tip = mContext.getString(R.string.text_order_promo_paid);

                holder.tvName.setText(String.format(tip, item.style_name));

            } else if (item.type.equals(TYPE_ACTIVITY_TRIAL)) {
                String tip = mContext.getString(R.string.text_order_trial);
                holder.tvName.setText(String.format(tip, item.style_name));

            } else {
                holder.tvName.setText(item.style_name);
            }

            String priceFormat = mContext.getResources().getString(R.string.text_order_group_price);
            String price = item.final_price + "万";

            holder.tvOTip.setVisibility(View.GONE);
            showOrderState(holder, item, false);

            holder.tvRPrice.setText(StringUtil.getSpannableString(
                    String.format(priceFormat, price), price, 0xFFEB9532));
            priceFormat = mContext.getResources().getString(R.string.text_order_official_price);
            price = item.market_price + "万";
            holder.tvOPrice.setVisibility(View.VISIBLE);
            holder.tvOPrice.setText(StringUtil.getSpannableString(
                    String.format(priceFormat, price), price, true));
        }

        // 设置图片
        holder.ivLogo.setImageURI(item.thumb);

    }

    @Override
    public void getMoreView(View convertView, int position) {
        // Rebinds a row that already exists; a view without a ViewHolder tag is left unchanged.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder != null) {
            // 设置布局数据
            setView(holder, getItem(position));
        }
    }

    /**
     * 显示订单状态
     */
    private void showOrderState(ViewHolder holder, OrderModel item, boolean visible) {
        // A hidden strip returns right after being hidden, so its icons and colours stay as the
        // last visible item set them.
        holder.layoutState.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) return;

        // 用Drawable填充控件
        int length = stateResIds.length;
        for (int index = 0; index < length; index++) {
            // At most one step matches the mapped status; e.g. status mapped to 2 highlights step
            // 2 and the arrow after it, while steps 0, 1, 3 and 4 get the plain look. A value
            // outside 0 to 4 leaves every step plain.
            if (CommonUtil.getOrderStatus(item.status) == index) {

                // 处理选中的状态
                Drawable drawable = mContext.getResources().getDrawable(stateDrawableIds_focus[index]);
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to its minimum size first; without bounds the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvOrderStates[index].setCompoundDrawables(null, drawable, null, null);
                holder.tvOrderStates[index].setTextColor(priceColor);

                // The last step has no arrow, and its array slot is null.
                if (index < length - 1)
                    holder.ivOrderArrow[index].setImageResource(R.drawable.ic_order_progress_arrow_focus);

            } else {

                // 处理没有选中的状态
                Drawable drawable = mContext.getResources().getDrawable(stateDrawableIds[index]);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvOrderStates[index].setCompoundDrawables(null, drawable, null, null);
                holder.tvOrderStates[index].setTextColor(normalColor);

                if (index < length - 1)
                    holder.ivOrderArrow[index].setImageResource(R.drawable.ic_order_progress_arrow);

            }
        }

    }

}
