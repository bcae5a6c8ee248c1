/*
 * Parses a server reply and answers questions about it. The constructor pulls out the message and
 * the body_message object; the getters then read codes, flags, values and models either from the
 * top level or from that body object. Most reading goes through JsonUtil, while getCode and
 * getIntFrom read org.json directly and return a fixed fallback on failure. The list methods that
 * fill a caller's list report whether 20 or more items came back, which callers can use to decide
 * whether to load more.
 */
package com.melvovo.wcjs.net;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 响应解析类
 */
public class HttpResponseUtil {

    private JSONObject mJson;
    /**
     * This is the body_message object, read once and left null when the reply has no such key; in
     * that case the two-argument modelListFromData and the modelFromData methods pass null to
     * JsonUtil.
     */
    private JSONObject mDataJson;
    private String mJsonString;
    private String mMessage;

    public HttpResponseUtil(JSONObject obj) {
        mJson = obj;
        // obj must not be null, since toString is called right away.
        mJsonString = mJson.toString();
        if (mJson.has(HttpConstants.response_msg))
            mMessage = JsonUtil.getString(mJson, HttpConstants.response_msg);
        if (mJson.has(HttpConstants.response_data))
            mDataJson = JsonUtil.getJSONObject(mJson, HttpConstants.response_data);
    }

    public HttpResponseUtil(String obj) {
        try {
            mJson = new JSONObject(obj);
            mJsonString = obj;
            if (mJson.has(HttpConstants.response_msg))
                mMessage = JsonUtil.getString(mJson, HttpConstants.response_msg);
            if (mJson.has(HttpConstants.response_data))
                mDataJson = JsonUtil.getJSONObject(mJson, HttpConstants.response_data);
        } catch (JSONException e) {
            // On invalid JSON the error is printed and every field stays null.
            e.printStackTrace();
        }
    }

    public JSONObject getJson() {
        return mJson;
    }

    public String getMsg() {
        return mMessage;
    }

    public String getErrorMsg() {
        String errMsg = JsonUtil.getString(mJson, "errmsg");
        // An empty errmsg yields the fixed fallback text.
        return TextUtils.isEmpty(errMsg) ? "加载失败" : errMsg;
    }

    public int getCode() {
        try {
            return mJson.getInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns 1 when code is missing or not an integer.
        return 1;
    }

    public int getErrorCode() {
        int errCode = JsonUtil.getInt(mJson, "errcode");
        // An errcode of 0 is folded into -1, so isResultOk also holds for errcode 0; for example,
        // errcode 5 is returned as 5 and isResultOk is false.
        return errCode != 0 ? errCode : -1;
    }

    public boolean isResultOk() {
        return getErrorCode() == -1;
    }

    public boolean isStatusOk() {
        // status must be exactly 1; a missing status reads as -1 and fails.
        return getIntFrom("status") == 1;
    }

    public String getStringFrom(String key) {
        return JsonUtil.getString(mJson, key);
    }

    public JSONObject getJsonFrom(String key) {
        return JsonUtil.getJSONObject(mJson, key);
    }

    public int getIntFrom(String key) {
        try {
            return mJson.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public boolean getBooleanFrom(String key) {
        return JsonUtil.getBoolean(mJson, key);
    }

    public String getStringBodyMessage() {
        return JsonUtil.getString(mJson, HttpConstants.response_data);
    }

    public JSONArray getArrayBodyMessage() {
        return JsonUtil.getJSONArray(mJson, HttpConstants.response_data);
    }

    public <T> List<T> modelListFromJson(Class<T> clazz, String key) {
        return JsonUtil.listFrom(mJson, clazz, key);
    }

    public <T> boolean modelListFromJson(Class<T> clazz, String key,
            List<T> modelList) {
        List<T> tempList = JsonUtil.listFrom(mJson, clazz, key);
        if (tempList == null) {
            return false;
        }
        for (T temp : tempList) {
            modelList.add(temp);
        }
        // Items are appended to the caller's list. The result is true when 20 or more arrived (20
        // gives true, 19 gives false), meaning more may be left to load; a null list returns false
        // and leaves the caller's list untouched.
        return tempList.size() >= 20;
    }

    public <T> List<T> modelListFromData(Class<T> clazz) {
        return JsonUtil.listFrom(mJson, clazz, HttpConstants.response_data);
    }

    public <T> List<T> modelListFromData(Class<T> clazz, String key) {
        // Reads key inside the body_message object, while the one-argument form reads body_message
        // itself from the top level.
        return JsonUtil.listFrom(mDataJson, clazz, key);
    }

    public <T> boolean modelListFromData(Class<T> clazz, String key,
            List<T> modelList) {
        List<T> tempList = JsonUtil.listFrom(mDataJson, clazz, key);
        if (tempList == null) {
            return false;
        }
        for (T temp : tempList) {
            modelList.add(temp);
        }
        return tempList.size() >= 20;
    }

    /**
     * @description 将带有body_message的json对象转化为模型数组并填充到指定的列表中
     * （调用前需要实例化modelList列表）
     * @param modelList 存放数据实体的列表
     * @param <T> 数据实体
     * 
     * @return 如果返回true 则从服务端加载到的数据有可能还没有加载完，如果返回false
     * 则表示这个数据加载完了，没有必要再加载，可用于是否再加载操作的判断条件
     */
    public <T> boolean getDataModelList(Class<T> clazz, List<T> modelList) {
        List<T> tempList = modelListFromData(clazz);
        if (tempList == null) {
            return false;
        }
        for (T temp : tempList) {
            modelList.add(temp);
        }
        return tempList.size() >= 20;
    }

    /**
     * @description 将object对象转化为Class类对应的模型的列表
     * 
     * @param object
     * @param clazz 模型类型
     * @param key
     * @param <T> 模型类别
     * @return 模型列表
     */
    public <T> List<T> getDataModelListFrom(JSONObject object, Class<T> clazz, String key) {
        return JsonUtil.listFrom(object, clazz, key);
    }

    public <T> void getBodyEntityListFrom(JSONObject object, Class<T> clazz, String key,
            List<T> modelList) {
        // Uses only the given object, not this reply, and does not report whether more items
        // remain.
        List<T> tempList = JsonUtil.listFrom(object, clazz, key);
        if (tempList == null) {
            return;
        }
        for (T temp : tempList) {
            modelList.add(temp);
        }
    }

    public <T> T modelFrom(Class<T> clazz) {
        return JsonUtil.modelFrom(mJson, clazz);
    }

    public <T> T modelFrom(Class<T> clazz, String key) {
        return JsonUtil.modelFrom(mJson, clazz, key);
    }

    public <T> T modelFromData(Class<T> clazz) {
        // Reads from the body_message object, while modelFrom reads from the whole reply.
        return JsonUtil.modelFrom(mDataJson, clazz);
    }

    public <T> T modelFromData(Class<T> clazz, String key) {
        return JsonUtil.modelFrom(mDataJson, clazz, key);
    }
}
