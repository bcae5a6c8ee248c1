package com.melvovo.common.libs.thumbup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.TextView;

/**
 * The "+1" that floats up from a like button and fades out. One instance is made per list and
 * shown again for every like: show puts it over the anchor in the window's overlay, lets it rise
 * and fade, then takes it away.
 */
public class ThumbUpView extends TextView {

    private static final long DURATION = 800;

    private ViewGroupOverlay mOverlay;

    public ThumbUpView(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    public void setTextResColor(int colorResId) {
        setTextColor(getResources().getColor(colorResId));
    }

    /**
     * Starts just above the anchor, centred on it; a still running float is cut short.
     */
    public void show(View anchor) {
        animate().cancel();
        remove();
        View root = anchor.getRootView();
        if (!(root instanceof ViewGroup)) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] rootPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        root.getLocationInWindow(rootPos);
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int left = anchorPos[0] - rootPos[0] + (anchor.getWidth() - width) / 2;
        int top = anchorPos[1] - rootPos[1] - height;
        layout(left, top, left + width, top + height);
        setTranslationY(0);
        setAlpha(1f);
        mOverlay = ((ViewGroup) root).getOverlay();
        mOverlay.add(this);
        animate().translationY(-2 * height).alpha(0f).setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        remove();
                    }
                });
    }

    private void remove() {
        if (mOverlay != null) {
            mOverlay.remove(this);
            mOverlay = null;
        }
    }
}
