/*
 * Static helpers shared by the owner-price screens: bounds-checked city name and count text, a
 * spinner arrow that rotates with the popup, an icon toggle between an inert arrow and a close
 * button with an action, and the tax and fee tip text for a style.
 */
package com.melvovo.wcjs.view.vehicle_owner;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.OwnersPriceCityBean;
import com.melvovo.wcjs.model.OwnersPriceStyleBean;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class VehicleOwnerUtil {
    @SuppressWarnings("ConstantConditions")
    public static String getCityName(OwnersPriceCityBean dataBean,int i) {
        // Returns "" when the bean is null or i is not below the citys length; getLength counts a
        // null array as 0.
        return dataBean != null && i < ArrayUtils.getLength(dataBean.citys) ?
            dataBean.citys[i].name : "";
    }
    @SuppressWarnings("ConstantConditions")
    public static String getCityCount(OwnersPriceCityBean dataBean,int i) {
        // A non-empty count gets the "条" suffix, so "12" becomes "12条"; an empty count or an
        // out-of-range index gives "".
        return dataBean != null && i < ArrayUtils.getLength(dataBean.citys) ?
            TextUtils.isEmpty(dataBean.citys[i].count) ? "" : dataBean.citys[i].count + "条" : "";
    }
    public static void spinnerBindIVRotation(SmartMaterialSpinner smartMaterialSpinner,ImageView ivSpinner) {
        smartMaterialSpinner.setOnSpinnerEventListener(new SmartMaterialSpinner.OnSpinnerEventListener() {
            @Override
            public void onSpinnerOpened(SmartMaterialSpinner spinner) {
                // Points the arrow up (180 degrees) while the popup is open and back to 0 when it
                // closes.
                ivSpinner.setRotation(180);
            }

            @Override
            public void onSpinnerClosed(SmartMaterialSpinner spinner) {
                ivSpinner.setRotation(0);
            }
        });
    }
    @SuppressWarnings("WeakerAccess")
    public static void setCloseResAndClickListener(ImageView iv, View.OnClickListener listener) {
        // Paired with setArrowResAndClearClickListener: the close icon carries a reset action,
        // while the arrow is given a null listener so tapping it does nothing.
        iv.setImageResource(R.drawable.svg_ic_guan);
        iv.setOnClickListener(listener);
    }
    public static void setArrowResAndClearClickListener(ImageView iv) {
        iv.setImageResource(R.drawable.svg_ic_xiangxia);
        iv.setOnClickListener(null);
    }
    private static final String[] STYLE_TIP_KEYS =
        new String[]{"车船使用税","购置税","交强险","商业险","上牌费"};
    public static String getTipString(OwnersPriceStyleBean styleBean) {
        // Index-aligned with STYLE_TIP_KEYS; each pair becomes key + value + "元", and the pairs
        // are joined with ','. For example, useTax "300" and purchaseTax "5000" begin
        // "车船使用税300元,购置税5000元,…".
        String[] values =
            new String[]{styleBean.useTax,styleBean.purchaseTax,styleBean.transportationInsurance,
                styleBean.commercialInsurance,styleBean.licenceFees};
        String[] results = new String[STYLE_TIP_KEYS.length];
        for (int i = 0; i < STYLE_TIP_KEYS.length; i++) {
            results[i] = STYLE_TIP_KEYS[i] + values[i] + "元";
        }
        return StringUtils.join(results, ',');
    }
}
