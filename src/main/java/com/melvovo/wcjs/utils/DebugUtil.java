/*
 * Debug helpers that open vehicle screens with hard-coded style and series ids, plus a lookup for
 * the title TextView inside an activity's toolbar. Each goto method builds an explicit Intent and
 * hands it to launchActivity. Some set string extras directly; others go through a generated
 * AutoBundle builder whose build(context) returns the Intent. The private id constants are the
 * fixed inputs these methods pass.
 */
package com.melvovo.wcjs.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.vehicle.CarStyleConfigCompareActivityAutoBundle;
import com.melvovo.wcjs.view.vehicle.New_ConditionActivityAutoBundle;
import com.melvovo.wcjs.view.vehicle.VehicleCarConActivity;
import com.melvovo.wcjs.view.vehicle.VehicleCarStyleActivity;

public class DebugUtil {

    /*-------------------------_Test-Temp--------------------------*/
    private static final String CAR_NORMAL_STYLE_ID = "40786"; //普通选项版
    /**
     * Each IDS value joins two style ids with a hyphen and starts with the matching single ID,
     * which is passed next to it.
     */
    private static final String CAR_NORMAL_STYLE_IDS = "40786-40787"; //普通选项版对比
    private static final String CAR_RECOMMEND_STYLE_ID = "40789"; //推荐版车型
    private static final String CAR_RECOMMEND_STYLE_IDS = "40789-40790"; //推荐版车型对比

    private static final String CAR_SERIES_Honda_Civic = "i3387599530";

    // ----------------------下为测试轿车------------------------
    private static final String CAR_SERIES_Sylphy = "j4169487701";

    private static final String CAR_SERIES_Lavida = "k3468252501";
    private static final String CAR_SERIES_Toyota_Highlander = "k3902625109"; // 汉兰达
    // 卡罗拉 比较多的数据
    private static final String CAR_SERIES_Carola = "k3371783509";
    // -----------------下为电动车---------------------
    private static final String CAR_SERIES_Model_X = "2664";

    /*-------------------------_Test-Temp--------------------------*/

    private static Intent intent(Context context, Class<?> cls) {
        // The Intent names its target class, so no intent filter is needed to resolve it.
        return new Intent(context, cls);
    }

    private static void launchActivity(Context context, Intent i) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity. Android requires
        // that flag when starting from a non-Activity context.
        context.startActivity(i);
    }

    /*-------------------------Debug-Area-Begin--------------------------*/

    public static void gotoVehicleCarStyleActivityByRecommend(Context context) {
        Intent intent = intent(context, VehicleCarStyleActivity.class);
        // The extra keys "styleId" and "styleIds" are literal strings here and must match the keys
        // VehicleCarStyleActivity reads.
        intent.putExtra("styleId", CAR_RECOMMEND_STYLE_ID);
        intent.putExtra("styleIds", CAR_RECOMMEND_STYLE_IDS);
        launchActivity(context, intent);
    }

    public static void gotoVehicleCarStyleActivityByNormal(Context context) {
        Intent intent = intent(context, VehicleCarStyleActivity.class);
        intent.putExtra("styleId", CAR_NORMAL_STYLE_ID);
        intent.putExtra("styleIds", CAR_NORMAL_STYLE_IDS);
        launchActivity(context, intent);
    }

    public static void gotoVehicleCarConActivity(Context context) {
        Intent intent = intent(context, VehicleCarConActivity.class);
        intent.putExtra("id", CAR_SERIES_Sylphy);
        launchActivity(context, intent);
    }

    public static void gotoCarStyleConfigCompareActivity(Context context) {
        // Only modelId is set on the builder before build(context) produces the Intent.
        launchActivity(context, CarStyleConfigCompareActivityAutoBundle
                .builder()
                .modelId(CAR_SERIES_Lavida)
                .build(context));
    }

    /**
     * Passes the range 10 to 30, the same as Constants.RANGE_SEEK_BAR_DEFAULT_MIN_PRICE and
     * MAX_PRICE, with an empty car tag.
     */
    public static void gotoFilterCar(Context context) { // 限量车位
        launchActivity(context, New_ConditionActivityAutoBundle.builder()
                .externalMaxValue(30)
                .externalMinValue(10)
                .externalCar_tag("")
                .build(context));
    }

    /**
     * Returns null unless the view with id action_bar is a Toolbar with a non-empty title. Only
     * the toolbar's direct children are checked.
     */
    public static TextView getToolbarTitleView(AppCompatActivity act) {
        View view = act.findViewById(R.id.action_bar);
        TextView res = null;
        if (view instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) view;
            CharSequence title_1 = toolbar.getTitle();
            if (!TextUtils.isEmpty(title_1)) {
                for (int i = 0; i < toolbar.getChildCount(); i++) {
                    View child = toolbar.getChildAt(i);
                    if (child instanceof TextView) {
                        TextView t_title_tmp = (TextView) child;
                        CharSequence title_tmp = t_title_tmp.getText();
                        if (!TextUtils.isEmpty(title_tmp)) {
                            // TextViews that have an id are skipped. The loop does not stop at a
                            // match, so the last matching child wins.
                            if (title_1.equals(title_tmp) && t_title_tmp.getId() == View.NO_ID) {
                                res = t_title_tmp;
                            }
                        }
                    }
                }
            }
        }
        return res;
    }

    /*-------------------------Debug-Area-End--------------------------*/

}
