/*
 * Stores and reads strings, ints and booleans in one private SharedPreferences file opened at
 * construction. Each save or delete runs its own edit and synchronous commit, and each getter
 * takes an optional default, using only the first one given.
 */
package com.melvovo.wcjs.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private final String PREFERENCE_NAME = "contacthelper";//文件名
    private SharedPreferences mSharedPreferences;

    public SharedPreferencesUtil(Context context) {
        this.mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 存入字符串
     *
     * @param key   键
     * @param value 值
     */
    public void saveString(String key, String value) {
        // commit() writes to disk on the calling thread before returning, so the value is
        // persisted once this method returns.
        mSharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * 移除指定key的键值对
     *
     * @param key 字符串键名
     */
    public void deleteString(String key) {
        mSharedPreferences.edit().remove(key).commit();
    }

    /**
     * 移除指定key的键值对
     *
     * @param keys 字符串键名
     */
    public void deleteString(String... keys) {
        // A call with exactly one key resolves to the single-key overload above, not this one;
        // here each key gets its own edit and disk write.
        if (keys.length > 0) {
            for (int i = 0; i < keys.length; i++) {
                mSharedPreferences.edit().remove(keys[i]).commit();
            }
        }
    }

    /**
     * @param key           键
     * @param defaultValues 可选 默认值
     * @return 返回存储的值
     */
    public String getString(String key, String... defaultValues) {
        if (defaultValues.length > 0) {
            return mSharedPreferences.getString(key, defaultValues[0]);
        } else {
            // With no default passed, a missing key reads as an empty string.
            return mSharedPreferences.getString(key, "");
        }
    }

    /**
     * 存放int类型
     *
     * @param key   键
     * @param value 值
     */
    public void saveInt(String key, Integer value) {
        // A null value throws NullPointerException here when it is unboxed for putInt.
        mSharedPreferences.edit().putInt(key, value).commit();
    }

    public int getInt(String key, Integer... defaultValues) {
        if (defaultValues.length > 0) {
            return mSharedPreferences.getInt(key, defaultValues[0]);
        } else {
            // With no default passed, a missing key reads as -1.
            return mSharedPreferences.getInt(key, -1);
        }
    }

    public void saveBoolean(String key, Boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).commit();
    }

    public Boolean getBoolean(String key, Boolean... defaultValues) {
        if (defaultValues.length > 0) {
            return mSharedPreferences.getBoolean(key, defaultValues[0]);
        } else {
            return mSharedPreferences.getBoolean(key, false);
        }
    }
}
