/*
 * Holds the cuts response as CutsModel, one DataBean and a list of StylesBean, one per style
 * offer. Each offer names the dealer, its area and its sales phone, gives the final, original and
 * cut price with a percent, and gives the dealer's coordinates. Every field except the signed flag
 * is a String, so prices and lat/lng must be parsed before any arithmetic or map use.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /mina/car/cuts: the price cuts dealers near the user give on a series' styles.
 */
public class CutsModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<StylesBean> styles;

        public List<StylesBean> getStyles() {
            return styles;
        }

        public static class StylesBean {
            private String dealer_id;
            private String style_name;
            private String thumb;
            private String company_simple;
            private String business_area;
            private String sell_phone;
            private String final_price;
            private String original_price;
            private String cut_price;
            private String percent;
            private String lat;
            private String lng;
            /**
             * Defaults to false when absent. It is read through isIs_signed, the getter name that
             * a boolean field with this name gets.
             */
            private boolean is_signed;

            public String getDealer_id() {
                return dealer_id;
            }

            public String getStyle_name() {
                return style_name;
            }

            public String getThumb() {
                return thumb;
            }

            public String getCompany_simple() {
                return company_simple;
            }

            public String getBusiness_area() {
                return business_area;
            }

            public String getSell_phone() {
                return sell_phone;
            }

            public String getFinal_price() {
                return final_price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getCut_price() {
                return cut_price;
            }

            public String getPercent() {
                return percent;
            }

            /**
             * Comes as text, like lng below, so a null or blank value has to be handled before
             * parsing it to a number.
             */
            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public boolean isIs_signed() {
                return is_signed;
            }
        }
    }
}
