/*
 * Models one fourth-level condition value with UI fields for selection, its own and its parent's
 * position, and parent keys; requestParamValue builds the value sent in a request.
 */
package com.melvovo.wcjs.model.vehicle_condition;

import android.text.TextUtils;

/**
 * 左侧车辆条件 / 第4级
 */
public class Level4 {
    /**
     * UI使用，默认为false
     * 第4级需要使用
     */
    public boolean uiSelect = false;
    /**
     * UI使用，用于保存该项的Position
     */
    public int uiPos = 0;
    /**
     * UI使用，用于保存父项的Position
     */
    public int uiParentPos = 0;

    /**
     * UI使用，用于记录父父项的key,参与拼接参数
     */
    public String parentParentKey;
    /**
     * UI使用，用于记录父项的type,参与拼接参数
     */
    public String parentType;

    /**
     * 取值
     */
    public String title;
    /**
     * 样式
     */
    public String cls;
    /**
     * 类型
     */
    public String type;
    /**
     * 参数前缀
     */
    public String prefix;

    /**
     * Unlike Level3's toString, this prints every field, the UI ones included.
     */
    @Override
    public String toString() {
        return "Level4{" +
                "uiSelect=" + uiSelect +
                ", uiPos=" + uiPos +
                ", uiParentPos=" + uiParentPos +
                ", parentParentKey='" + parentParentKey + '\'' +
                ", parentType='" + parentType + '\'' +
                ", title='" + title + '\'' +
                ", cls='" + cls + '\'' +
                ", type='" + type + '\'' +
                ", prefix='" + prefix + '\'' +
                '}';
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either returns title alone; otherwise prefix
     * and title are joined with no separator, e.g. prefix "p" and title "10" give "p10".
     */
    public String requestParamValue() {
        return TextUtils.isEmpty(prefix) ? title : prefix + title;
    }
}
