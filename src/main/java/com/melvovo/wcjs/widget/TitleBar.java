package com.melvovo.wcjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovo.wcjs.R;

/**
 * The screen's title bar: a back button on the left and the title in the middle.
 */
public class TitleBar extends FrameLayout {

    protected final FrameLayout mBackLayout;
    protected final ImageView mBackView;
    protected final TextView mTitleView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp (96 px at density 2), used for the icon box, the back frame height and the bar's
        // minimum height.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        mBackLayout = new FrameLayout(context);
        mBackView = new ImageView(context);
        mBackView.setImageResource(R.drawable.ic_back_day);
        mBackView.setScaleType(ImageView.ScaleType.CENTER);
        mBackLayout.addView(mBackView, new LayoutParams(size, size, Gravity.CENTER));
        // The frame wraps the 48dp icon box and is the click target.
        addView(mBackLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.START | Gravity.CENTER_VERTICAL));
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setSingleLine(true);
        // The title is centred on the whole bar, not on the space right of the back button, so a
        // long title can run under it.
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setMinimumHeight(size);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public View getBackLayout() {
        return mBackLayout;
    }

    public void setBackListener(View.OnClickListener listener) {
        // Set on the same frame that getBackLayout returns.
        mBackLayout.setOnClickListener(listener);
    }
}
