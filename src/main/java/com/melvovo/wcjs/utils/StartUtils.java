/*
 * Opens app screens from any caller holding a Context, passing identifiers as Intent extras. Each
 * launcher returns without doing anything when the context, or any id it requires, is null or
 * empty, and the free test-drive screen is shown only to logged-in users, while others are sent to
 * the login screen instead.
 */
package com.melvovo.wcjs.utils;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.view.news.ArticleDetailActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.CarDetailFreeActivity;
import com.melvovo.wcjs.view.vehicle.KouBeiActivity;
import com.melvovo.wcjs.view.vehicle.PreviewActivity;

import org.apache.commons.lang3.StringUtils;

public class StartUtils {

    /**
     * 用户是否登录
     */
    private static boolean isLogin() {
        return SpDataUtils.init().isLogin();
    }


    /**
     * 登录界面
     */
    public static void loginAct(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is added here or below, so the context passed in is expected
        // to be an Activity.
        if (context != null) {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * 文章详情
     */
    public static void articleDetail(Context context, String id) {
        if (context == null || StringUtils.isEmpty(id)) return;
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 口碑试驾
     */
    public static void kouBei(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, KouBeiActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 免费试驾
     *
     * @param context
     * @param styleId 车款编号
     */
    public static void carDetailFree(Context context, String modelId, String styleId) {
        // isAnyEmpty is true if either id is null or an empty string, so both must be present.
        if (context == null || StringUtils.isAnyEmpty(modelId, styleId)) return;
        if (isLogin()) {
            Intent intent = new Intent(context, CarDetailFreeActivity.class);
            intent.putExtra("style_id", styleId);
            intent.putExtra("model_id", modelId);
            context.startActivity(intent);
        } else {
            // The requested car page is not opened afterwards; the user must trigger it again
            // after logging in.
            loginAct(context);
        }
    }

    /**
     * 图片预览
     */
    public static void imagePreview(Context context, String imageUrl) {
        if (context == null || StringUtils.isEmpty(imageUrl)) return;
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
    }
}
