/*
 * Animates panels in two ways. moveToViewBottom and moveToViewLocation return view animations that
 * slide a view by its own height, which the caller must start. animateOpen and animateClose start
 * height animators that resize the view through its layout params. All of them run for 300 ms.
 */
package com.melvovo.wcjs.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 面板的展开/收起动画
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    /**
     * 从自身位置向下移出（收起时使用）
     */
    public static TranslateAnimation moveToViewBottom() {
        // Y goes from 0 to 1 of the view's own height, so the view ends one full height lower;
        // only the drawing moves, not the layout.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * 从下方移入到自身位置（展开时使用）
     */
    public static TranslateAnimation moveToViewLocation() {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * 显示 view，并把它的高度从 0 展开到 height（px）
     */
    public static void animateOpen(View view, int height) {
        // Made visible before the first frame so the growing height can be seen; the height starts
        // at 0 whatever it was before.
        view.setVisibility(View.VISIBLE);
        createHeightAnimator(view, 0, height).start();
    }

    /**
     * 把 view 的高度收起到 0，结束后隐藏（GONE）
     */
    public static void animateClose(final View view) {
        // Starts from the current measured height, so a view that is not yet laid out starts at 0
        // and simply disappears.
        ValueAnimator animator = createHeightAnimator(view, view.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden only once the height has reached 0; the layout height stays 0 afterwards.
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    private static ValueAnimator createHeightAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the value into the layout params and sets them again so the
                // parent lays the view out anew; the view must already have layout params.
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        return animator;
    }
}
