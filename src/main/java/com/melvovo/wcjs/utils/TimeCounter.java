/*
 * Counts down on a TextView, either as a resend-code button or as a splash skip button, chosen by
 * the count type. onTick rewrites the label each interval, and onFinish restores the final label,
 * makes the view clickable, marks the timer finished and notifies the optional listener.
 */
package com.melvovo.wcjs.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.melvovo.wcjs.R;

/**
 * 倒计时类
 */
public class TimeCounter extends CountDownTimer {
    public static final int TYPE_COUNT_CODE = 0; // 默认类型
    public static final int TYPE_COUNT_SPLASH = 1; // 开屏倒计时类型


    private int mCountType; // 计时器类型
    private TextView tvCodeGetter;
    private boolean isFinished;

    /**
     * millisInFuture is the total time and countDownInterval the tick interval, both in milliseconds.
     */
    public TimeCounter(long millisInFuture, long countDownInterval, TextView codeGetter, int countType) {
        super(millisInFuture, countDownInterval);
        tvCodeGetter = codeGetter;
        mCountType = countType;
    }

    public TimeCounter(long millisInFuture, long countDownInterval, TextView codeGetter) {
        this(millisInFuture, countDownInterval, codeGetter, TYPE_COUNT_CODE);
    }

    @Override
    public void onFinish() {
        // Only TYPE_COUNT_CODE (0) gets the verify label; any other type value gets the skip
        // label.
        int strRes = mCountType == 0 ? R.string.text_btn_verify : R.string.text_btn_skip;
        tvCodeGetter.setText(strRes);
        tvCodeGetter.setClickable(true);
        setFinished(true);
        if (mListener != null) {
            mListener.finish();
        }
    }

    @Override
    public void onTick(long l) {
        setFinished(false);
        // During the count the code button cannot be tapped, while a splash button stays tappable
        // so the user can skip.
        tvCodeGetter.setClickable(mCountType != 0);
        String progress;
        if (mCountType == 0) {
            progress = "%1$s秒重发";
        } else {
            progress = "%1$s 跳过";
        }
        // Remaining seconds are truncated: with 4999 ms left the label shows 4.
        tvCodeGetter.setText(String.format(progress, l / 1000));
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
    }

    public interface OnFinishListener {
        void finish();
    }

    private OnFinishListener mListener;

    public void setOnFinishListener(OnFinishListener listener) {
        mListener = listener;
    }
}
