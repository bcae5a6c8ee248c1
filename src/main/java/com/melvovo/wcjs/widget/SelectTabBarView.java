/*
 * Builds a horizontal tab strip and a vertical list of car styles grouped under exhaust headers.
 * initTab creates fixed-width text tabs and slides the tab_view indicator to the clicked one.
 * initYearCar fills the list, rendering at most ten style rows first and keeping the rest in
 * groupBeanList and groupsList until a footer is clicked. addItemSellView builds a single style
 * row for both paths.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarExhaustBean;
import com.melvovo.wcjs.model.CarStyleBean;
import com.melvovo.wcjs.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectTabBarView extends LinearLayout {

    private LinearLayout ll_tab;
    private HorizontalScrollView sl_tab;
    private LinearLayout ll_sell_car;

    private Context mContext;

    private View tab_view;

    /**
     * Rows rendered in the first pass of initYearCar; it is reset there and capped at 10 to decide
     * what gets deferred.
     */
    private int sellCarCount = 0;   // 已添加的车型计数

    /**
     * Leftover styles from a group that was only partly shown when the limit was hit.
     */
    private List<CarStyleBean> groupBeanList = new ArrayList<>();
    /**
     * Whole exhaust groups reached after the limit; none of their rows were rendered.
     */
    private List<CarExhaustBean> groupsList = new ArrayList<>();

    /**
     * Indicator x offset of the most recently clicked tab, in pixels.
     */
    private int startX;

    public SelectTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_select_tab, this);

        ll_tab = (LinearLayout) findViewById(R.id.ll_tab);
        ll_sell_car = (LinearLayout) findViewById(R.id.ll_sell_car);
        tab_view = findViewById(R.id.tab_view);
        sl_tab = (HorizontalScrollView) findViewById(R.id.sl_tab);

        this.mContext = context;
    }

    /**
     * Rebuilds every tab from titles. Each tab is 50dp wide and tagged with its index. The click
     * handler multiplies that index by the same 50dp offset, so index 3 moves the indicator to
     * 150dp in pixels. Tab width and offset must stay equal or the indicator drifts from its tab.
     */
    public void initTab(List<String> titles) {
        ll_tab.removeAllViews();
        final int offset = DensityUtils.dp2px(mContext, 50);
        for (int i = 0; i < titles.size(); i++) {

            final int width = DensityUtils.dp2px(mContext, 50);
            final int height = DensityUtils.dp2px(mContext, 45);
            ViewGroup.MarginLayoutParams params = new MarginLayoutParams(width, height);

            TextView tv = new TextView(mContext);
            tv.setTextColor(Color.parseColor("#000000"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setLines(1);
            tv.setTag(i);

            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    final int targetX = offset * position;
                    // setX moves the indicator at once, without animation, relative to its parent.
                    tab_view.setX(targetX);
                    startX = targetX;
                }
            });

            ll_tab.addView(tv, params);
        }
    }

    /**
     * 初始化某一年份的排量
     *
     * @param exhaustList
     */
    private void initYearCar(final List<CarExhaustBean> exhaustList) {
        // Clears both deferred lists and the shown rows first, so a second call does not mix in
        // leftovers from the previous data.
        groupBeanList.clear();
        groupsList.clear();

        ll_sell_car.removeAllViews();
        sellCarCount = 0;

        for (int i = 0; i < exhaustList.size(); i++) {
            View view;
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.tab_vechicle_layout, null);

            TextView tv_vehicle_sell = (TextView) view.findViewById(R.id.tv_vehicle_sell);
            LinearLayout llItemCar = (LinearLayout) view.findViewById(R.id.ll_tab_view);

            // The limit is checked per group, so a group that starts below ten is still added with
            // its first rows, while its later styles go to groupBeanList. For example, groups of
            // 6, 7 and 5 show 6 and 4 rows, defer 3 styles, and defer the third group whole.
            if (sellCarCount >= 10) {   // 先显示最多10个车型, 其余点击后加载
                groupsList.add(exhaustList.get(i));
            } else {
                tv_vehicle_sell.setText(exhaustList.get(i).exhaust);
                for (int item = 0; item < exhaustList.get(i).group.size(); item++) {
                    CarStyleBean bean = exhaustList.get(i).group.get(item);
                    if (sellCarCount >= 10)
                        groupBeanList.add(bean);
                    else {
                        if (item == exhaustList.get(i).group.size() - 1) {
                            llItemCar.addView(addItemSellView(bean, true));
                        } else {
                            llItemCar.addView(addItemSellView(bean, false));
                        }
                        sellCarCount++;
                    }
                }
                ll_sell_car.addView(view);
            }
        }
        // Counting stops at 10, so this means the limit was reached. With exactly ten styles in
        // total, the footer still appears, and a click only hides it.
        if (sellCarCount == 10) { // 先显示最多10个车型, 其余点击后加载
            final TextView footer = (TextView) LayoutInflater.from(mContext).inflate(
                    R.layout.footer_vechicle, null);
            footer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hidden rather than removed, so the deferred rows below are appended after
                    // the invisible footer.
                    footer.setVisibility(View.GONE);
                    if (groupBeanList.size() > 0) {
                        for (CarStyleBean bean : groupBeanList) {
                            // Leftover styles go straight into ll_sell_car without an exhaust
                            // header, each flagged as last, so they appear below the footer
                            // instead of inside their original group.
                            ll_sell_car.addView(addItemSellView(bean, true));
                        }
                    }
                    if (groupsList.size() > 0) {
                        // Whole deferred groups are rebuilt like the first pass: a header view,
                        // then rows with only the final one flagged as last.
                        for (int index = 0; index < groupsList.size(); index++) {
                            View viewList = LayoutInflater.from(mContext).inflate(
                                    R.layout.tab_vechicle_layout, null);
                            TextView tv_vehicle_sell = (TextView) viewList.findViewById(R.id.tv_vehicle_sell);
                            LinearLayout ll_tab_view = (LinearLayout) viewList.findViewById(R.id.ll_tab_view);
                            tv_vehicle_sell.setText(groupsList.get(index).exhaust);
                            for (int j = 0; j < groupsList.get(index).group.size(); j++) {
                                CarStyleBean tragetBean = groupsList.get(index).group.get(j);
                                if (j == groupsList.get(index).group.size() - 1) {
                                    ll_tab_view.addView(addItemSellView(tragetBean, true));
                                } else {
                                    ll_tab_view.addView(addItemSellView(tragetBean, false));
                                }
                            }
                            ll_sell_car.addView(viewList);
                        }
                    }
                }
            });
            ll_sell_car.addView(footer);
            LogUtil.e("剩余集合大小 groupBeanList" + groupBeanList.size() + " " + groupsList.size());
        }
    }

    /**
     * Inflates one row and fills in the style (year plus name) and the guide price. It greys the
     * image label when image_count is "0" and shows it black otherwise. image_count must be
     * non-null, because equals is called on it.
     */
    private View addItemSellView(CarStyleBean bean, boolean isLastForItem) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.scrollview_tab_text, null);
        TextView tv_car_style = (TextView) view.findViewById(R.id.tv_car_style);
        TextView tv_factory_price = (TextView) view.findViewById(R.id.tv_factory_price);
        TextView tv_configuration = (TextView) view.findViewById(R.id.tv_configuration);
        TextView tv_count_price = (TextView) view.findViewById(R.id.tv_count_price);
        TextView tv_car_img = (TextView) view.findViewById(R.id.tv_car_img);
        TextView tv_pk = (TextView) view.findViewById(R.id.tv_pk);

        if (bean.image_count.equals("0")) {
            tv_car_img.setTextColor(mContext.getResources().getColor(R.color.day_line_color));
        } else {
            tv_car_img.setTextColor(Color.BLACK);
        }

        tv_car_style.setText(bean.year + " " + bean.name);
        tv_factory_price.setText(bean.guide_price);
        return view;
    }
}
