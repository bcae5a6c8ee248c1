package com.melvovo.wcjs.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtils {

    /**
     * dp 转 px，按当前屏幕密度四舍五入，例如密度 3.0 时 10dp 为 30px
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
