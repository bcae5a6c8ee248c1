/*
 * Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting, not served here): the
 * pacing of a chart's build-up animation.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
    private Easing() {
    }

    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        return t < 1f ? 0.5f * t * t : -0.5f * ((t - 1f) * (t - 3f) - 1f);
    };
}
