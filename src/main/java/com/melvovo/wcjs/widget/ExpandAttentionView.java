/*
 * Sort-option panel that inflates the expand_attention layout into itself and keeps references to
 * its three option labels and their container. collapse and expand play the matching animation and
 * flip mIsExpand, and visibility changes only when that animation ends. Each of the three listener
 * setters marks one option in the highlight color, turns the other two black and attaches the
 * click listener to that option. setContentView replaces the children with a fresh inflation and
 * points the fields at the new views.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.graphics.Color;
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
 * 可展开/折叠的排序筛选View
 */
public class ExpandAttentionView extends FrameLayout {

    /**
     * Starts true to match the panel shown after construction; collapse and expand check it, so
     * repeated calls do nothing.
     */
    private boolean
            mIsExpand = true;
    private TextView tv_high;
    private TextView tv_lower;
    private TextView tv_price_high;
    private Animation
            mExpandAnimation,
            mCollapseAnimation;
    private LinearLayout ll_attention;

    public LinearLayout getLl_attention() {
        return ll_attention;
    }

    public void setLl_attention(LinearLayout ll_attention) {
        this.ll_attention = ll_attention;
    }

    public ExpandAttentionView(Context context) {
        this(context, null);
    }

    public ExpandAttentionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandAttentionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initExpandView();
    }

    private void initExpandView() {

        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // lookups below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.expand_attention, this, true);
        tv_high = (TextView) findViewById(R.id.tv_high);
        tv_lower = (TextView) findViewById(R.id.tv_lower);
        tv_price_high = (TextView) findViewById(R.id.tv_price_high);
        ll_attention = (LinearLayout)findViewById(R.id.ll_attention);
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

    public void collapse() {
        if (mIsExpand) {
            mIsExpand = false;
            // clearAnimation stops any animation still running, so only the collapse plays.
            clearAnimation();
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
        View contentView =
                LayoutInflater.from(getContext()).inflate(R.layout.expand_attention, null);
        // The old children, with any listeners or colors set on them, are discarded; the new views
        // are as the layout defines them, and mIsExpand keeps its value.
        removeAllViews();
        addView(contentView);
        // Looked up again because the fields would still point at the removed views.
        tv_high = (TextView) findViewById(R.id.tv_high);
        tv_lower = (TextView) findViewById(R.id.tv_lower);
        tv_price_high = (TextView) findViewById(R.id.tv_price_high);
        ll_attention = (LinearLayout)findViewById(R.id.ll_attention);
    }

    public TextView getTv_high() {
        return tv_high;
    }

    public void setTv_high(TextView tv_high) {
        this.tv_high = tv_high;
    }

    public TextView getTv_lower() {
        return tv_lower;
    }

    public void setTv_lower(TextView tv_lower) {
        this.tv_lower = tv_lower;
    }

    public TextView getTv_price_high() {
        return tv_price_high;
    }

    public void setTv_price_high(TextView tv_price_high) {
        this.tv_price_high = tv_price_high;
    }


    /**
     * 最高
     *
     * @param onClickListener
     */
    public void setHighListener(View.OnClickListener onClickListener) {
        // Colors change when the listener is attached, not on click; only tv_high gets the
        // listener, and the other two keep whatever they had.
        tv_high.setTextColor(Color.parseColor("#0A71EE"));  //设置字体颜色
        tv_lower.setTextColor(Color.BLACK);
        tv_price_high.setTextColor(Color.BLACK);
        tv_high.setOnClickListener(onClickListener);

    }

    /**
     * 最低
     *
     * @param onClickListener
     */
    public void setLowerListener(View.OnClickListener onClickListener) {
        // Same pattern as setHighListener with tv_lower as the highlighted option.
        tv_lower.setTextColor(Color.parseColor("#0A71EE"));
        tv_high.setTextColor(Color.BLACK);
        tv_price_high.setTextColor(Color.BLACK);
        tv_lower.setOnClickListener(onClickListener);

    }

    /**
     * 价格优先
     *
     * @param onClickListener
     */
    public void setPriceListener(View.OnClickListener onClickListener) {
        // Same pattern with tv_price_high highlighted.
        tv_price_high.setTextColor(Color.parseColor("#0A71EE"));
        tv_lower.setTextColor(Color.BLACK);
        tv_high.setTextColor(Color.BLACK);
        tv_price_high.setOnClickListener(onClickListener);

    }


}
