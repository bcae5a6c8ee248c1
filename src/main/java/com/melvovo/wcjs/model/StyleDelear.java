/*
 * Holds the styles a dealer sells for one series as a list of groups. Each group has a type label
 * and the styles under it, and each style carries its id, name, dealer id, year, three prices and
 * discount text. StoreSaleBean reuses DataBean for its per-model groups.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /Mina/Dealer/styles: the styles of a series a dealer sells, grouped (by year or engine).
 */
public class StyleDelear {
    /**
     * The top-level data is the list itself, not an object wrapping one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private List<StylesBean> styles;

        public String getType() {
            return type;
        }

        public List<StylesBean> getStyles() {
            return styles;
        }

        public static class StylesBean {
            private String style_id;
            private String style_name;
            private String dealer_id;
            private String year;
            /**
             * Cut, final and original prices are separate strings, and none is derived from
             * another here; parse them before doing any arithmetic.
             */
            private String cut_price;
            private String final_price;
            private String original_price;
            private String discount_info;

            public String getStyle_id() {
                return style_id;
            }

            public String getStyle_name() {
                return style_name;
            }

            public String getDealer_id() {
                return dealer_id;
            }

            public String getYear() {
                return year;
            }

            public String getCut_price() {
                return cut_price;
            }

            public String getFinal_price() {
                return final_price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getDiscount_info() {
                return discount_info;
            }
        }
    }
}
