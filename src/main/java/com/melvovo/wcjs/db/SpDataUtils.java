/*
 * Stores app settings, login data, search histories and browse records in one private
 * SharedPreferences file, "settings.pref", opened by a lazily created singleton. Every setter
 * writes through one shared editor and commits synchronously before it returns. Lists are stored
 * in three ways: search histories use indexed keys plus a size counter, article and video records
 * use comma-appended strings, and car records use a Gson JSON array. The user model is
 * Java-serialized and Base64-encoded into a string. Of the file-name constants, only SP_SETTING is
 * opened here.
 */
package com.melvovo.wcjs.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.model.BaseModel;
import com.melvovo.wcjs.model.LoginModel;
import com.melvovo.wcjs.model.UsrModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class SpDataUtils {

    /**
     * Created on the first init() call and returned by every later call.
     */
    private static SpDataUtils _instance;

    public static final String SP_THEME_MODE = "theme_mode.pref";

    private static final String SP_SETTING = "settings.pref";
    public static final String SP_COMMENT_CACHE = "comment_cache.pref";

    // 文章刷新保存时间
    public static final String SP_REFRESH_LAST_TIME = "refresh_last_time.pref";

    // 消息总数量
    public static final String SP_MESSAGE_COUNT = "message_count.pref";

    // 资讯,已读文章
    public static final String SP_NEWS_READED = "readed_news_list.pref";

    // 历史搜索key
    public static final String KEY_PREFIX_SP_NEWS = "history_";
    /**
     * The count key shares the entry prefix, for example "history_size" beside "history_0" and
     * "history_1". These cannot collide because entries use integer suffixes.
     */
    public static final String KEY_SP_NEWS_SIZE = KEY_PREFIX_SP_NEWS + "size";

    /**
     * Sort-mode values for saveThreadSortIndex. LAST_REPLY is also the value read back when no
     * sort has been saved for a key.
     */
    public static final int SORT_THREAD_LAST_REPLY = 0;
    public static final int SORT_THREAD_LAST_PUBLISH = 1;
    public static final int SORT_THREAD_ESSENCE = 2;
    public static final int SORT_THREAD_STICK_TOP = 3;
    public static final int SORT_THREAD_LIVE = 4;

    // 微车搜索历史key
    public static final String KEY_PREFIX_SP_VEHICLE = "vehicle_history_";
    /**
     * Evaluates to "vehicle_history_size", the count key for the vehicle history entries.
     */
    public static final String KEY_SP_VEHICLE_SIZE = KEY_PREFIX_SP_VEHICLE + "size";
    /**
     * Every setter reuses this single editor and commits right after its puts.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    /**
     * Returns the shared instance, building it from AppContext.getAppContext() on first use.
     */
    public static SpDataUtils init() {
        if (_instance == null) {
            _instance = new SpDataUtils(AppContext.getAppContext());
        }
        return _instance;
    }

    private SpDataUtils(Context context) {
        sp = context.getSharedPreferences(SP_SETTING, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    // 首次安装登陆状态
    public void saveIsFirst(boolean isFirst) {
        editor.putBoolean("isFirst", isFirst);
        editor.commit();
    }

    public boolean getIsFirst() {
        // Defaults to true, so a fresh install reads as a first run until saveIsFirst(false) is
        // committed.
        return sp.getBoolean("isFirst", true);
    }

    /**
     * Writes the count under key and each item under keyPrefix plus its index. For example, key
     * "history_size", prefix "history_" and ["a","b"] give history_size=2, history_0="a" and
     * history_1="b". Entries at higher indices from an earlier, longer list stay in the file, but
     * getHistories stops at the stored count.
     */
    public void saveHistory(String key, String keyPrefix, List<String> list) {
        int size = list.size();
        editor.putInt(key, size);
        LogUtil.i("saveHistory()", "history list size = " + list.size());
        for (int i = 0; i < size; i++) {
            editor.remove(keyPrefix + i);
            editor.putString(keyPrefix + i, list.get(i));
        }
        // A single commit writes the count and all entries together.
        editor.commit();
    }

    /**
     * Resets the count to 0 and removes keyPrefix+0 through keyPrefix+(list.size()-1). The list
     * only supplies how many indices to remove.
     */
    public void clearHistory(String key, String keyPrefix, List<String> list) {
        editor.putInt(key, 0);
        for (int i = 0; i < list.size(); i++) {
            editor.remove(keyPrefix + i);
        }
        editor.commit();
    }

    /**
     * Appends the stored entries to the caller's list without clearing it first. A missing entry
     * below the stored count is added as null. Results reach the caller only through the list that
     * was passed in.
     */
    public void getHistories(String key, String keyPrefix, List<String> list) {
        if (list == null) {
            list = new ArrayList<String>();
        }
        int size = sp.getInt(key, 0);
        for (int i = 0; i < size; i++) {
            list.add(sp.getString(keyPrefix + i, null));
        }
        LogUtil.i("getHistories()", "history list size = " + list.size());

    }

    /**
     * 和文章相关的浏览记录
     *
     * @param id
     */

    public void saveArticleBrowser(String id) {
        // Appends the id and a trailing comma. Starting empty, saving "12" gives "12,", and then
        // saving "7" gives "12,7,". Ids are not de-duplicated, so the string grows on every call.
        String tempStr = sp.getString("browser_article", "");
        if (TextUtils.isEmpty(tempStr)) {
            tempStr = id + ",";
        } else {
            tempStr = tempStr + id + ",";
        }
        LogUtil.e(" article cache" + tempStr);
        editor.putString("browser_article", tempStr);
        editor.commit();
    }

    public String getArticleBrowser() {
        return sp.getString("browser_article", "");
    }

    /**
     * 视频浏览记录
     *
     * @param id
     */
    public void saveVideoBrowser(String id) {
        // Uses the same comma-appended format as article records, under the key "browser_video".
        String tempStr = sp.getString("browser_video", "");
        if (TextUtils.isEmpty(tempStr)) {
            tempStr = id + ",";
        } else {
            tempStr = tempStr + id + ",";
        }
        LogUtil.e(" video cache" + tempStr);
        editor.putString("browser_video", tempStr);
        editor.commit();
    }

    public String getVideoBrowser() {
        return sp.getString("browser_video", "");
    }

    /**
     * 车辆浏览记录
     *
     * @param id
     */
    public void saveCarBrowser(String id) {
        // Empty ids and the literal string "null" are skipped, so neither enters the stored list.
        if (TextUtils.isEmpty(id) || "null".equals(id)) {
            LogUtil.d(String.format(Locale.getDefault(), "save %s:id is Empty", "browser_car"));
            return;
        }

        // Moves the id to the front. Stored [5,3] plus saving 3 becomes [5] after the remove, then
        // [3,5]. The list has no size cap.
        LinkedList<String> arr = getCarBrowser();
        arr.remove(id);
        arr.addFirst(id);

        String json = new Gson().toJson(arr);
        LogUtil.d(String.format(Locale.getDefault(), "save %s:[id:%s,json:%s]", "browser_car", id, json));
        editor.putString("browser_car", json);
        editor.commit();
    }

    public LinkedList<String> getCarBrowser() {
        // The "[]" default makes Gson return an empty list rather than null when nothing has been
        // saved.
        String json = sp.getString("browser_car", "[]");
        LinkedList<String> arr = new Gson().fromJson(json, new TypeToken<LinkedList<String>>() {
        }.getType());
        LogUtil.d(String.format(Locale.getDefault(), "get %s:[json:%s]", "browser_car", json));
        return arr;
    }

    /**
     * 登录信息
     *
     */
    public void setLogin(boolean isLogin) {
        editor.putBoolean("isLogin", isLogin);
        editor.commit();
    }

    public boolean isLogin() {
        return sp.getBoolean("isLogin", false);
    }

    /**
     * token信息保存
     */
    public void setToken(String token) {
        editor.putString("Token", token);
        editor.commit();
    }

    /**
     * 登录信息保存
     */
    public void setLoginModel(String loginModel) {
        // Takes the raw JSON string that getLoginModel later parses into a LoginModel.
        editor.putString("LoginModel", loginModel);
        editor.commit();
    }

    /**
     * 登录信息获取
     */
    public LoginModel getLoginModel() {
        String ChaliLoginModelinfo = sp.getString("LoginModel", null);
        // Gson returns null for a null string, so this yields null when no login model has been
        // saved.
        return new Gson().fromJson(ChaliLoginModelinfo, LoginModel.class);
    }

    public String getToken() {

        // Returns null when unset, whereas the user id, phone and password getters return "".
        return sp.getString("Token", null);
    }

    /**
     * 保存用户id
     *
     * @param userId
     */
    public void setLoginUserId(String userId) {
        editor.putString("UserId", userId);
        editor.commit();
    }

    public String getLoginUserId() {

        return sp.getString("UserId", "");
    }

    /**
     * 保存用户手机
     *
     * @return
     */
    public String getLoginUserPhone() {

        return sp.getString("UserPhone", "");
    }

    public void setLoginUserPhone(String UserPhone) {
        editor.putString("UserPhone", UserPhone);
        editor.commit();
    }

    /**
     * 保存用户密码
     */
    public String getLoginUserMD5Pswd() {

        return sp.getString("UserPswd", "");
    }

    /**
     * Stores the string exactly as passed; no hashing happens here.
     */
    public void setLoginUserMD5Pswd(String password) {
        editor.putString("UserPswd", password);
        editor.commit();
    }


    /**
     * 保存登录状态下的用户信息
     *
     * @param userInfo
     */
    private static final String USER_INFO_KEY = "user_info_key";

    /**
     * If serializeData fails it returns null, and putString with null removes the key. getUserInfo
     * then reads "" and returns null.
     */
    public void saveUserInfo(UsrModel userInfo) {
        String ser = serializeData(userInfo);
        editor.putString(USER_INFO_KEY, ser);
        editor.commit();
    }

    /**
     * 获取登录状态下的用户信息
     *
     * @return
     */
    public UsrModel getUserInfo() {
        String ser = sp.getString(USER_INFO_KEY, "");
        // An empty string means nothing has been saved, so null is returned without trying to
        // decode.
        if (ser.equals("")) {
            return null;
        }
        return (UsrModel) deserializationData(ser);
    }


    /**
     * 保存app更新信息
     *
     * @param time
     */
    public void setUpdateShow(long time) {
        editor.putLong("update_time", time);
        editor.commit();
    }

    public long getUpdateShow() {
        // A result of 0 means no update time has been saved yet.
        return sp.getLong("update_time", 0);
    }

    public String getServicePhone() {
        return sp.getString("ServicePhone", "");
    }

    public void setServicePhone(String ServicePhone) {
        editor.putString("ServicePhone", ServicePhone);
        editor.commit();
    }


    /**
     * 设置推送别名是否设置成功
     */
    private static final String CIP_OPEN_FLAG = "alias_key";

    public boolean isAliasConfiged() {
        return sp.getBoolean(CIP_OPEN_FLAG, false);
    }

    public void setAliasConfig(boolean isOpen) {
        editor.putBoolean(CIP_OPEN_FLAG, isOpen);
        editor.commit();
    }

    /**
     * 设置文章字体大小
     **/
    private static final String FONT_SIZE_KEY = "key_font_size";

    public int getFontSizeIndex() {
        // Defaults to index 1 when no font size has been chosen.
        return sp.getInt(FONT_SIZE_KEY, 1);
    }

    public void saveFontSizeIndex(int index) {
        editor.putInt(FONT_SIZE_KEY, index);
        editor.commit();
    }


    /**
     * anonymous post
     *
     * @param anonymous
     */
    private static final String ANONYMOUS_FLAG = "anonymous_flag";

    public void setAnonymousPost(boolean anonymous) {
        editor.putBoolean(ANONYMOUS_FLAG, anonymous);
        editor.commit();
    }

    public boolean isAnonymousPost() {
        return sp.getBoolean(ANONYMOUS_FLAG, false);
    }

    /**
     * 推送通知开关SP读写
     *
     * @param isOn
     */
    private static final String PUSH_NOTIFY_FLAG = "push_notify_flag";

    public void setPushNotifyOn(boolean isOn) {
        editor.putBoolean(PUSH_NOTIFY_FLAG, isOn);
        editor.commit();
    }

    public boolean isPushNotifyOn() {
        // Push notifications count as on until they are explicitly turned off.
        return sp.getBoolean(PUSH_NOTIFY_FLAG, true);
    }

    /**
     * 保存帖子排序方式
     *
     * @param key
     */
    public int getThreadSortIndex(String key) {
        // The key is chosen by the caller, so each thread list can keep its own sort mode.
        return sp.getInt(key, SORT_THREAD_LAST_REPLY);
    }

    public void saveThreadSortIndex(String key, int index) {
        editor.putInt(key, index);
        editor.commit();
    }


    /**
     * 保存用户权限设置
     *
     * @param allow
     */
    private static final String KEY_PERMISSION = "permission_allow";

    public void setPermissionAllow(boolean allow) {
        editor.putBoolean(KEY_PERMISSION, allow);
        editor.commit();
    }

    public boolean isPermissionAllow() {
        return sp.getBoolean(KEY_PERMISSION, false);
    }

    /**
     * Writes the model's object graph with ObjectOutputStream. Every object reached must be
     * Serializable; otherwise the IOException is logged and null is returned. The bytes are
     * Base64-encoded with DEFAULT flags, which deserializationData decodes with the same flags.
     */
    private String serializeData(BaseModel paramBaseModel) {
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        String ser = null;
        try {
            ObjectOutputStream localObjectOutputStream = new ObjectOutputStream(
                    localByteArrayOutputStream);
            localObjectOutputStream.writeObject(paramBaseModel);
            ser = new String(Base64.encode(
                    localByteArrayOutputStream.toByteArray(), Base64.DEFAULT));
            localByteArrayOutputStream.close();
            localObjectOutputStream.close();
        } catch (IOException localIOException) {
            LogUtil.w("serializeData", localIOException.toString());
        }
        return ser;
    }

    /**
     * Reverses serializeData by Base64-decoding and then reading one object. Any exception thrown
     * while reading the object, such as a class that no longer matches, is printed and leads to a
     * null return.
     */
    private BaseModel deserializationData(String paramString) {
        byte[] arrayOfByte = Base64.decode(paramString.getBytes(),
                Base64.DEFAULT);
        ByteArrayInputStream localByteArrayInputStream = new ByteArrayInputStream(
                arrayOfByte);
        try {
            ObjectInputStream localObjectInputStream = new ObjectInputStream(
                    localByteArrayInputStream);
            return (BaseModel) localObjectInputStream.readObject();
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return null;
    }
}
