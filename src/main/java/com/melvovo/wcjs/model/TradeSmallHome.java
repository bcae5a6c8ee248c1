/*
 * Gson binding for a list of preset filters. Each entry has a filter string, display text and a
 * FilterDataBean. That bean keeps its price bounds as strings and holds multi-valued lists for
 * model, energy, country, structure, seating and cc.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class TradeSmallHome extends BaseModel {


    public List<DataBean> data;

    public static class DataBean extends BaseModel {

        public String filter;
        public FilterDataBean filter_data;
        public String text;

        public static class FilterDataBean extends BaseModel {
            public String id;
            public String min_price;
            public String max_price;
            public List<String> model;
            public List<String> energy;
            public List<String> country;
            public List<String> structure;
            public List<String> seating;
            public List<String> cc;
        }
    }
}
