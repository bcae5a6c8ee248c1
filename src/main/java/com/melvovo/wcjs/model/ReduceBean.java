/*
 * Holds one ranking's total and its cars. Unlike most beans here, count and dataList have setters,
 * so the list and its total are assigned as two separate steps and can disagree if only one is
 * updated.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * One ranking of the car tab's home (price cuts, reviews, sales): its total count and its cars,
 * filled by hand by the presenters.
 */
public class ReduceBean {
    /**
     * count is a string and is not derived from dataList; nothing here keeps the two in step.
     */
    private String count;
    private List<Data> dataList;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<Data> getDataList() {
        return dataList;
    }

    public void setDataList(List<Data> dataList) {
        this.dataList = dataList;
    }

    /**
     * Data holds the fields of several rankings side by side, series fields such as model_name and
     * cuts_price next to item_ fields for sale items; it has no setters, so any field missing from
     * the parsed item stays null.
     */
    public static class Data {
        private String model_name;
        private String name;
        private String thumb;
        private String minprice;
        private String maxprice;
        private String cuts_price;
        private String score;
        private String item_name;
        private String item_thumb;
        private String item_price;
        private String item_monthly_sales;

        public String getModel_name() {
            return model_name;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getMinprice() {
            return minprice;
        }

        public String getMaxprice() {
            return maxprice;
        }

        public String getCuts_price() {
            return cuts_price;
        }

        public String getScore() {
            return score;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getItem_thumb() {
            return item_thumb;
        }

        public String getItem_price() {
            return item_price;
        }

        public String getItem_monthly_sales() {
            return item_monthly_sales;
        }
    }
}
