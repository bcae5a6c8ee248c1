/*
 * Wraps a server reply for reading. Each getter that reads a key catches JSONException and returns
 * a fixed fallback (null, -1, 1, false, an empty string or the load-failed text), so callers test
 * results instead of catching exceptions. The entity and list readers turn the reply, or its
 * body_message object, back into text and hand it to Response for model mapping. The list readers
 * that fill a caller's list return true when 20 or more items came back, which marks that more may
 * remain.
 */
package com.melvovo.wcjs.net;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseUtil {

    /**
     * _json is the parsed reply. _jsonStr holds its text for the Response-based readers and is
     * empty after a parse failure.
     */
    private JSONObject _json;
    private String _jsonStr;

    public JsonResponseUtil(JSONObject obj) {
        _json = obj;
        // obj must not be null, since toString is called immediately.
        _jsonStr = _json.toString();
    }

    /**
     * A parse failure reads as a failed reply: errcode 1 (isResultOk false), no status (isStatusOk
     * false) and no errmsg ("加载失败"); with an empty _jsonStr the entity readers return null.
     */
    public JsonResponseUtil(String obj) {
        try {
            _json = new JSONObject(obj);
            _jsonStr = obj;
        } catch (JSONException e) {
            e.printStackTrace();
            _json = new JSONObject(Collections.singletonMap("errcode", 1));
            _jsonStr = "";
        }
    }

    public JSONObject getJson() {
        return _json;
    }

    public String getMsg() {
        try {
            return _json.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns an empty string when message is missing, unlike the null that the plain value
        // getters return.
        return "";
    }

    public String getErrorMsg() {
        try {
            return _json.getString("errmsg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "加载失败";
    }

    public int getCode() {
        try {
            return _json.getInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public int getErrorCode() {
        try {
            return _json.getInt("errcode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing errcode reads as -1, which isResultOk counts as success; any errcode that is
        // present, 0 included, fails isResultOk.
        return -1;
    }

    public boolean isResultOk() {
        return getErrorCode() == -1;
    }

    public boolean isStatusOk() {
        // status must be exactly 1; a missing status reads as -1 and fails.
        return getIntFrom("status") == 1;
    }

    public JSONObject getJsonBodyMessage() {
        try {
            return _json.getJSONObject("body_message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns null when body_message is missing or is not an object, for example when it holds
        // an array.
        return null;
    }

    public String getStringFromBodyMessage(String key) {
        try {
            // When body_message is missing, getJsonBodyMessage returns null and so does this method.
            JSONObject body = getJsonBodyMessage();
            if (body == null) return null;
            // A key missing inside body_message also yields null.
            return body.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getStringFrom(String key) {
        try {
            return _json.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public JSONObject getJsonFrom(String key) {
        try {
            return _json.getJSONObject(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getIntFrom(String key) {
        try {
            return _json.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public boolean getBooleanFrom(String key) {
        try {
            return _json.getBoolean(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getStringBodyMessage() {
        try {
            return _json.getString("body_message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public JSONArray getArrayBodyMessage() {
        try {
            return _json.getJSONArray("body_message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public <T> T getBodyEntityFrom(Class<T> cls, String key) {
        // Also returns null when there is no body_message object.
        if (getJsonBodyMessage() == null) return null;
        // The body object is looked up again and turned back into text, so Response parses only
        // that subtree.
        return new Response(getJsonBodyMessage().toString()).modelFrom(cls, key);
    }

    public <T> T getBodyEntity(Class<T> cls) {
        if (getJsonBodyMessage() == null) return null;
        return new Response(getJsonBodyMessage().toString()).model(cls);
    }

    public <T> T getEntity(Class<T> cls, String key) {
        Response response = new Response(_jsonStr);
        // An empty or null key parses the whole response. Otherwise the model is read from the
        // subtree under key.
        if (TextUtils.isEmpty(key)) {
            return response.model(cls);
        }
        return response.modelFrom(cls, key);
    }

    public <T> T getBodyEntity(Class<T> cls, boolean hasBody) {
        if (hasBody) {
            return getBodyEntity(cls);
        } else {
            // Without a body, the model is mapped from the whole reply.
            return new Response(_jsonStr).model(cls);
        }
    }

    /***
     * 返回带有子节点的模型对象列表
     *
     * @param cls       模型对象实体类
     * @param subName   父节点名称
     * @param <T>       模型对象实体类
     * @return
     */
    public <T> List<T> getBodyEntityListFrom(Class<T> cls, String subName) {
        if (getJsonBodyMessage() == null) return null;
        // subName names a child of the body_message object, such as a list nested inside it.
        return new Response(getJsonBodyMessage().toString()).listFrom(cls, subName);
    }

    /***
     * 返回带有子节点body_message的模型对象列表
     *
     * @param cls       模型对象实体类
     * @param <T>       模型对象实体类
     * @return
     */
    public <T> List<T> getBodyEntityList(Class<T> cls) {
        // Here body_message itself is the list, read from the top level.
        return new Response(_jsonStr).listFrom(cls, "body_message");
    }

    /**
     * @param cls 模型对象实体类
     * @param modelList 添加子类的列表
     * @param <T> 模型对象实体类
     * @return 如果返回true 则从服务端加载到的数据有可能还没有加载完，如果返回false
     * 则表示这个数据加载完了，没有必要再加载，可用于是否加载更多操作的判断条件
     */
    public <T> boolean getBodyEntityList(Class<T> cls, List<T> modelList) {
        Response response = new Response(_jsonStr);
        List<T> model = response.listFrom(cls, "body_message");
        if (model == null) {
            return false;
        }
        for (T temp : model) {
            modelList.add(temp);
        }
        // 20 or more items give true and 19 marks the last batch; a null list leaves modelList
        // untouched and returns false.
        return model.size() >= 20;
    }

    public <T> List<T> getEntityListFrom(Class<T> cls, String parentTag) {
        return new Response(_jsonStr).listFrom(cls, parentTag);
    }

    public <T> List<T> getEntityListFrom(Class<T> cls) {
        return new Response(_jsonStr).list(cls);
    }

    public <T> boolean getEntityListFrom(Class<T> cls, String parentTag, List<T> modelList) {
        // A null modelList is replaced by a list local to this method, so the caller then sees
        // only the return value.
        if (modelList == null) {
            modelList = new ArrayList<>();
        }
        Response response = new Response(_jsonStr);
        List<T> model = response.listFrom(cls, parentTag);
        if (model == null) {
            return false;
        }
        for (T temp : model) {
            modelList.add(temp);
        }
        return model.size() >= 20;
    }

    public <T> boolean getEntityListFrom(Class<T> cls, List<T> modelList) {
        Response response = new Response(_jsonStr);
        // list maps the whole reply as the array, with no parent key.
        List<T> model = response.list(cls);
        if (model == null) {
            return false;
        }
        for (T temp : model) {
            modelList.add(temp);
        }
        return model.size() >= 20;
    }
}
