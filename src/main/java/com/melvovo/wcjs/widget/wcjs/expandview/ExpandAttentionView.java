/*
 * Inflates a layout holding three text choices and a container, and keeps references to them for
 * callers. Each set…Listener call both attaches the click listener to its own choice and recolours
 * all three, giving the highlight colour to that choice and black to the other two. The last of
 * these setters called therefore decides which choice looks chosen. setContentView replaces the
 * content with a fresh copy and rebinds the fields, so views returned earlier by the getters are
 * no longer part of this layout.
 */
package com.melvovo.wcjs.widget.wcjs.expandview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovo.wcjs.R;

/**
 * Three choices whose colours mark one as chosen. The getters return views found in the
 * constructor, or again in setContentView.
 */
public class ExpandAttentionView extends FrameLayout {
    private LinearLayout ll_attention;
    private TextView tv_high, tv_lower, tv_price_high;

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
        // Inflated with this FrameLayout as parent and attached at once, so the layout root keeps
        // its XML size attributes and findViewById can search the attached tree.
        LayoutInflater.from(getContext()).inflate(R.layout.expand_attention, this, true);
        tv_high = (TextView) findViewById(R.id.tv_high);
        tv_lower = findViewById(R.id.tv_lower);
        tv_price_high = findViewById(R.id.tv_price_high);
        ll_attention=findViewById(R.id.ll_attention);
    }

    public LinearLayout getLl_attention() {
        return ll_attention;
    }

    public void setLl_attention(LinearLayout ll_attention) {
        this.ll_attention = ll_attention;
    }

    public void setContentView(){
        // Inflated without a parent, so the root's layout size attributes in the XML are ignored
        // and addView uses FrameLayout defaults. The fields are looked up again in the new content.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.expand_attention,null);
        // Old content is removed before the new copy is added, so only one copy of the layout is
        // ever a child here.
        this.removeAllViews();
        this.addView(content);
        tv_high = (TextView) content.findViewById(R.id.tv_high);
        tv_lower = content.findViewById(R.id.tv_lower);
        tv_price_high = content.findViewById(R.id.tv_price_high);
        ll_attention = content.findViewById(R.id.ll_attention);
    }

    public TextView getTv_high() {
        return tv_high;
    }

    /**
     * Swaps only the reference that the colour and listener setters act on; the displayed view is
     * not replaced or added to the layout.
     */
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

    //设置点击监听
    public void setHighListener(View.OnClickListener listener) {
        // Recolours on every call, even when the listener is null; a later setLowerListener or
        // setPriceListener call moves the highlight to its own choice.
        tv_high.setTextColor(Color.parseColor("#0A71EE"));
        tv_lower.setTextColor(Color.parseColor("#000000"));
        tv_price_high.setTextColor(Color.parseColor("#000000"));
        tv_high.setOnClickListener(listener);
    }

    public void setLowerListener(View.OnClickListener listener) {
        tv_lower.setTextColor(Color.parseColor("#0A71EE"));
        tv_high.setTextColor(Color.parseColor("#000000"));
        tv_price_high.setTextColor(Color.parseColor("#000000"));
        tv_lower.setOnClickListener(listener);
    }

    public void setPriceListener(View.OnClickListener listener) {
        tv_price_high.setTextColor(Color.parseColor("#0A71EE"));
        tv_lower.setTextColor(Color.parseColor("#000000"));
        tv_high.setTextColor(Color.parseColor("#000000"));
        tv_price_high.setOnClickListener(listener);
    }
}
