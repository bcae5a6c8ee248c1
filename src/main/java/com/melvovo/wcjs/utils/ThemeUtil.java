/*
 * Applies day or night styling to themes, windows and views, and resolves colors from the theme or
 * resources. setTextDrawableTint runs each compound drawable of a TextView through tintDrawable,
 * which tints a separate copy so other drawables from the same resource keep their look.
 */
package com.melvovo.wcjs.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;

/**
 * 切换主题时应该设置的东西
 */

public class ThemeUtil {

    /**
     * 设置基础的主题
     */
    public static void setBaseTheme(Context context, boolean isNight) {
        context.setTheme(isNight ? R.style.AppBaseTheme_Night : R.style.AppBaseTheme_Light);
    }

    /**
     * 根布局背景
     */
    public static void setRootBGColor(Window window, boolean isNight) {
        window.setBackgroundDrawableResource(isNight ? R.color.night_windows_bg : R.color.day_windows_bg);
    }

    /**
     * 设置控件背景, 注意此方法只能设置颜色的值而不是 资源
     */
    public static void setViewBGColor(View view, boolean isNight) {
        view.setBackgroundColor(AppContext.getAppContext().getResources().getColor(
                isNight ? R.color.night_windows_bg : R.color.day_windows_bg));
    }

    public static int getThemeColor(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[]{attr});
        // If the attribute is not set in the current theme, the day window background color is
        // returned.
        int color = ta.getColor(0, context.getResources().getColor(R.color.day_windows_bg));
        // recycle() returns the TypedArray to the framework pool, so ta is not touched after it.
        ta.recycle();
        return color;
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        final Drawable.ConstantState state = drawable.getConstantState();
        // A fresh instance from the constant state, made mutable below, keeps the tint from
        // reaching other drawables sharing that state.
        final Drawable unwrappedDrawable = state != null ? state.newDrawable() : drawable;
        final Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable).mutate();
        DrawableCompat.setTintList(wrappedDrawable, colors);
        // SRC_ATOP paints the tint color only over the drawable's existing non-transparent pixels,
        // keeping its shape.
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_ATOP);
        return wrappedDrawable;
    }

    /**
     * 设置drawable的着色
     *
     * @param textView
     * @param colors
     */
    public static void setTextDrawableTint(TextView textView, ColorStateList colors) {
        Drawable[] drawables = textView.getCompoundDrawables();
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                drawables[i] = tintDrawable(drawables[i], colors);
                // A fresh copy has no bounds, and setCompoundDrawables draws at the current
                // bounds, so each one is sized to its minimum width and height.
                drawables[i].setBounds(0, 0, drawables[i].getMinimumWidth(), drawables[i].getMinimumHeight());
            }
        }
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public static int getColor(Context context, int colorRes) {
        return context.getResources().getColor(colorRes);
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return context.getResources().getColorStateList(colorRes);
    }
}
