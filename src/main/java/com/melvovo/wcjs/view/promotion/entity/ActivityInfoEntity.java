/*
 * Serializable data holder for a promotion activity, all in public fields: its text, lists of
 * selectable colors and styles, a Fields type pairing a named field with a string-to-string data
 * map, and an ActInfo with the item's ids, title, pictures, config and prices as strings.
 */
package com.melvovo.wcjs.view.promotion.entity;

import com.melvovo.wcjs.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ActivityInfoEntity extends BaseEntity {

    private static final long serialVersionUID = 4861561432129969637L;

    public String activity_info;
    public String bottom_message;

    public List<Color> colors;
    public List<Style> styles;

    public ActInfo detail;

    public static class Color implements Serializable {
        public String id;
        public String name;

        /**
         * Falls back to "" so that code printing a Color or Style as a label gets an empty label
         * rather than null when name is missing; Style below does the same.
         */
        @Override
        public String toString() {
            return name == null ? "" : name;
        }
    }

    public static class Style implements Serializable {
        public String id;
        public String type;
        public String name;

        @Override
        public String toString() {
            return name == null ? "" : name;
        }
    }

    public static class Fields implements Serializable {
        public String name;
        public String type;
        public String title;
        public String default_value;

        public String icon;

        public Map<String, String> data;
    }

    public static class ActInfo implements Serializable {
        public String act_id;
        public String item_id;
        public String item_title;
        public String item_desc;
        public String item_slogon;
        public String item_pic;
        public String item_thumb;
        public String item_config;
        public String item_price;
        public String item_market_price;
    }

}
