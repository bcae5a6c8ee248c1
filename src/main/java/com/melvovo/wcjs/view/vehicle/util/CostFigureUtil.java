/*
 * Holds one shared set of car-cost choices: the price, a row index into each fee table and an
 * on/off flag per insurance position. Purchase tax, fees and premiums are derived from these
 * choices. Each setter updates memory, writes the value to CostFigurePreferences and notifies the
 * registered listeners. reset changes only memory, while initializeLocalData and resetLocalData
 * copy the state from and to preferences. Every cost and insurance getter returns 0 while the
 * price is 0.
 */
package com.melvovo.wcjs.view.vehicle.util;

import android.text.TextUtils;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.db.CostFigurePreferences;
import com.melvovo.wcjs.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class CostFigureUtil {
    /**
     * Created on the first getInstance call; the private constructor leaves getInstance as the
     * only way to obtain an instance.
     */
    private static CostFigureUtil _instance;
    /**
     * Reassigned on every getInstance call, so it is always set before any instance method can
     * run.
     */
    private static CostFigurePreferences sPreferences;

    /** 车船税 */
    public static final Object[][] TAX_VEHICLE_VESSEL = new Object[][] {
            {"1.0L(含)以下",300},
            {"1.0-1.6L(含)",420},
            {"1.6-2.0L(含)",480},
            {"2.0-2.5L(含)",900},
            {"2.5-3.0L(含)",1920},
            {"3.0-4.0L(含)",3480},
            {"4.0L以上",5280}
    };
    /** 交强险 */
    public static final Object[][] INSURANCE_COMPULSORY = new Object[][] {
            {"家庭6座以下",950},
            {"家庭6座及以上",1100}
    };
    /** 三者险 */
    public static final Object[][] INSURANCE_3RD = new Object[][] {
            {"5万",516},
            {"10万",746},
            {"20万",924},
            {"50万",1252},
            {"100万",1630}
    };
    /** 玻璃险，按类型 */
    public static final Object[][] INSURANCE_GLASS = new Object[][] {
            {"进口",0.0025},
            {"国产",0.0015}
    };
    /** 座位险 */
    public static final Object[][] INSURANCE_PEOPLE;
    /** 划痕险 */
    public static final Object[][] INSURANCE_SCRATCH = new Object[][] {
            {"2千",400,585,850},
            {"5千",570,900,1100},
            {"1万",760,1170,1500},
            {"2万",1140,1780,2250}
    };

    /**
     * These start values match the ones reset restores; index 1 here selects the 420 row.
     */
    private int mTaxVehicleVesselIndex = 1;// 车船税使用
    /** 交强险*/
    private int mInsuranceCompulsoryIndex = 0;
    /** 三者险*/
    private int mInsurance3rdIndex = 1;
    /** 玻璃险,按类型*/
    private int mInsuranceGlassIndex = 1;
    /** 座位险*/
    private int mInsurancePeopleIndex = 0;
    /** 划痕险*/
    private int mInsuranceScratchIndex = 1;

    /**
     * Indexed by the POSITION_* constants below, so its length of 9 fixes how many positions
     * getInsurance() adds up.
     */
    public final boolean[] INSURANCE_SELECT = new boolean[] {
            true,// 0，三者险 （数值中不包含交强险）
            true,// 1，车损险
            true,// 2，盗抢险
            true,// 3，玻璃险
            true,// 4，自燃险
            true,// 5，不计免赔
            true,// 6，无过错责任险
            true,// 7，座位险
            true,// 8，划痕险
    };

    /** 厂商指导价 */
    private double mPrice;

    /**
     * invalidate calls these in the order they were added; adding or removing a listener from
     * inside onPriceFigured would make the ArrayList iterator throw
     * ConcurrentModificationException.
     */
    private List<PriceFiguredListener> mListeners = new ArrayList<PriceFiguredListener>();

    public static final int POSITION_3RD = 0;
    public static final int POSITION_DAMAGE = 1;
    public static final int POSITION_STEAL = 2;
    public static final int POSITION_GLASS = 3;
    public static final int POSITION_AUTOIGNITION = 4;
    public static final int POSITION_SDEW = 5;
    public static final int POSITION_N0_LIAB = 6;
    public static final int POSITION_PEOPLE = 7;
    public static final int POSITION_SCRATCH = 8;

    public interface PriceFiguredListener {
        /** 通知UI刷新价格估算结果  */
        public void onPriceFigured();
    }

    private CostFigureUtil() {
    }

    static {
        final int len = 7;
        INSURANCE_PEOPLE = new Object[len][];
        // Row i holds the label i + "人" and the amount i*50, so i=3 gives {"3人",150} and the last
        // row holds 350.
        for (int i = 1; i <= len; i++) {
            INSURANCE_PEOPLE[i - 1] = new Object[] {i + "人", i * 50};
        }
    }

    public static CostFigureUtil getInstance() {
        if (_instance == null)
            _instance = new CostFigureUtil();
        sPreferences = CostFigurePreferences.getInstance(AppContext.getAppContext());
        return _instance;
    }

    public void addFiguredListener(PriceFiguredListener listener) {
        mListeners.add(listener);
    }

    public void removeFiguredListener(PriceFiguredListener listener) {
        mListeners.remove(listener);
    }

    private void invalidate() {
        for (PriceFiguredListener listener : mListeners) {
            listener.onPriceFigured();
        }
    }

    /**
     * Restores the start indexes and selects every insurance, but leaves mPrice and the stored
     * preferences as they are; resetLocalData writes the restored state out.
     */
    public void reset() {
        mTaxVehicleVesselIndex = 1;
        mInsuranceCompulsoryIndex = 0;
        mInsurance3rdIndex = 1;
        mInsuranceGlassIndex = 1;
        mInsurancePeopleIndex = 0;
        mInsuranceScratchIndex = 1;
        for (int i = 0; i < INSURANCE_SELECT.length; i++)
            INSURANCE_SELECT[i] = true;
        invalidate();
    }

    /**
     * Saves the current indexes and flags but not the price, and sends no notification.
     */
    public void resetLocalData() {
        sPreferences.setVehicleVesselTaxIndex(mTaxVehicleVesselIndex);
        sPreferences.setCompulsoryIndex(mInsuranceCompulsoryIndex);
        sPreferences.setInsurance3rdIndex(mInsurance3rdIndex);
        sPreferences.setInsuranceGlassIndex(mInsuranceGlassIndex);
        sPreferences.setInsurancePeopleIndex(mInsurancePeopleIndex);
        sPreferences.setInsuranceScratchIndex(mInsuranceScratchIndex);
        for (int i = 0; i < INSURANCE_SELECT.length; i++)
            sPreferences.setInsuranceSelect(i, INSURANCE_SELECT[i]);
    }

    /**
     * An empty or unparsable stored price becomes 0, which makes every cost getter return 0. No
     * listener is notified here.
     */
    public void initializeLocalData() {
        mTaxVehicleVesselIndex = sPreferences.getVehicleAndVesselUseTaxIndex();
        mInsuranceCompulsoryIndex = sPreferences.getCompulsoryIndex();
        mInsurance3rdIndex = sPreferences.getInsurance3rdIndex();
        mInsuranceGlassIndex = sPreferences.getInsuranceGlassIndex();
        mInsurancePeopleIndex = sPreferences.getInsurancePeopleIndex();
        mInsuranceScratchIndex = sPreferences.getInsuranceScratchIndex();
        String price = sPreferences.getVehiclePrice();
        if (TextUtils.isEmpty(price)) {
            mPrice = 0;
        } else {
            try {
                mPrice = Double.parseDouble(price);
            } catch (Exception e) {
                mPrice = 0;
            }
        }
        for (int i = 0; i < INSURANCE_SELECT.length; i++)
            INSURANCE_SELECT[i] = sPreferences.getInsuranceSelect(i);
    }

    public Double getPrice() {
        return mPrice;
    }

    public void setPrice(double price) {
        mPrice = price;
        // Stored as String.valueOf(double), e.g. "150000.0", which initializeLocalData parses
        // back.
        sPreferences.setVehiclePrice(String.valueOf(price));
        invalidate();
    }

    /** 车船税 */
    public Double getVehicleVesselUseTax() {
        // Gives the same value as getVehicleAndVesselUseTax.
        Object[] tax = TAX_VEHICLE_VESSEL[mTaxVehicleVesselIndex];
        return (mPrice != 0) ? NumberUtil.getRoundDouble(Double.parseDouble(String.valueOf(tax[1])),0) : 0;
    }

    public int getTaxVehicleVesselIndex() {
        return mTaxVehicleVesselIndex;
    }

    public void setTaxVehicleVesselIndex(int taxVehicleVesselIndex) {
        // Not range-checked here: an index outside TAX_VEHICLE_VESSEL only surfaces as
        // ArrayIndexOutOfBoundsException in a later getter, and the same holds for the other index
        // setters.
        mTaxVehicleVesselIndex = taxVehicleVesselIndex;
        sPreferences.setVehicleVesselTaxIndex(taxVehicleVesselIndex);
        invalidate();
    }

    /** 交强险 */
    public Double getCompulsoryInsurance() {
        Object[] compulsory = INSURANCE_COMPULSORY[mInsuranceCompulsoryIndex];
        return (mPrice != 0) ? NumberUtil.getRoundDouble(Double.parseDouble(String.valueOf(compulsory[1])),0) : 0;
    }

    public int getInsuranceCompulsoryIndex() {
        return mInsuranceCompulsoryIndex;
    }

    public void setInsuranceCompulsoryIndex(int insuranceCompulsoryIndex) {
        mInsuranceCompulsoryIndex = insuranceCompulsoryIndex;
        sPreferences.setCompulsoryIndex(insuranceCompulsoryIndex);
        invalidate();
    }

    public int getInsurance3rdIndex() {
        return mInsurance3rdIndex;
    }

    public void setInsurance3rdIndex(int insurance3rdIndex) {
        mInsurance3rdIndex = insurance3rdIndex;
        sPreferences.setInsurance3rdIndex(insurance3rdIndex);
        invalidate();
    }

    public int getInsuranceGlassIndex() {
        return mInsuranceGlassIndex;
    }

    public void setInsuranceGlassIndex(int mInsuranceGlassIndex) {
        this.mInsuranceGlassIndex = mInsuranceGlassIndex;
        sPreferences.setInsuranceGlassIndex(mInsuranceGlassIndex);
        invalidate();
    }

    public int getInsurancePeopleIndex() {
        return mInsurancePeopleIndex;
    }

    public void setInsurancePeopleIndex(int mInsurancePeopleIndex) {
        this.mInsurancePeopleIndex = mInsurancePeopleIndex;
        sPreferences.setInsurancePeopleIndex(mInsurancePeopleIndex);
        invalidate();
    }

    public int getInsuranceScratchIndex() {
        return mInsuranceScratchIndex;
    }

    public void setInsuranceScratchIndex(int mInsuranceScratchIndex) {
        this.mInsuranceScratchIndex = mInsuranceScratchIndex;
        sPreferences.setInsuranceScratchIndex(mInsuranceScratchIndex);
        invalidate();
    }

    public void setInsuranceSelect(int i, boolean checked) {
        INSURANCE_SELECT[i] = checked;
        sPreferences.setInsuranceSelect(i, checked);
        // Third-party cover drags the no-fault cover along with it. The deductible waiver stays
        // selected only while both third-party and damage cover are selected.
        if (i == POSITION_3RD) {// 三者险
            INSURANCE_SELECT[POSITION_N0_LIAB] = checked;
            sPreferences.setInsuranceSelect(POSITION_N0_LIAB, checked);
            INSURANCE_SELECT[POSITION_SDEW] = INSURANCE_SELECT[POSITION_3RD] && INSURANCE_SELECT[POSITION_DAMAGE];
            sPreferences.setInsuranceSelect(POSITION_SDEW, INSURANCE_SELECT[POSITION_SDEW]);
        }
        // For example, unchecking damage clears theft, scratch and the waiver. Re-checking it
        // while third-party is on sets all three again.
        if (i == POSITION_DAMAGE) {// 车损险
            INSURANCE_SELECT[POSITION_STEAL] = checked;
            INSURANCE_SELECT[POSITION_SCRATCH] = checked;
            sPreferences.setInsuranceSelect(POSITION_STEAL, checked);
            sPreferences.setInsuranceSelect(POSITION_SCRATCH, checked);
            INSURANCE_SELECT[POSITION_SDEW] = INSURANCE_SELECT[POSITION_3RD] && INSURANCE_SELECT[POSITION_DAMAGE];
            sPreferences.setInsuranceSelect(POSITION_SDEW, INSURANCE_SELECT[POSITION_SDEW]);
        }
        invalidate();
    }

    public boolean getInsuranceSelect(int i) {
        return INSURANCE_SELECT[i];
    }

    /** 购置税 */
    public Double getPurchaseTax() {
        // A price of 117000 gives 117000/1.17 = 100000, then times 0.1 gives 10000.
        return (mPrice != 0) ? NumberUtil.getRoundDouble(mPrice / 1.17 * 0.1,0) : 0;
    }

    /** 上牌费 */
    public Double getLicenseTax() {
        return (mPrice != 0) ? 500.0D : 0;
    }

    /** 车船税*/
    public Double getVehicleAndVesselUseTax() {
        Object[] tax = TAX_VEHICLE_VESSEL[mTaxVehicleVesselIndex];
        return (mPrice != 0) ? NumberUtil.getRoundDouble(Double.parseDouble(String.valueOf(tax[1])),0) : 0;
    }

    /** 基本费用 */
    public Double getBaseCost() {
        double mBaseCost = 0.0D;
        if (mPrice != 0) {
            // With price 117000 and the default indexes this is 10000 + 500 + 420 + 950 = 11870.
            // The compulsory premium is counted here, not in getInsurance().
            mBaseCost = getPurchaseTax() + getLicenseTax() + getVehicleAndVesselUseTax();
            mBaseCost += getCompulsoryInsurance();
        }
        return mBaseCost;
    }

    /** 根据position获取保险数值 */
    public Double getInsurance(int position) {
        double mInsurance = 0;
        // An unselected position or a position outside 0 to 8 matches no filled branch and also
        // returns 0.
        if (mPrice == 0) {
            return mInsurance;
        }
        // 三者险
        if (position == POSITION_3RD) {
            if (INSURANCE_SELECT[POSITION_3RD]) {
                mInsurance = Double.parseDouble(String.valueOf(INSURANCE_3RD[mInsurance3rdIndex][1]));
            }
        }
        // 玻璃险
        else if (position == POSITION_GLASS) {
            if (INSURANCE_SELECT[POSITION_GLASS])
                mInsurance = mPrice * Double.parseDouble(String.valueOf(INSURANCE_GLASS[mInsuranceGlassIndex][1]));
        }
        // 座位险
        else if (position == POSITION_PEOPLE) {
            if (INSURANCE_SELECT[POSITION_PEOPLE])
                mInsurance = Double.parseDouble(String.valueOf(INSURANCE_PEOPLE[mInsurancePeopleIndex][1]));
        }
        // 划痕险
        else if (position == POSITION_SCRATCH) {
            if (INSURANCE_SELECT[POSITION_SCRATCH])
                mInsurance = Double.parseDouble(mPrice < 300000 ? String.valueOf(INSURANCE_SCRATCH[mInsuranceScratchIndex][1]) :
                        mPrice < 300000 || mPrice > 500000 ? String.valueOf(INSURANCE_SCRATCH[mInsuranceScratchIndex][3]) :
                                String.valueOf(INSURANCE_SCRATCH[mInsuranceScratchIndex][2]));
        }
        // 车损险
        else if (position == POSITION_DAMAGE) {
            // At price 100000 this is 459 + 1088 = 1547.
            if (INSURANCE_SELECT[POSITION_DAMAGE])
                mInsurance =  459 + mPrice * 0.01088;
        }
        // 盗抢险
        else if (position == POSITION_STEAL) {
            if (INSURANCE_SELECT[POSITION_STEAL])
                mInsurance =  120 + mPrice * 0.0045;
        }
        // 自燃险
        else if (position == POSITION_AUTOIGNITION) {
            if (INSURANCE_SELECT[POSITION_AUTOIGNITION])
                mInsurance =  mPrice * 0.0015;
        }
        //不计免赔
        else if (position == POSITION_SDEW && INSURANCE_SELECT[POSITION_SDEW])
        {
                double mInsDami  = 0;
                double mInsSdew1 = 0;

                //车损险
                mInsDami =  (INSURANCE_SELECT[POSITION_DAMAGE])? 459 + mPrice * 0.01088 : 0;
                //三责险
                mInsSdew1= (INSURANCE_SELECT[POSITION_3RD])? Double.parseDouble(String.valueOf(INSURANCE_3RD[mInsurance3rdIndex][1])) : 0;

                // The waiver's own base premiums are recomputed from their flags; with price
                // 100000 and defaults this is (1547 + 746) * 0.2 = 458.6.
                mInsurance +=  (mInsDami + mInsSdew1) * 0.2;
        }
        //无过错责任险
        else if (position == POSITION_N0_LIAB && INSURANCE_SELECT[POSITION_N0_LIAB])
        {
            double mInsSdew = 0;
            mInsSdew  = (INSURANCE_SELECT[POSITION_3RD]) ? Double.parseDouble(String.valueOf(INSURANCE_3RD[mInsurance3rdIndex][1])) : 0;
            // With the default third-party row this is 746 * 0.2 = 149.2.
            mInsurance +=  mInsSdew * 0.2;
        }

        return mInsurance;
    }

    /** 所有保险费用总合 */
    public Double getInsurance() {
        double allInsurance = 0.0D;
        if (mPrice != 0) {
            for (int i = 0; i < INSURANCE_SELECT.length; i++) {
                // Each position is rounded before it is added, so the sum can differ from rounding
                // the total.
                allInsurance += NumberUtil.getRoundDouble(getInsurance(i) , 0);
            }
        }
        return allInsurance;
    }

    /** 车辆上路所需最低费用   */
    public Double getTotalPrice() {
        double mTotalPrice = 0.0D;
        if (mPrice != 0) {
            // The result is the price plus taxes and fees plus every selected premium.
            mTotalPrice += mPrice + getBaseCost();
            mTotalPrice += getInsurance();
        }
        return mTotalPrice;
    }

    public static Double getPriceDouble(String rawPrice) {
        double price = 0.0D;

        try {
            // "12.5万" becomes 125000. A "万" at index 0 fails the > 0 test and goes to the plain
            // branch.
            if (rawPrice.indexOf("万") > 0)
                price = Double.parseDouble(rawPrice.replaceAll("万", "").trim()) * 10000;
            else
                price = Double.parseDouble(rawPrice.replaceAll("元", "").replaceAll("起", "").trim());
        } catch (Exception e) {
            // A null or unparsable string ends up here, and the method returns 0.
            e.printStackTrace();
        }

        return price;
    }
}
