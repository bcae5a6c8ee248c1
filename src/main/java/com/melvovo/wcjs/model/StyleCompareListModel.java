/*
 * Style list response with its own code and msg, each item giving model id, style name, style id,
 * price and thumbnail.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class StyleCompareListModel {
    public int code;
    public String msg;
    public List<ListBean> list;

    public static class ListBean {
        public String model_id;
        public String style_name;
        public String style_id;
        public String price;
        public String thumb;
    }
}
