/*
 * Fills order rows of a list with a car name, price lines, a thumbnail and, for general orders, a
 * five-step progress strip. getItemView reuses or inflates a row and passes its ViewHolder and the
 * entity at that position to bindEntity, which picks a layout from entity.type and ends in
 * updateStateProgress. The status parsed by OrderDetailActivity.parseStatus chooses both the
 * paying or paid name text and the highlighted step, and the static id and icon arrays are all
 * indexed by that step.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.OrderModelEntity;
import com.melvovo.wcjs.util.CircleUtil;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.view.activities.OrderDetailActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;

/**
 * 订单列表adapter
 */
public class OrderListAdapter extends BaseListAdapter<OrderModelEntity> {

    /**
     * Step label ids in progress order; index i lines up with focusedIcons and normalIcons, and
     * the length of 5 sets how many steps are drawn.
     */
    private static int[] stateIds = {
            R.id.tv_order_state_0, R.id.tv_order_state_1, R.id.tv_order_state_2,
            R.id.tv_order_state_3, R.id.tv_order_state_4};
    /**
     * One arrow per gap between steps, so one entry fewer than stateIds.
     */
    private static int[] arrowIds = {
            R.id.tv_order_arrow_0, R.id.tv_order_arrow_1, R.id.tv_order_arrow_2,
            R.id.tv_order_arrow_3};
    private static int[] focusedIcons = {
            R.drawable.ic_order_quote_focus, R.drawable.ic_order_deposit_focus,
            R.drawable.ic_order_certificate_focus, R.drawable.ic_order_contract_focus,
            R.drawable.ic_order_car_focus};
    private static int[] normalIcons = {
            R.drawable.ic_order_quote_normal, R.drawable.ic_order_deposit_normal,
            R.drawable.ic_order_certificate_normal, R.drawable.ic_order_contract_normal,
            R.drawable.ic_order_car_normal};

    /**
     * Matched against entity.type in bindEntity; a null type is handled like general.
     */
    private static String askType = "ask";
    private static String generalType = "general";
    /** 促销车 **/
    private static String promotionType = "promotion";
    /** 试驾车 **/
    private static String trialType = "trial";

    /**
     * Instance initializers run after super(context) returns, so context is read from the base
     * class at that point; both colors are resolved once per adapter.
     */
    private int focusedColor = context.getResources().getColor(R.color.color_order_item_focused);
    private int normalColor = context.getResources().getColor(android.R.color.darker_gray);

    public OrderListAdapter(Context context) {
        super(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row stores its ViewHolder as the tag, so reused rows skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderModelEntity entity = getItemAt(position);
        bindEntity(holder, entity);
        return convertView;
    }

    /**
     * Every branch sets the visibility of tvOPrice, tvOTip, mDivider and the progress strip, since
     * a reused row keeps what the previous entity left there. Ask and promotion names use the
     * paying text when the parsed status is 1 and the paid text for any other status.
     */
    private void bindEntity(ViewHolder holder, OrderModelEntity entity) {
        // 状态
        int status = OrderDetailActivity.parseStatus(entity.status);

        // Ask orders replace both price lines with a fixed hint and hide the strip.
        if (entity.type != null && entity.type.equals(askType)) {
            String name = "";
            if (status == 1) {
                name = context.getString(R.string.text_order_ask_paying);
            } else {
                name = context.getString(R.string.text_order_ask_paid);
            }
            name = String.format(name, entity.style_name);
            holder.tvName.setText(name);
            holder.tvOPrice.setVisibility(View.GONE);
            holder.tvOTip.setVisibility(View.GONE);
            holder.mDivider.setVisibility(View.GONE);
            holder.tvRPrice.setText("点击查看低价信息");
            updateStateProgress(holder, entity, false);
        } else if (entity.type == null || entity.type.equals(generalType)) {
            // 一般车
            holder.tvName.setText(entity.style_name);
            // A null final_price shows the placeholder text instead of a number; otherwise, for
            // example, final_price 12.5 gives price "12.5万", which is put into the template and
            // also passed to colorize on its own.
            String money = context.getResources().getString(R.string.text_order_fixed_price);
            String price;
            if (entity.final_price == null) {
                price = "马上呈现";
            } else {
                price = entity.final_price + "万";
            }
            money = String.format(money, price);
            holder.tvRPrice.setText(CircleUtil.colorize(money, price, -1338062));

            money = context.getResources().getString(R.string.text_order_official_price);
            price = entity.market_price + "万";
            money = String.format(money, price);
            holder.tvOPrice.setVisibility(View.VISIBLE);
            holder.tvOPrice.setText(CircleUtil.colorize(money, price, true));
            holder.tvOTip.setVisibility(View.VISIBLE);
            holder.mDivider.setVisibility(View.VISIBLE);
            updateStateProgress(holder, entity, true);
        } else {

            // Reached only with a non-null type that is neither ask nor general, so the equals
            // calls below never meet a null type.
            holder.mDivider.setVisibility(View.GONE);
            if (entity.type.equals(promotionType)) {
                // 促销车
                String name = "";
                if (status == 1) {
                    name = context.getString(R.string.text_order_promo_paying);
                } else {
                    name = context.getString(R.string.text_order_promo_paid);
                }
                name = String.format(name, entity.style_name);
                holder.tvName.setText(name);

            } else if (entity.type.equals(trialType)) {
                // 试乘试驾
                String name = context.getString(R.string.text_order_trial);
                name = String.format(name, entity.style_name);
                holder.tvName.setText(name);
            } else {
                holder.tvName.setText(entity.style_name);
            }
            // Promotion, trial and other types share these price lines; the tip and progress strip
            // stay hidden.
            String money = context.getResources().getString(R.string.text_order_group_price);
            String price = entity.final_price + "万";
            money = String.format(money, price);
            holder.tvRPrice.setText(CircleUtil.colorize(money, price, -1338062));

            money = context.getResources().getString(R.string.text_order_official_price);
            price = entity.market_price + "万";
            money = String.format(money, price);
            holder.tvOPrice.setVisibility(View.VISIBLE);
            holder.tvOPrice.setText(CircleUtil.colorize(money, price, true));
            holder.tvOTip.setVisibility(View.GONE);
            updateStateProgress(holder, entity, false);
        }

        ImageLoader.display(entity.thumb, holder.ivLogo, 5);
    }

    /**
     * The step whose index equals the parsed status gets the focused icon and color and, unless it
     * is the last step, a focused arrow after it; every other step is reset to normal, which also
     * clears highlights left on a reused row. Example: status 2 focuses step 2 and arrow 2 and
     * resets the rest, while a status outside 0 to 4 leaves every step normal.
     */
    private void updateStateProgress(ViewHolder holder, OrderModelEntity entity, boolean isNormal) {
        holder.layoutState.setVisibility(isNormal ? View.VISIBLE : View.GONE);
        if (isNormal) {
            int size = stateIds.length;
            for (int i = 0; i < size; i++) {
                if (OrderDetailActivity.parseStatus(entity.status) == i) {
                    Drawable drawable_focus = context.getResources().getDrawable(focusedIcons[i]);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // from its minimum size first.
                    drawable_focus.setBounds(0, 0, drawable_focus.getMinimumWidth(),
                            drawable_focus.getMinimumHeight());
                    holder.stateViews[i].setCompoundDrawables(null, drawable_focus, null, null);
                    holder.stateViews[i].setTextColor(focusedColor);

                    if (i < size - 1) {
                        holder.arrowViews[i].setImageResource(R.drawable.ic_order_progress_arrow_focus);
                    }
                } else {
                    Drawable drawable_normal = context.getResources().getDrawable(normalIcons[i]);
                    drawable_normal.setBounds(0, 0, drawable_normal.getMinimumWidth(),
                            drawable_normal.getMinimumHeight());
                    holder.stateViews[i].setCompoundDrawables(null, drawable_normal, null, null);
                    holder.stateViews[i].setTextColor(normalColor);

                    if (i < size - 1) {
                        holder.arrowViews[i].setImageResource(R.drawable.ic_order_progress_arrow);
                    }
                }
            }
        }
    }

    static class ViewHolder {

        @Bind(R.id.iv_order_item_logo)
        ImageView ivLogo;
        @Bind(R.id.tv_order_item_car_name)
        TextView tvName;
        @Bind(R.id.tv_order_item_real_price)
        TextView tvRPrice;
        @Bind(R.id.tv_order_item_official_price)
        TextView tvOPrice;
        @Bind(R.id.tv_order_item_tip)
        TextView tvOTip;
        @Bind(R.id.layout_order_state)
        View layoutState;
        @Bind(R.id.line_divider)
        View mDivider;

        /**
         * Both arrays are sized by stateIds; arrowViews keeps its last slot null because there is
         * no arrow after the last step.
         */
        TextView[] stateViews = new TextView[stateIds.length];
        ImageView[] arrowViews = new ImageView[stateIds.length];

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            for (int i = 0; i < stateIds.length; i++) {
                stateViews[i] = (TextView) view.findViewById(stateIds[i]);
                if (i < stateIds.length - 1) {
                    arrowViews[i] = (ImageView) view.findViewById(arrowIds[i]);
                }
            }
        }
    }
}
