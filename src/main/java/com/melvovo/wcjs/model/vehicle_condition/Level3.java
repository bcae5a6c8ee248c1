/*
 * Models one third-level condition option with its Level4 children, plus UI-only fields that
 * record selection and the parent's position and key for building request parameters.
 */
package com.melvovo.wcjs.model.vehicle_condition;

import java.util.List;

/**
 * 左侧车辆条件 / 第3级
 */
public class Level3 {
    /**
     * UI使用，默认为false
     * 左侧列表使用
     */
    public boolean uiSelect = false;

    /**
     * title : 3万以内
     * cls : v
     * type : jiage
     * showSubAll : true
     * list : [{"title":"中级车"},{"title":"中高级车"},{"title":"豪华车/C级车"},{"title":"跑车"}]
     */

    public String title;
    public String cls;
    public String type;
    /**
     * Primitive, so it is false whenever it is never set.
     */
    public boolean showSubAll;
    public String subAll_cls;

    /**
     * Has no initializer, so it is null until assigned; callers must check it before iterating.
     */
    public List<Level4> list;

    /**
     * UI使用，用于保存父项的Position
     * 底部筛选使用
     */
    public int uiPos = 0;
    /**
     * UI使用，用于记录父项的key,参与拼接参数
     * 参数使用
     */
    public String parentKey;

    /**
     * Omits uiPos and parentKey, so two logged items can print alike while differing in those
     * fields.
     */
    @Override
    public String toString() {
        return "Level3{" +
                "uiSelect=" + uiSelect +
                ", title='" + title + '\'' +
                ", cls='" + cls + '\'' +
                ", type='" + type + '\'' +
                ", showSubAll=" + showSubAll +
                ", subAll_cls='" + subAll_cls + '\'' +
                ", list=" + list +
                '}';
    }
}
