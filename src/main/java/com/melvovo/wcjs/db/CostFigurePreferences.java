/*
 * Keeps the cost calculator's default choices in a private SharedPreferences file: a selected
 * index for each tax or insurance row, the purchase price, and a selected flag per
 * commercial-insurance row. The holder class creates one shared instance lazily. getInstance opens
 * the preferences on first use with the given context, or with the application context when that
 * is null, and every later call reuses the same file. Int values go through setIntValue and
 * getIntValueFromSp, and writes use apply so they are saved in the background.
 */
package com.melvovo.wcjs.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melvovo.wcjs.AppContext;

public class CostFigurePreferences {

    /**
     * Stays null until the first getInstance call; while it is null, the int getter returns its
     * default and the setters do nothing.
     */
    private SharedPreferences mPreferences = null;

    private static final String KEY_VEHICLE_VESSELUSE_TAX_INDEX = "vehicle_vessel_index"; // 车船使用税默认选择的index
    private static final String KEY_COMPULSORY_INDEX = "compulsory__index"; // 交强险默认选择的index
    private static final String KEY_INSURANCE_3RD_INDEX = "insurance_3rd_index"; // 三者险默认选择的index
    private static final String KEY_INSURANCE_GLASS_INDEX = "insurance_glass_index";
    private static final String KEY_INSURANCE_PEOPLE_INDEX = "insurance_people_index"; // 司乘险和司乘座位险默认选择的index
    private static final String KEY_INSURANCE_SCRATCH_INDEX = "insurance_scratch_index";

    private static final String KEY_VEHICLE_PRICE = "vehicle_price_new"; // 车辆购置价
    /**
     * The older key held the price as a float; getVehiclePrice reads it only when the newer string
     * key is empty.
     */
    private static final String KEY_VEHICLE_PRICE_OLD = "vehicle_price"; // 车辆购置价(旧)

    private static final String KEY_INSURANCE_SELECT = "insurance_select"; // 商业险选择按钮

    /**
     * The nested class is loaded only when INSTANCE is first used, so the instance is built once
     * on demand without explicit locking.
     */
    private static class Holder {
        public static final CostFigurePreferences INSTANCE = new CostFigurePreferences();
    }

    public static CostFigurePreferences getInstance(Context context) {
        return Holder.INSTANCE.init(context);
    }

    /**
     * Only the first context that opens the file matters; later contexts are ignored once
     * mPreferences is set.
     */
    private CostFigurePreferences init(Context context) {
        if (context == null) {
            context = AppContext.getAppContext();
        }
        if (mPreferences == null) {
            mPreferences = context.getSharedPreferences("const_figure_data", Context.MODE_PRIVATE);
        }
        return this;
    }

    /**
     * 车船使用费默认选择
     */
    public void setVehicleVesselTaxIndex(int index) {
        setIntValue(KEY_VEHICLE_VESSELUSE_TAX_INDEX, index);
    }

    public int getVehicleAndVesselUseTaxIndex() {
        // This default applies when nothing is saved yet; defaults differ by row, 1 here but 0 for
        // the compulsory and people rows.
        int defaultIndex = 1;
        return getIntValueFromSp(KEY_VEHICLE_VESSELUSE_TAX_INDEX, defaultIndex);
    }

    /**
     * 交强险默认选择
     */
    public void setCompulsoryIndex(int index) {
        setIntValue(KEY_COMPULSORY_INDEX, index);
    }

    public int getCompulsoryIndex() {
        int defaultIndex = 0;
        return getIntValueFromSp(KEY_COMPULSORY_INDEX, defaultIndex);
    }

    /**
     * 三者险默认选择
     */
    public void setInsurance3rdIndex(int index) {
        setIntValue(KEY_INSURANCE_3RD_INDEX, index);
    }

    public int getInsurance3rdIndex() {
        int defaultIndex = 1;
        return getIntValueFromSp(KEY_INSURANCE_3RD_INDEX, defaultIndex);
    }

    public void setInsuranceGlassIndex(int index) {
        setIntValue(KEY_INSURANCE_GLASS_INDEX, index);
    }

    public int getInsuranceGlassIndex() {
        int defaultIndex = 1;
        return getIntValueFromSp(KEY_INSURANCE_GLASS_INDEX, defaultIndex);
    }

    /**
     * 司乘险和司乘座位险默认选择
     */
    public void setInsurancePeopleIndex(int index) {
        setIntValue(KEY_INSURANCE_PEOPLE_INDEX, index);
    }

    public int getInsurancePeopleIndex() {
        int defaultIndex = 0;
        return getIntValueFromSp(KEY_INSURANCE_PEOPLE_INDEX, defaultIndex);
    }

    public void setInsuranceScratchIndex(int index) {
        setIntValue(KEY_INSURANCE_SCRATCH_INDEX, index);
    }

    public int getInsuranceScratchIndex() {
        int defaultIndex = 1;
        return getIntValueFromSp(KEY_INSURANCE_SCRATCH_INDEX, defaultIndex);
    }

    /**
     * 购置税默认购置价
     */
    public void setVehiclePrice(String price) {
        if (mPreferences != null) {
            mPreferences.edit().putString(KEY_VEHICLE_PRICE, price).apply();
        }
    }

    public String getVehiclePrice() {
        // An empty string is returned when neither the new key nor the old key holds a value.
        String defaultPrice = "";
        String price = mPreferences.getString(KEY_VEHICLE_PRICE, defaultPrice);
        if (TextUtils.isEmpty(price)) { // 新SP没有, 获取老SP看是否有值
            // If the new key is empty and the old float is 150000, the result is "150000.0"; an
            // old value of 0 counts as missing.
            float oldPrice = mPreferences.getFloat(KEY_VEHICLE_PRICE_OLD, 0f);
            if (oldPrice != 0) {
                defaultPrice = String.valueOf(oldPrice);
            }
        } else {
            defaultPrice = price;
        }
        return defaultPrice;
    }

    /**
     * @param position 第几行商业险
     * @param isSelect 是否选中商业险
     */
    public void setInsuranceSelect(int position, boolean isSelect) {
        if (mPreferences != null) {
            // The position is appended to the key, so row 2 is stored as insurance_select2 and
            // each row keeps its own flag.
            mPreferences.edit().putBoolean(KEY_INSURANCE_SELECT + position, isSelect).apply();
        }
    }

    /**
     * 获取商业险是否选中
     */
    public boolean getInsuranceSelect(int position) {
        // Rows that were never saved count as selected.
        return mPreferences.getBoolean(KEY_INSURANCE_SELECT + position, true);
    }

    public int getIntValueFromSp(String key, int defaultValue) {
        // Returns defaultValue both when the key is absent and when the preferences have not been
        // opened yet.
        int value = defaultValue;
        if (mPreferences != null) {
            value = mPreferences.getInt(key, defaultValue);
        }
        return value;
    }

    public void setIntValue(String key, int value) {
        if (mPreferences != null) {
            mPreferences.edit().putInt(key, value).apply();
        }
    }
}
