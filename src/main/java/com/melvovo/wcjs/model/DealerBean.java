/*
 * Holds a list of dealer entries, each with contact details, two coordinate pairs, price and
 * discount text, an image list and a nested sales contact. Each value sits in a private field
 * behind a getter and setter, except cut_price, which is a public field read and written directly.
 * Prices and coordinates are kept as strings, so callers convert them before doing arithmetic.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class DealerBean {


    /**
     * Stays null until a list is set, so callers check it before iterating.
     */
    private List<DataBean> data;


    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    public static class DataBean {
        /**
         * Public and without accessors, unlike every other field here, so code that reads values
         * only through getters never sees it.
         */
        public String cut_price;
        private String dealer_id;
        private String company_simple;
        private String sell_phone;
        private String address;
        private String business_area;
        /**
         * A boolean, so a missing value reads as false; its getter is named isIs_signed.
         */
        private boolean is_signed;
        /**
         * Each coordinate is text, so a caller parses latitude and longitude before computing with
         * them, and Double.parseDouble throws on a null or empty string.
         */
        private String map_lon_baidu;
        private String map_lat_baidu;
        private String service_description;
        private String discount_description;
        private String map_lat_tencent;
        private String map_lon_tencent;
        /**
         * An int, so it is 0 when never set, and an unset value can't be told apart from a real
         * distance of 0.
         */
        private int distance;
        /**
         * This SalesInfoBean is its own type, distinct from the one nested in DealerInfoBean even
         * though both hold a uid and a name.
         */
        private SalesInfoBean sales_info;
        private String discount_info;
        private String final_price;

        private List<String> images;

        public String getDealer_id() {
            return dealer_id;
        }

        public void setDealer_id(String dealer_id) {
            this.dealer_id = dealer_id;
        }

        public String getCompany_simple() {
            return company_simple;
        }

        public void setCompany_simple(String company_simple) {
            this.company_simple = company_simple;
        }

        public String getSell_phone() {
            return sell_phone;
        }

        public void setSell_phone(String sell_phone) {
            this.sell_phone = sell_phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public String getBusiness_area() {
            return business_area;
        }

        public void setBusiness_area(String business_area) {
            this.business_area = business_area;
        }

        public String getDiscount_info() {
            return discount_info;
        }

        public void setDiscount_info(String discount_info) {
            this.discount_info = discount_info;
        }

        public String getMap_lat_baidu() {
            return map_lat_baidu;
        }

        public void setMap_lat_baidu(String map_lat_baidu) {
            this.map_lat_baidu = map_lat_baidu;
        }

        public String getMap_lon_baidu() {
            return map_lon_baidu;
        }

        public void setMap_lon_baidu(String map_lon_baidu) {
            this.map_lon_baidu = map_lon_baidu;
        }

        public boolean isIs_signed() {
            return is_signed;
        }

        public void setIs_signed(boolean is_signed) {
            this.is_signed = is_signed;
        }

        public String getService_description() {
            return service_description;
        }

        public void setService_description(String service_description) {
            this.service_description = service_description;
        }

        public String getDiscount_description() {
            return discount_description;
        }

        public void setDiscount_description(String discount_description) {
            this.discount_description = discount_description;
        }

        public String getMap_lat_tencent() {
            return map_lat_tencent;
        }

        public void setMap_lat_tencent(String map_lat_tencent) {
            this.map_lat_tencent = map_lat_tencent;
        }

        public String getMap_lon_tencent() {
            return map_lon_tencent;
        }

        public void setMap_lon_tencent(String map_lon_tencent) {
            this.map_lon_tencent = map_lon_tencent;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public SalesInfoBean getSales_info() {
            return sales_info;
        }

        public void setSales_info(SalesInfoBean sales_info) {
            this.sales_info = sales_info;
        }

        /**
         * Returns the stored list rather than a copy, and null if no images were set.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public static class SalesInfoBean {

            private String uid;
            private String name;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
