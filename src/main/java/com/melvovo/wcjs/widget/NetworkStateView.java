package com.melvovo.wcjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvovo.wcjs.R;

/**
 * Covers the content of a screen while its data loads: a spinner while loading, the "no data" text
 * when the answer is empty, and nothing (GONE) once the data is shown.
 */
public class NetworkStateView extends FrameLayout {

    private final ProgressBar mLoadingView;
    private final TextView mEmptyView;

    public NetworkStateView(Context context) {
        this(context, null);
    }

    public NetworkStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoadingView = new ProgressBar(context);
        addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mEmptyView = new TextView(context);
        mEmptyView.setText(R.string.no_data);
        addView(mEmptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mEmptyView.setVisibility(View.GONE);
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showSuccess() {
        setVisibility(View.GONE);
    }

    private void show(View state) {
        mLoadingView.setVisibility(state == mLoadingView ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(state == mEmptyView ? View.VISIBLE : View.GONE);
        setVisibility(View.VISIBLE);
    }
}
