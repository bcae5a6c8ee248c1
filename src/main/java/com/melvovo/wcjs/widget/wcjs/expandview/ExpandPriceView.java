/*
 * Price filter panel that combines a range seek bar with eight preset price buttons, each tied to
 * a fixed interval. The bar's absolute bounds are read once after inflation and serve as the open
 * ends of the first, second and last intervals. initData sets the bar's selection, installs a
 * change listener that reports to RangerBarListener and rewrites a summary text, then builds the
 * button and interval arrays in step, tagging each button with its interval and selecting the one
 * equal to the given range. A button click listener is attached only if it was set before initData
 * runs.
 */
package com.melvovo.wcjs.widget.wcjs.expandview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovo.common.libs.widget.seekbar.RangeSeekBar;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.MyGridView;

import org.apache.commons.lang3.ArrayUtils;

public class ExpandPriceView extends FrameLayout {
    private MyGridView gv_qujian_price;
    private LinearLayout ll_one_price, ll_two_price, ll_three_price;
    private TextView tv_now_price, tvAnyPrice, tv_five, tv_ten, tv_fifteen,
            tv_twently, tv_thirty, tv_fifty, tv_seventy, tv_model_count;
    private String car_tag = "";
    private Context context;
    private RangeSeekBar<Integer> mSbPrice;
    private RangerBarListener mListener;
    /**
     * Read from the bar at construction and not refreshed, so later changes to the bar's absolute
     * range are not reflected here.
     */
    private int priceRangeSeekBarAbsoluteMaxValue;
    private int priceRangeSeekBarAbsoluteMinValue;
    /**
     * Built by initPriceTextView and null until initData runs; index i here pairs with index i of
     * priceInterValArr.
     */
    private TextView[] priceTextViewArr;
    private PriceInterVal[] priceInterValArr;
    private View.OnClickListener priceTextViewOnClickListener;
    private int maxValue;
    private int minValue;

    public LinearLayout getLl_one_price() {
        return ll_one_price;
    }

    public LinearLayout getLl_two_price() {
        return ll_two_price;
    }

    public LinearLayout getLl_three_price() {
        return ll_three_price;
    }

    public TextView getTvAnyPrice() {
        return tvAnyPrice;
    }

    public TextView getTv_five() {
        return tv_five;
    }

    public TextView getTv_ten() {
        return tv_ten;
    }

    public TextView getTv_fifteen() {
        return tv_fifteen;
    }

    public TextView getTv_twently() {
        return tv_twently;
    }

    public TextView getTv_thirty() {
        return tv_thirty;
    }

    public TextView getTv_fifty() {
        return tv_fifty;
    }

    public TextView getTv_seventy() {
        return tv_seventy;
    }

    public TextView getTv_now_price() {
        return tv_now_price;
    }

    public TextView getTv_model_count() {
        return tv_model_count;
    }

    public MyGridView getGv_qujian_price() {
        return gv_qujian_price;
    }

    public RangeSeekBar<Integer> getmSbPrice() {
        return mSbPrice;
    }

    public RangerBarListener getmListener() {
        return mListener;
    }

    public void setmListener(RangerBarListener mListener) {
        this.mListener = mListener;
    }

    public void setPriceTextViewOnClickListener(View.OnClickListener priceTextViewOnClickListener) {
        this.priceTextViewOnClickListener = priceTextViewOnClickListener;
    }

    public int getPriceRangeSeekBarAbsoluteMaxValue() {
        return priceRangeSeekBarAbsoluteMaxValue;
    }

    public int getPriceRangeSeekBarAbsoluteMinValue() {
        return priceRangeSeekBarAbsoluteMinValue;
    }

    public ExpandPriceView(Context context) {
        this(context, null);
    }

    public ExpandPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initExpandView();
    }

    private void initExpandView() {
        LayoutInflater.from(getContext()).inflate(R.layout.expand_price, this, true);
        gv_qujian_price = (MyGridView) findViewById(R.id.gv_qujian_price);
        mSbPrice = (RangeSeekBar<Integer>) findViewById(R.id.seek_bar_price);
        tvAnyPrice = (TextView) findViewById(R.id.tvAnyPrice);
        tv_five = (TextView) findViewById(R.id.tv_five);
        tv_ten = (TextView) findViewById(R.id.tv_ten);
        tv_fifteen = (TextView) findViewById(R.id.tv_fifteen);
        tv_twently = (TextView) findViewById(R.id.tv_twently);
        tv_thirty = (TextView) findViewById(R.id.tv_thirty);
        tv_fifty = (TextView) findViewById(R.id.tv_fifty);
        tv_seventy = (TextView) findViewById(R.id.tv_seventy);
        tv_model_count = (TextView) findViewById(R.id.tv_model_count);
        tv_now_price = (TextView) findViewById(R.id.tv_now_price);
        ll_one_price = (LinearLayout) findViewById(R.id.ll_one_price);
        ll_two_price = (LinearLayout) findViewById(R.id.ll_two_price);
        ll_three_price = (LinearLayout) findViewById(R.id.ll_three_price);

        // 设置最大／小值
        priceRangeSeekBarAbsoluteMaxValue = mSbPrice.getAbsoluteMaxValue();
        priceRangeSeekBarAbsoluteMinValue = mSbPrice.getAbsoluteMinValue();
    }

    public void setBarVisiablity(boolean isVisiable) {
        mSbPrice.setVisibility(isVisiable ? VISIBLE : GONE);
    }

    public void initData(int minValue, int maxValue) {
        // 设置进度
        mSbPrice.setSelectedMinValue(minValue);
        mSbPrice.setSelectedMaxValue(maxValue);
        // The listener reads mListener and context at each change, so setmListener may be called
        // before or after initData.
        initSeekBarView(mSbPrice, tv_now_price);
        initPriceTextView(minValue, maxValue);
    }

    public void initAnyPriceData() {
        // Selects the full absolute range, which equals interval 0, so tvAnyPrice is marked
        // selected.
        initData(priceRangeSeekBarAbsoluteMinValue, priceRangeSeekBarAbsoluteMaxValue);
    }

    private void initSeekBarView(RangeSeekBar<Integer> mSbPrice,
                                 TextView mTvCondition) {
        // Example: with min 0 and max 20 below the absolute max the summary is
        // text_condition_price_min formatted with 20; with min 5 and max 20 it is the range format
        // with both values. A lower end counts as open only when it is 0, not when it equals the
        // absolute minimum.
        mSbPrice.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            if (mListener != null) {
                mListener.rangBarData(minValue, maxValue);
            }
            // Read from the bar at each change rather than taken from the cached field.
            int absoluteMaxValue = mSbPrice.getAbsoluteMaxValue();
            if (minValue == 0 && maxValue == absoluteMaxValue) {
                mTvCondition.setText("不限");
            } else if (minValue == 0 && maxValue < absoluteMaxValue) {
                mTvCondition.setText(String.format(context.getString(R.string.text_condition_price_min), maxValue));
            } else if (minValue > 0 && maxValue == absoluteMaxValue) {
                mTvCondition.setText(String.format(context.getString(R.string.text_condition_price_max), minValue));
            } else {
                mTvCondition.setText(String.format(context.getString(R.string.text_condition_price_range), minValue, maxValue));
            }

        });
    }

    private void initPriceTextView(int minValue, int maxValue) {
        // Both arrays hold eight entries, so the length check passes and button i gets interval i.
        priceTextViewArr = new TextView[]{tvAnyPrice, tv_five, tv_ten, tv_fifteen, tv_twently, tv_thirty, tv_fifty, tv_seventy};
        priceInterValArr = new PriceInterVal[]{
                new PriceInterVal(priceRangeSeekBarAbsoluteMinValue, priceRangeSeekBarAbsoluteMaxValue),
                new PriceInterVal(priceRangeSeekBarAbsoluteMinValue, 5),
                new PriceInterVal(5, 10),
                new PriceInterVal(10, 15),
                new PriceInterVal(15, 20),
                new PriceInterVal(20, 30),
                new PriceInterVal(30, 50),
                new PriceInterVal(50, priceRangeSeekBarAbsoluteMaxValue),
        };
        if (ArrayUtils.isSameLength(priceTextViewArr, priceInterValArr)) {
            for (int i = 0; i < priceTextViewArr.length; i++) {
                TextView priceTextView = priceTextViewArr[i];
                PriceInterVal priceInterVal = priceInterValArr[i];
                setPriceTextViewText(priceTextView, priceInterVal);
                priceTextView.setTag(priceInterVal);
                //遍历后取得当前选择的价格区间
                if (minValue == priceInterVal.minValue && maxValue == priceInterVal.maxValue) {
                    priceTextView.setSelected(true);
                }

                // Attached only when the listener was set before this call; setting it later takes
                // effect only after another initData.
                if (priceTextViewOnClickListener != null) {
                    priceTextView.setOnClickListener(priceTextViewOnClickListener);
                }
            }
        }
    }

    private void setPriceTextViewText(TextView tv, PriceInterVal interVal) {
        int minValue = interVal.minValue;
        int maxValue = interVal.maxValue;
        // Example with interval (50, absolute max): the first test fails, the second matches, and
        // the button reads text_price_more_than_num_format with 50. An interval that starts at the
        // absolute minimum but ends below the maximum falls through to the range format.
        if (minValue == priceRangeSeekBarAbsoluteMinValue && maxValue == priceRangeSeekBarAbsoluteMaxValue) {
            tv.setText(context.getString(R.string.text_any_price2));
        } else if (maxValue == priceRangeSeekBarAbsoluteMaxValue) {
            tv.setText(context.getString(R.string.text_price_more_than_num_format, minValue));
        } else {
            tv.setText(context.getString(R.string.text_expand_price_format, minValue, maxValue));
        }
    }

    public void allPriceItemDeselect() {

        // Walks the children of the three rows rather than priceTextViewArr, and casts each child
        // to TextView, so every child in those rows must be a TextView.
        for (int i = 0; i < ll_one_price.getChildCount(); i++) {
            TextView tv = (TextView) ll_one_price.getChildAt(i);
            tv.setSelected(false);
        }
        for (int i = 0; i < ll_two_price.getChildCount(); i++) {
            TextView tv = (TextView) ll_two_price.getChildAt(i);
            tv.setSelected(false);
        }
        for (int i = 0; i < ll_three_price.getChildCount(); i++) {
            TextView tv = (TextView) ll_three_price.getChildAt(i);
            tv.setSelected(false);
        }
    }

    public void priceItemSelectByExternalMaxMinValue(int minValue, int maxValue) {

        // Needs initData first, since the arrays are created there; matching buttons are set
        // selected without clearing any others.
        for (int i = 0; i < priceInterValArr.length; i++) {
            PriceInterVal priceInterVal = priceInterValArr[i];
            if (priceInterVal.minValue == minValue && priceInterVal.maxValue == maxValue){
                priceTextViewArr[i].setSelected(true);
            }
        }
    }

    public void setPriceRangeSeekBarSelectValue(PriceInterVal priceInterVal) {
        RangeSeekBar<Integer> mSbPrice = getmSbPrice();
        int maxValue = priceInterVal.getMaxValue();
        int minValue = priceInterVal.getMinValue();
        // The selection is first reset to the full absolute range; it stays there only when the
        // interval is exactly 0 to 10000, and otherwise the interval's own ends replace it, max
        // before min.
        mSbPrice.setSelectedMaxValue(this.priceRangeSeekBarAbsoluteMaxValue);
        mSbPrice.setSelectedMinValue(priceRangeSeekBarAbsoluteMinValue);
        //区间为0～10000时保持绝对范围，否则按区间设置选中值
        if (maxValue != 10000 || minValue != 0) {
            mSbPrice.setSelectedMaxValue(maxValue);
            mSbPrice.setSelectedMinValue(minValue);
        }

    }

    public boolean isPriceRSBSelectMaxValueEQAbsoluteMaxValue() {
        // Compares the bar's current selection with the bound cached at construction.
        return mSbPrice.getSelectedMaxValue() == priceRangeSeekBarAbsoluteMaxValue;
    }

    public boolean isPriceRSBSelectMinValueEQAbsoluteMinValue() {
        return mSbPrice.getSelectedMinValue() == priceRangeSeekBarAbsoluteMinValue;
    }

    /**
     * Receives every selection change from the bar, before the summary text is updated.
     */
    public interface RangerBarListener {
        void rangBarData(int minPrice, int maxPrice);
    }

    /**
     * A plain pair of ends, used both as a button's tag and for matching against a selected range;
     * it does not check that the minimum is at most the maximum.
     */
    public static class PriceInterVal {
        private int minValue;
        private int maxValue;

        public PriceInterVal(int minValue, int maxValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        public int getMinValue() {
            return minValue;
        }

        public int getMaxValue() {
            return maxValue;
        }
    }
}
