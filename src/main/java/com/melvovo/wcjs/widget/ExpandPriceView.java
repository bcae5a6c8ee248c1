/*
 * Price filter panel that inflates the expand_price layout into itself, binding a grid, a
 * RangeSeekBar, the fixed price labels, a model count label, a current-price label and three
 * option rows. initData sets the bar's selected range and installs its change listener, which
 * passes each change to the optional RangerBarListener and rewrites tv_now_price. collapse and
 * expand animate the whole panel and flip mIsExpand, with visibility changed when an animation
 * ends. After setContentView rebuilds the children, initData must be called again for the new bar
 * to report changes.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovo.wcjs.R;

/**
 * 可展开/折叠的价格筛选View
 */
public class ExpandPriceView extends FrameLayout {
    /**
     * Starts true; collapse and expand act only when the flag says the panel is in the other
     * state.
     */
    private boolean
            mIsExpand = true;
    private Animation
            mExpandAnimation,
            mCollapseAnimation;
    private LinearLayout ll_one_price;
    private LinearLayout ll_two_price;
    private LinearLayout ll_three_price;
    private TextView tv_buxian;
    private TextView tv_five;
    private TextView tv_ten;
    private TextView tv_fifteen;
    private TextView tv_twently;
    private TextView tv_thirty;
    private TextView tv_fifty;
    private TextView tv_seventy;
    private TextView tv_hundered;
    private TextView tv_above;
    private TextView tv_model_count;
    private TextView tv_now_price;


    public LinearLayout getLl_one_price() {
        return ll_one_price;
    }

    /**
     * Setters like this one only change which view the field refers to; the layout's children stay
     * as they are, and setContentView reassigns every field from the layout.
     */
    public void setLl_one_price(LinearLayout ll_one_price) {
        this.ll_one_price = ll_one_price;
    }

    public LinearLayout getLl_two_price() {
        return ll_two_price;
    }

    public void setLl_two_price(LinearLayout ll_two_price) {
        this.ll_two_price = ll_two_price;
    }

    public LinearLayout getLl_three_price() {
        return ll_three_price;
    }

    public void setLl_three_price(LinearLayout ll_three_price) {
        this.ll_three_price = ll_three_price;
    }

    public TextView getTv_buxian() {
        return tv_buxian;
    }

    public void setTv_buxian(TextView tv_buxian) {
        this.tv_buxian = tv_buxian;
    }

    public TextView getTv_five() {
        return tv_five;
    }

    public void setTv_five(TextView tv_five) {
        this.tv_five = tv_five;
    }

    public TextView getTv_ten() {
        return tv_ten;
    }

    public void setTv_ten(TextView tv_ten) {
        this.tv_ten = tv_ten;
    }

    public TextView getTv_fifteen() {
        return tv_fifteen;
    }

    public void setTv_fifteen(TextView tv_fifteen) {
        this.tv_fifteen = tv_fifteen;
    }

    public TextView getTv_twently() {
        return tv_twently;
    }

    public void setTv_twently(TextView tv_twently) {
        this.tv_twently = tv_twently;
    }

    public TextView getTv_thirty() {
        return tv_thirty;
    }

    public void setTv_thirty(TextView tv_thirty) {
        this.tv_thirty = tv_thirty;
    }

    public TextView getTv_fifty() {
        return tv_fifty;
    }

    public void setTv_fifty(TextView tv_fifty) {
        this.tv_fifty = tv_fifty;
    }

    public TextView getTv_seventy() {
        return tv_seventy;
    }

    public void setTv_seventy(TextView tv_seventy) {
        this.tv_seventy = tv_seventy;
    }

    public TextView getTv_hundered() {
        return tv_hundered;
    }

    public void setTv_hundered(TextView tv_hundered) {
        this.tv_hundered = tv_hundered;
    }


    public TextView getTv_now_price() {
        return tv_now_price;
    }

    public void setTv_now_price(TextView tv_now_price) {
        this.tv_now_price = tv_now_price;
    }


    /**
     * Chains through to the three-argument constructor with no attributes and style 0, so every
     * path runs initExpandView.
     */
    public ExpandPriceView(Context context) {
        this(context, null);
    }



    public ExpandPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initExpandView; the seek bar listener reads it to load the format strings.
        this.context = context;
        initExpandView();
    }

    public TextView getTv_above() {
        return tv_above;
    }

    public void setTv_above(TextView tv_above) {
        this.tv_above = tv_above;
    }

    public TextView getTv_model_count() {
        return tv_model_count;
    }

    public void setTv_model_count(TextView tv_model_count) {
        this.tv_model_count = tv_model_count;
    }

    private void initExpandView() {

        // attachToRoot is true, so the views join this FrameLayout and the lookups below find
        // them; after removeAllViews a second call finds the new copies.
        LayoutInflater.from(getContext()).inflate(R.layout.expand_price, this, true);

        gv_qujian_price = (MyGridView) findViewById(R.id.gv_qujian_price);
        mSbPrice = (com.melvovo.common.libs.widget.seekbar.RangeSeekBar) findViewById(R.id.seek_bar_price);
        tv_range = (TextView) findViewById(R.id.tv_range);
        tv_buxian = (TextView) findViewById(R.id.tv_buxian);
        tv_five = (TextView) findViewById(R.id.tv_five);
        tv_ten = (TextView) findViewById(R.id.tv_ten);
        tv_fifteen = (TextView) findViewById(R.id.tv_fifteen);
        tv_twently = (TextView) findViewById(R.id.tv_twently);
        tv_thirty = (TextView) findViewById(R.id.tv_thirty);
        tv_fifty = (TextView) findViewById(R.id.tv_fifty);
        tv_seventy = (TextView) findViewById(R.id.tv_seventy);
        tv_hundered = (TextView) findViewById(R.id.tv_hundered);
        tv_above = (TextView) findViewById(R.id.tv_above);
        tv_model_count = (TextView) findViewById(R.id.tv_model_count);
        tv_now_price = (TextView) findViewById(R.id.tv_now_price);
        ll_one_price = (LinearLayout) findViewById(R.id.ll_one_price);
        ll_two_price = (LinearLayout) findViewById(R.id.ll_two_price);
        ll_three_price = (LinearLayout) findViewById(R.id.ll_three_price);

        // 展开动画
        mExpandAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.expand);
        mExpandAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // 折叠动画
        mCollapseAnimation =
                AnimationUtils.loadAnimation(getContext(), R.anim.collapse);
        mCollapseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE keeps the panel's space in the layout, unlike GONE.
                setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Field initializers run before the constructor body, so declaring these after initExpandView
     * does not undo what it assigns.
     */
    private MyGridView gv_qujian_price;

    private com.melvovo.common.libs.widget.seekbar.RangeSeekBar<Integer> mSbPrice;
    private TextView tv_range;
    private int
            minValue,
            maxValue;
    private String car_tag = "";
    private Context context;

    /**
     * 是否显示拖动价格条
     *
     * @param show
     */
    public void setBarVisiablity(boolean show) {
        // GONE takes the bar out of layout, so surrounding views close the space.
        mSbPrice.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    //设置价格初始值
    public void initData(int minPrice, int maxPrice) {
        // On a first call no change listener exists yet, so setting these values cannot reach
        // mListener or the price text.
        mSbPrice.setSelectedMinValue(minPrice);
        mSbPrice.setSelectedMaxValue(maxPrice);
        // Each call installs the listener again on the bar the field holds; the text view passed
        // here shows the summary.
        initSeekBarView(mSbPrice, tv_now_price);
    }


    public MyGridView getGv_qujian_price() {
        return gv_qujian_price;
    }

    public void setGv_qujian_price(MyGridView gv_qujian_price) {
        this.gv_qujian_price = gv_qujian_price;
    }


    public void collapse() {
        if (mIsExpand) {
            mIsExpand = false;
            clearAnimation();
            // clearAnimation stops any animation still running, so only the collapse plays.
            startAnimation(mCollapseAnimation);
        }

    }


    public void expand() {
        if (!mIsExpand) {
            mIsExpand = true;
            clearAnimation();
            startAnimation(mExpandAnimation);
        }
    }

    public boolean isExpand() {
        return mIsExpand;
    }

    public void setContentView() {
        // 重新添加ContentView
        // initExpandView inflates the layout again and rebinds the fields to the new views.
        removeAllViews();
        // This also reloads both animations and creates a new seek bar without the change listener
        // from initData; mIsExpand keeps its value.
        initExpandView();
    }

    public com.melvovo.common.libs.widget.seekbar.RangeSeekBar<Integer> getmSbPrice() {
        return mSbPrice;
    }

    /**
     * Replacing the bar here does not install the change listener; initData does that on whichever
     * bar the field then holds.
     */
    public void setmSbPrice(com.melvovo.common.libs.widget.seekbar.RangeSeekBar<Integer> mSbPrice) {
        this.mSbPrice = mSbPrice;
    }


    /**
     * 价格区间条初始化
     *
     * @param mSbPrice
     */
    private void initSeekBarView(com.melvovo.common.libs.widget.seekbar.RangeSeekBar<Integer> mSbPrice, TextView mPriceRange) {
        // Inside this listener the parameters mSbPrice, minValue and maxValue shadow the fields of
        // the same names.
        mSbPrice.setOnRangeSeekBarChangeListener(new com.melvovo.common.libs.widget.seekbar.RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(com.melvovo.common.libs.widget.seekbar.RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {

                // The listener gets every change before the label is updated.
                if (mListener != null) {
                    mListener.rangBarData(minValue, maxValue);
                }
                // 取得拖动条最大值
                int sumPrice = mSbPrice.getAbsoluteMaxValue();
                // With an absolute maximum of 100: 0 to 100 shows 不限; 0 to 50 formats
                // text_condition_price_min with 50; 20 to 100 formats text_condition_price_max
                // with 20; 20 to 50 formats text_condition_price_range with 20 and 50.
                if (minValue == 0 && maxValue == sumPrice) {
                    mPriceRange.setText("不限");
                } else if (minValue == 0 && maxValue < sumPrice) {
                    String price = context.getString(R.string.text_condition_price_min);
                    mPriceRange.setText(String.format(price, maxValue));
                } else if (minValue > 0 && maxValue == sumPrice) {
                    String price = context.getString(R.string.text_condition_price_max);
                    mPriceRange.setText(String.format(price, minValue));
                } else {
                    // Also reached when minValue is below 0 or maxValue is above the absolute
                    // maximum.
                    String price = context.getString(R.string.text_condition_price_range);
                    mPriceRange.setText(String.format(price, minValue, maxValue));
                }
            }
        });
    }

    /**
     * Optional; read and null-checked on every bar change, so it can be set before or after
     * initData.
     */
    private RangerBarListener mListener;

    public RangerBarListener getmListener() {
        return mListener;
    }

    public void setmListener(RangerBarListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Receives the selected minimum and maximum on every change of the bar.
     */
    public interface RangerBarListener {
        void rangBarData(int minValue, int maxValue);
    }

}
