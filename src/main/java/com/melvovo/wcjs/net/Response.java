package com.melvovo.wcjs.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一段 JSON 文本到模型对象的转换（JsonResponseUtil 使用），取子节点时交给 JsonUtil
 */
class Response {

    private final String mJsonStr;

    Response(String json) {
        mJsonStr = json;
    }

    /**
     * 整段文本转为模型对象
     */
    <T> T model(Class<T> cls) {
        return new Gson().fromJson(mJsonStr, cls);
    }

    /**
     * 子节点 key 转为模型对象，key 不存在时为 null
     */
    <T> T modelFrom(Class<T> cls, String key) {
        return JsonUtil.modelFrom(toJsonObject(), cls, key);
    }

    /**
     * 整段文本（JSON 数组）转为模型列表
     */
    <T> List<T> list(Class<T> cls) {
        return new Gson().fromJson(mJsonStr, TypeToken.getParameterized(List.class, cls).getType());
    }

    /**
     * 子节点 key（JSON 数组）转为模型列表，key 不存在时为 null
     */
    <T> List<T> listFrom(Class<T> cls, String key) {
        return JsonUtil.listFrom(toJsonObject(), cls, key);
    }

    /**
     * 不是 JSON 对象的文本得到 null，此时 modelFrom/listFrom 返回 null
     */
    private JSONObject toJsonObject() {
        try {
            return new JSONObject(mJsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
