/*
 * Wraps the history list. Each DataBean carries a series' id, name, image and its min and max
 * price as Strings, which callers must parse before comparing.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * The browsed car series kept in the local history, as JSON.
 */
public class BrowserCarModel {
    /**
     * Stays null when the stored JSON has no list, so callers check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String model_id;
        private String model_name;
        private String thumb;
        private String min_price;
        private String max_price;

        public String getModel_id() {
            return model_id;
        }

        public String getModel_name() {
            return model_name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getMax_price() {
            return max_price;
        }
    }
}
