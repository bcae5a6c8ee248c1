/*
 * Static helpers for app screens: launching activities with optional Serializable or String extras
 * and request codes, opening the app's market page or a browser, and comparing the installed
 * version with a server-reported one. Others map order-status keys and city ids to display values,
 * control the soft keyboard and pick day or night color resources. The methods share no state, and
 * each reads what it needs from the Context or the arguments passed in.
 */
package com.melvovo.wcjs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.melvovo.common.libs.utils.DeviceUtil;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CityModel;
import com.melvovo.wcjs.net.XmlParserHandler;
import com.melvovo.wcjs.view.base.BaseFragment;

import cz.msebera.android.httpclient.util.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CommonUtil {

    /**
     * 按网络环境取自动刷新时间
     */
    public static long getAutoRefreshTime(Context context) {
        // Returns 600 when NetworkUtil reports Wi-Fi and 1800 otherwise, so refreshes are spaced
        // three times further apart off Wi-Fi.
        if (NetworkUtil.isWifiNetwork(context)) {
            return 60 * 10L;
        }
        return 60 * 30L;
    }

    public static void startNewActivity(Context context, Class<?> out) {
        Intent intent = new Intent();
        intent.setClass(context, out);
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity to get a result callback, so passing an application or
     * service context throws ClassCastException.
     */
    public static void startNewActivity(Context context, Class<?> out, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, out);
        ((Activity) context).startActivityForResult(intent,requestCode);
    }

    /**
     * Starting through the fragment routes the result to the fragment's onActivityResult, not only
     * to the host activity's.
     */
    public static void startNewActivity(BaseFragment fragment, Class<?> out, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), out);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The value is wrapped in a Bundle under the given key, and the target activity reads it back
     * from its intent extras under that key.
     */
    public static void startNewActivity(Context context, Class<?> out, String key, Serializable serializable) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, serializable);
        Intent intent = new Intent();
        intent.setClass(context, out);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startNewActivity(Context context, Class<?> out, String key, Serializable serializable, String key1, Serializable serializable1) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, serializable);
        bundle.putSerializable(key1, serializable1);
        Intent intent = new Intent();
        intent.setClass(context, out);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startNewActivity(Context context, Class<?> out, String key, String value, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        Intent intent = new Intent();
        intent.setClass(context, out);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent,requestCode);
    }

    public static void startNewActivity(Context context, Class<?> out, String key, Serializable serializable, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, serializable);
        Intent intent = new Intent();
        intent.setClass(context, out);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent,requestCode);
    }

    public static void startNewActivity(Context context, Class<?> out, String key, Serializable serializable, String key1, Serializable serializable1, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, serializable);
        bundle.putSerializable(key1, serializable1);
        Intent intent = new Intent();
        intent.setClass(context, out);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent,requestCode);
    }

    public static void startNewActivity(BaseFragment context, Class<?> out, String key, Serializable serializable, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, serializable);
        Intent intent = new Intent();
        // Builds the intent from the fragment's activity, which must be attached, because a null
        // context here fails when the component name is created.
        intent.setClass(context.getActivity(), out);
        intent.putExtras(bundle);
        context.startActivityForResult(intent,requestCode);
    }

    /**
     * 通过应用市场打开app
     */
    public static void openAppInMarket(Context context) {
        if (context == null)
            return;
        String packageName = context.getPackageName();
        try {
            gotoMarket(context, packageName);
        } catch (Exception e) {
            try {
                String uri = "http://market.android.com/details?id=" + packageName;
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    private static void gotoMarket(Context context, String packageName) {
        // 首先判定是否安装有市场
        if (isHaveMarket(context) == false) {
            DialogUtil.showShortToast(context, "你手机中没有安装应用市场");
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * 判定手机中是否有可用市场
     */
    private static boolean isHaveMarket(Context context) {
        // Any activity declaring ACTION_MAIN with CATEGORY_APP_MARKET counts as an installed
        // market.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_MARKET);
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
        if (infos.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断最新版本是否大于当前版本
     */
    public static boolean isNeedForUpdate(Context context, String newVersion) {
        // Compares dotted numeric versions part by part, looping over the new version's parts and
        // treating missing current parts as 0. For example, new 1.2.10 against current 1.2.9 gives
        // 1=1, 2=2 and then 10>9, so the result is true. New 1.2 against current 1.2.1 compares
        // only two equal parts and returns false, and a non-numeric part such as 1.2-beta throws
        // NumberFormatException.
        PackageInfo packageInfo = DeviceUtil.getPackageInfo(context);
        String curVersion = packageInfo.versionName;
        String[] versionA = newVersion.split("\\.");
        String[] versionB = curVersion.split("\\.");
        // 以新版本为参考
        int comSize = versionA.length;
        for (int i = 0; i < comSize; i++) {
            int curPart = i < versionB.length ? Integer.valueOf(versionB[i]) : 0;
            if (Integer.valueOf(versionA[i]) > curPart) {
                return true;
            } else if (Integer.valueOf(versionA[i]).equals(curPart) == false) {
                return false;
            }
        }
        return false;
    }

    /**
     * 判断是否强制更新
     */
    public static boolean isForceUpdate(Context context, int newVersionCode) {
        PackageInfo packageInfo = DeviceUtil.getPackageInfo(context);
        int preVersionCode = packageInfo.versionCode;
        // True whenever the server's versionCode exceeds the installed one, independently of the
        // versionName comparison in isNeedForUpdate.
        return newVersionCode > preVersionCode;
    }

    /**
     * 打开浏览器
     */
    public static void invokeBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * 得到订单状态
     */
    public static int getOrderStatus(String order_status_key) {
        // Null or empty keys map to 0, the same as WAIT_QUOTE, and any key not listed below maps
        // to 4.
        if (TextUtils.isEmpty(order_status_key))
            return 0;
        if (order_status_key.equals("WAIT_QUOTE"))
            return 0;
        if (order_status_key.equals("WAIT_PAY"))
            return 1;
        if (order_status_key.equals("TRADE_PAID"))
            return 2;
        if (order_status_key.equals("WAIT_SIGN"))
            return 3;
        return 4;
    }

    /**
     * 获取城市名字
     */
    public static String getCityName(Context context, int city_id) {
        Map<String, CityModel[]> cityMap = new HashMap<>();
        // The province data is parsed afresh on every call into a map of CityModel arrays, and
        // every entry is then scanned linearly for the id.
        new XmlParserHandler().parseProvinceData(context, cityMap);
        Iterator<Map.Entry<String, CityModel[]>> iter = cityMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, CityModel[]> entry = iter.next();

            CityModel[] cityModels = entry.getValue();
            for (CityModel cityModel : cityModels) {
                if (cityModel.getId() == city_id) {
                    return cityModel.getName();
                }
            }
        }
        // Falls back to a fixed default city name when no parsed city carries the requested id.
        return "广州";
    }

    /**
     * 判断应用是否安装包
     */
    public static boolean isAppAvailable(Context context, String mPackageName) {
        PackageManager pm = context.getPackageManager();
        // Scans the whole installed-package list for an exact package-name match, and a null list
        // yields false.
        List<PackageInfo> packlist = pm.getInstalledPackages(0);
        if (packlist != null) {
            for (int i = 0; i < packlist.size(); i++) {
                PackageInfo pInfo = packlist.get(i);
                if (pInfo.packageName.equals(mPackageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 显示软件盘
     */
    public static void showSoftInput(Context context, View view) {
        InputMethodManager inputMethodManager
                = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, 0);
    }

    /**
     * 隐藏软件盘
     */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager inputMethodManager
                = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window for the keyboard
        // to be hidden.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0); // 强制隐藏键盘
    }

    /**
     * 判断输入法是否已显示
     */
    public static boolean isShowSoftInput(Context context) {
        InputMethodManager inputMethodManager
                = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns InputMethodManager.isActive() without a view argument, which reports whether
        // some view is currently active for the input method.
        return inputMethodManager.isActive();
    }

    /**
     * 根据白天黑夜模式设置标题颜色
     */
    public static int getTitleReadColor(boolean isNight) {
        // Returns a color resource id rather than a color value, so callers must resolve it
        // through Resources before use.
        return isNight ? R.color.night_color_item_sub_title : R.color.day_color_item_sub_title;
    }

    /**
     * 根据白天黑夜模式设置标题颜色
     */
    public static int getTitleUnReadColor(boolean isNight) {
        return isNight ? R.color.day_color_item_sub_title : R.color.day_textColor;
    }
}
