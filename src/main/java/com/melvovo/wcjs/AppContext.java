/*
 * Holds process-wide state for the app. onCreate stores the instance in a static field, sets up
 * the Fresco image pipeline with a disk cache, routes logging, and fills in a default location.
 * Every static helper below reaches SharedPreferences through getPreferences, which reads that
 * stored instance, so these helpers work only after onCreate has run. The public static fields act
 * as shared flags, category lists, location data and tab entries that other code reads and writes
 * directly, and the car style map is created lazily on first access.
 */
package com.melvovo.wcjs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.melvovo.common.libs.utils.DeviceUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.CarStyleBean;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.NewsCategory;
import com.melvovo.wcjs.utils.FileUtil;
import com.melvovo.wcjs.view.main.entity.TabBarBean;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppContext extends Application {

    /**
     * Set only in onCreate and null until then, so getAppContext and every preference helper
     * depend on the application having started.
     */
    private static AppContext mGlobalContext;

    public Map<String, Boolean> maps;
    /**
     * 登陆状态是否已改变
     */
    public static boolean sIsLoginStatusChanged = false;
    /**
     * 新闻类别
     */
    public static List<NewsCategory> sNewsCategoryData = new ArrayList<>();
    /**
     * 圈子类别
     */
    public static List<CircleCategory> sCircleData = new ArrayList<>();
    /**
     * 用户信息状态是否已改变
     */
    public static boolean sIsUserInfoStatusChanged = false;
    /**
     * 订单是否已提交
     */
    public static boolean sIsOrderSubmitted = false;

    /**
     * 版本是否有更新
     */
    public static boolean hasNewVersion = false;

    //定位信息
    public static Double latitude;
    public static Double longitude;
    public static String address;
    public static String province;
    public static String city;

    public static Map<String, TabBarBean.ListBean> tabsMap = new HashMap<>();

    public AppContext() {
    }

    public Map<String, Boolean> getMaps() {
        return maps;
    }

    public void setMaps(Map<String, Boolean> maps) {
        this.maps = maps;
    }

    public static AppContext getAppContext() {
        return mGlobalContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast succeeds only when the application context is this same AppContext instance.
        mGlobalContext = (AppContext) this.getApplicationContext();
        //初始化fresco
        File imageCache = FileUtil.getFileDir(this, "/MelvovoNews/caches/images/");
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(this)
                .setBaseDirectoryPath(imageCache).build();
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMainDiskCacheConfig(diskCacheConfig).build();
        Fresco.initialize(this, config);
        // initLog runs before the first LogUtil call on the next line, so that call already goes
        // through the adapter it installs.
        initLog();
        LogUtil.e("onCreate()");
        Logger.d("Logger init success!");

        initDefaultLocationInfo();
    }

    /**
     * 初始化日志系统
     */
    private void initLog() {
        LogUtil.setLog(new LogUtil.ILog() {
            @Override
            public void v(String tag, String msg) {
                Log.v(tag, msg);
            }

            @Override
            public void i(String tag, String msg) {
                Log.i(tag, msg);
            }

            @Override
            public void d(String tag, String msg) {
                Log.d(tag, msg);
            }

            @Override
            public void w(String tag, String msg) {
                Log.w(tag, msg);
            }

            @Override
            public void e(String tag, String msg) {
                Log.e(tag, msg);
            }

            @Override
            public void wtf(String tag, String msg) {
                Log.wtf(tag, msg);
            }
        });
        // Logger output passes only when BuildConfig.DEBUG is true. With DEBUG false in this
        // build, Logger.d calls such as the one in onCreate print nothing, while LogUtil calls
        // still reach android.util.Log.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return BuildConfig.DEBUG;
            }
        });
    }

    /**
     * Seeds the five static location fields from fixed coordinates and two string resources, so
     * none of them is null after onCreate. address is the province name followed directly by the
     * city name, with no separator.
     */
    private void initDefaultLocationInfo() {
        latitude = 23.089287;
        longitude = 113.315154;
        String provinceName = getString(R.string.text_province_guangdong);
        String cityName = getString(R.string.text_city_canton);
        address = provinceName + cityName;
        province = provinceName;
        city = cityName;
    }

    /**
     * 获取App版本名
     */
    public static String getAppVersion() {
        // Reads versionName for this package through DeviceUtil, using the stored instance, so it
        // needs onCreate to have run.
        return DeviceUtil.getPackageInfo(mGlobalContext).versionName;
    }

    /**
     * post已读标记
     */
    public static void putReadPostList(String productId, String position) {
        // Keeps the read list bounded. When 100 or more keys are already stored, the edit clears
        // them all before adding the new one. For example, with 100 ids stored, saving another
        // leaves only that single entry, because SharedPreferences applies clear before the puts
        // in the same edit. Keys are post ids and values are the position string.
        SharedPreferences pres = getPreferences("readed_news_list.pref");
        int size = pres.getAll().size();
        SharedPreferences.Editor editor = pres.edit();
        if (size >= 100) {
            editor.clear();
        }
        editor.putString(productId, position);
        editor.apply();
    }

    /**
     * 帖子是否已读
     */
    public static boolean isOnReadedPostList(String productId) {
        // Checks only that the key is present; the stored position value is never read here.
        return getPreferences("readed_news_list.pref").contains(productId);
    }

    public static SharedPreferences getPreferences(String prefName) {
        // Each name maps to its own private preferences file, so equal keys in different files
        // don't collide.
        return mGlobalContext.getSharedPreferences(prefName,
                Context.MODE_PRIVATE);
    }

    /**
     * 保存上次刷新时间
     */
    public static void putToLastRefreshTime(String key, Long time) {
        SharedPreferences pres = getPreferences("refresh_last_time.pref");
        SharedPreferences.Editor editor = pres.edit();
        editor.putLong(key, time);
        editor.apply();
    }

    /**
     * 获取上次刷新时间
     */
    public static Long getLastRefreshTime(String key) {
        // Returns 0 when the key has never been saved, so callers can treat a missing entry as
        // never refreshed.
        return getPreferences("refresh_last_time.pref").getLong(key, 0L);
    }

    /**
     * 是否夜间模式
     */
    public static boolean isNightThemeMode() {
        return getPreferences("theme_mode.pref")
                .getBoolean("key_theme_mode", false);
    }

    /**
     * 设置夜间模式
     */
    public static void setNightThemeMode(boolean isNightMode) {
        SharedPreferences.Editor editor = getPreferences("theme_mode.pref")
                .edit();
        editor.putBoolean("key_theme_mode", isNightMode);
        editor.apply();
    }

    /**
     * 获取post评论草稿
     */
    public static String getCommentCache() {
        // One draft is shared by all posts, and each save overwrites the previous one.
        return getPreferences("comment_cache.pref").getString("key_comment", "");
    }

    /**
     * 保存post评论草稿
     */
    public static void setCommentCache(String content) {
        SharedPreferences.Editor editor = getPreferences("comment_cache.pref")
                .edit();
        editor.putString("key_comment", content);
        editor.apply();
    }

    /**
     * 获取未读消息数
     */
    public static int getMessageCount() {
        // Returns 0 when no count has been stored yet.
        return getPreferences("message_count.pref").getInt("key_message_count",
                0);
    }

    /**
     * 设置未读消息数
     */
    public static void setMessageCount(int count) {
        SharedPreferences.Editor editor = getPreferences("message_count.pref")
                .edit();
        editor.putInt("key_message_count", count);
        editor.apply();
    }

    /**
     * 未读消息数加1
     */
    public static void addMessageCount() {
        // Read-then-write through the two helpers: a stored count of 3 becomes 4, and with nothing
        // stored the count becomes 1.
        int count = getMessageCount();
        setMessageCount(count + 1);
    }

    /**
     * 清空未读消息数
     */
    public static void clearMessageCount() {
        setMessageCount(0);
    }

    /**
     * 车型缓存
     */
    private static Map<String, CarStyleBean> carStyleMap;

    /**
     * Creates the cache on first use; LinkedHashMap keeps the entries in insertion order.
     */
    private static void createCarStyleMap() {
        if (carStyleMap == null) {
            carStyleMap = new LinkedHashMap<>();
        }
    }

    public static int getCarStyleMapSize() {
        createCarStyleMap();
        return carStyleMap.size();
    }

    /**
     * Returns the live field rather than a copy, so changes made by callers change the cache
     * itself.
     */
    public static Map<String, CarStyleBean> getCarStyleMap() {
        createCarStyleMap();
        return carStyleMap;
    }
}
