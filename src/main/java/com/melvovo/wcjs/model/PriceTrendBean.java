/*
 * Holds a price trend response: a QuoteBean of four summary figures, a map from style id to a
 * series of prices, the month labels for those series and the styles being charted. The parts line
 * up by key and position: each style_id in style_list names a key of price_trend_list, and in the
 * sample each series has as many entries as month_list, ten, so index i of a series goes with
 * month_list[i]. Every number arrives as a String and must be parsed by the caller.
 */
package com.melvovo.wcjs.model;

import java.util.HashMap;
import java.util.List;

public class PriceTrendBean {


    /**
     * quote : {"avg_month_net_price":"2.18","avg_month_final_price":"21.17","min_month_net_price":"1.53","min_month_final_price":"20.19"}
     * price_trend_list : {"31379":["194600","194200","194000","194400","194400","194000","194000","193200","193200","193200"]}
     * month_list : ["04","05","06","07","08","09","10","11","12","01"]
     * style_list : [{"style_id":"31379","style_name":"2017款 1.6L 手动乐窝版","year":"2017","exhaust":"1.6"}]
     */

    private QuoteBean quote;

    /**
     * Keyed by style id, so get("31379") on the sample gives ten strings running from "194600"
     * down to "193200"; parse each before doing arithmetic.
     */
    private PriceTrendListBean price_trend_list;

    /**
     * Labels are two-digit month strings; the sample runs "04" through "12" and then "01", so
     * their order is the list's order, and sorting the labels would move "01" to the front.
     */
    private List<String> month_list;

    private List<StyleListBean> style_list;

    /**
     * All getters here return the held objects themselves, not copies.
     */
    public QuoteBean getQuote() {
        return quote;
    }

    public void setQuote(QuoteBean quote) {
        this.quote = quote;
    }

    public PriceTrendListBean getPrice_trend_list() {
        return price_trend_list;
    }

    public void setPrice_trend_list(PriceTrendListBean price_trend_list) {
        this.price_trend_list = price_trend_list;
    }

    public List<String> getMonth_list() {
        return month_list;
    }

    public void setMonth_list(List<String> month_list) {
        this.month_list = month_list;
    }

    public List<StyleListBean> getStyle_list() {
        return style_list;
    }

    public void setStyle_list(List<StyleListBean> style_list) {
        this.style_list = style_list;
    }

    /**
     * Four decimal texts such as "21.17"; in the sample each min_ value is lower than its avg_
     * counterpart, 1.53 against 2.18 and 20.19 against 21.17.
     */
    public static class QuoteBean {
        /**
         * avg_month_net_price : 2.18
         * avg_month_final_price : 21.17
         * min_month_net_price : 1.53
         * min_month_final_price : 20.19
         */

        private String avg_month_net_price;
        private String avg_month_final_price;
        private String min_month_net_price;
        private String min_month_final_price;

        public String getAvg_month_net_price() {
            return avg_month_net_price;
        }

        public void setAvg_month_net_price(String avg_month_net_price) {
            this.avg_month_net_price = avg_month_net_price;
        }

        public String getAvg_month_final_price() {
            return avg_month_final_price;
        }

        public void setAvg_month_final_price(String avg_month_final_price) {
            this.avg_month_final_price = avg_month_final_price;
        }

        public String getMin_month_net_price() {
            return min_month_net_price;
        }

        public void setMin_month_net_price(String min_month_net_price) {
            this.min_month_net_price = min_month_net_price;
        }

        public String getMin_month_final_price() {
            return min_month_final_price;
        }

        public void setMin_month_final_price(String min_month_final_price) {
            this.min_month_final_price = min_month_final_price;
        }
    }

    /**
     * Each style id of the response keys its price list; get gives null for a style it lacks.
     */
    public static class PriceTrendListBean extends HashMap<String, List<String>> {
    }

    /**
     * One charted style; year and exhaust stay text, for example "2017" and "1.6", and style_id
     * matches a key of the trend map.
     */
    public static class StyleListBean {
        /**
         * style_id : 31379
         * style_name : 2017款 1.6L 手动乐窝版
         * year : 2017
         * exhaust : 1.6
         */

        private String style_id;
        private String style_name;
        private String year;
        private String exhaust;

        public String getStyle_id() {
            return style_id;
        }

        public void setStyle_id(String style_id) {
            this.style_id = style_id;
        }

        public String getStyle_name() {
            return style_name;
        }

        public void setStyle_name(String style_name) {
            this.style_name = style_name;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getExhaust() {
            return exhaust;
        }

        public void setExhaust(String exhaust) {
            this.exhaust = exhaust;
        }
    }
}
