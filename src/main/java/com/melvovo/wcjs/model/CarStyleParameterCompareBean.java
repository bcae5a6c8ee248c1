/*
 * Holds a car model's parameter-comparison response: msg, an untyped data list, a status string
 * and the styles block. StylesBean gathers a count, the style list grouped by year, the standard
 * configuration sections, and a SelectConfigBean with four lists of optional-equipment sections.
 * As in the empty shape noted on the class, each part can arrive empty, and that must be handled.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * Desc: 车型参数页面
 */
public class CarStyleParameterCompareBean extends BaseModel { // entity=null, data=[], status=0, msg=, styles={"num":0,"list":[]}

    public String msg;
    /**
     * Declared as List<?>, so Gson fills it with untyped values (maps, strings, Doubles) that the
     * reader must cast.
     */
    public List<?> data;
    /**
     * 车款信息
     */
    public StylesBean styles;
    public String status;

    /**
     * num is read from its own key and is not computed from list, so the two can differ. The empty
     * shape has num 0 with an empty list.
     */
    public static class StylesBean extends BaseModel{
        /**
         * 数量
         */
        public int num;
        /**
         * standard_config : [{"id":700,"name":"基础参数","config_name":null,"sort":1,"subname":[]},{"id":701,"name":"车身","config_name":null,"sort":2,"subname":[]},{"id":702,"name":"车门车窗","config_name":null,"sort":3,"subname":[]},{"id":703,"name":"发动机","config_name":null,"sort":4,"subname":[]},{"id":704,"name":"车内","config_name":null,"sort":5,"subname":[]},{"id":705,"name":"车轮制动","config_name":null,"sort":6,"subname":[]},{"id":706,"name":"安全配置","config_name":null,"sort":7,"subname":[]},{"id":707,"name":"操控配置","config_name":null,"sort":8,"subname":[]},{"id":708,"name":"智能互联","config_name":null,"sort":9,"subname":[]},{"id":709,"name":"座椅配置","config_name":null,"sort":10,"subname":[]},{"id":710,"name":"多媒体配置","config_name":null,"sort":11,"subname":[]},{"id":711,"name":"灯光配置","config_name":null,"sort":12,"subname":[]},{"id":712,"name":"玻璃/后视镜","config_name":null,"sort":13,"subname":[]},{"id":713,"name":"空调/冰箱","config_name":null,"sort":14,"subname":[]},{"id":1072,"name":"舒适方面","config_name":null,"sort":15,"subname":[]},{"id":1074,"name":"误差修正","config_name":null,"sort":16,"subname":[]}]
         */

        /**
         * 车款列表
         */
        public List<CarYearBean> list;
        /**
         * 标准配置列表
         */
        public List<LightConfigBean> standard_config;
        /**
         * 选装配置
         */
        public SelectConfigBean select_config;

        /**
         * Four independent lists. Any of them is null when its key is absent, so check for null
         * before iterating.
         */
        public static class SelectConfigBean extends BaseModel{
            /**
             * 外观部分
             */
            public List<LightConfigBean> outside_config;
            /**
             * 内饰部分
             */
            public List<LightConfigBean> inside_config;
            public List<LightConfigBean> operation_config;
            public List<LightConfigBean> safe_config;
        }

    }
}
