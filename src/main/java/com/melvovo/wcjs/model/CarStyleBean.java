/*
 * Describes one car style for lists and selection. It holds server string fields, a nested
 * DataBean with its own name, price and id, and two client-side flags. Both this class and
 * DataBean implement Serializable, and both print every field through reflection in toString.
 */
package com.melvovo.wcjs.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class CarStyleBean implements Serializable {

    public String name;
    public String id;
    public String sm_thumb;
    public String image_count;
    public String posts_id;
    public String model_id;
    public String consider_price;
    public String guide_price;
    public String mileage;
    /**
     * style_name : 2017款 2.0T 敞篷轿跑车版
     * style_price : 共15660 元
     * style_id : 2546
     */

    public DataBean data;
    /**
     * isSelect starts true while isAdd starts false, so a freshly built style counts as selected
     * but not yet added.
     */
    public boolean isSelect = true;

    public LightConfig light_config;
    public String is_sell;
    public String year;

    public boolean isAdd;

    public String exhaust;
    public String transmissiontype;
    public String enginemaxpower;

    @Override
    public String toString() {
        // Prints one field per line by reflection. The nested data field is rendered through
        // DataBean's own multi-line toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public static class DataBean implements Serializable {
        public String style_name;
        public String style_price;
        public String style_id;
        public String differencePrice;

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }
    }
}
