package com.melvovo.wcjs.widget.viewpager3d;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Turns the pages around their vertical axis as they slide, like the faces of a carousel: the
 * page in front is flat and the pages beside it turn away by up to 45 degrees. The listener sees
 * every transformed page and its position.
 */
public class RotateYTransformer implements ViewPager.PageTransformer {

    private static final float MAX_ROTATE = 45f;

    public interface OnTransformListener {
        void onTransform(View view, float position);
    }

    private OnTransformListener mOnTransformListener;

    public void setOnTransformListener(OnTransformListener listener) {
        mOnTransformListener = listener;
    }

    @Override
    public void transformPage(View page, float position) {
        float clamped = Math.max(-1f, Math.min(1f, position));
        page.setPivotX(clamped < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() / 2f);
        page.setRotationY(clamped * MAX_ROTATE);
        if (mOnTransformListener != null) {
            mOnTransformListener.onTransform(page, position);
        }
    }
}
