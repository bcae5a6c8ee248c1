/*
 * Holds a list of dealer records, each a mutable bean whose getters and setters only read and
 * write their own field, with no checks, conversions or copies. Callers fill a DealermodelList
 * with setData and read it back with getData. Each DataBean carries contact text, two separate
 * latitude and longitude pairs kept as strings, a signed flag, an integer distance and a list of
 * image strings.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class DealermodelList {

    /**
     * Null until setData is called; the list passed in is stored by reference, so later changes
     * the caller makes to it are visible through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be created without an enclosing DealermodelList
     * instance.
     */
    public static class DataBean {

        private String dealer_id;
        private String company_simple;
        private String sell_phone;
        private String address;
        private String business_area;
        /**
         * Coordinates are kept as text and never parsed here; any number format check or
         * conversion is left to the caller.
         */
        private String map_lat_baidu;
        private String map_lon_baidu;
        private boolean is_signed;
        private String service_description;
        private String discount_description;

        /**
         * A second coordinate pair, independent of the first; setting one pair never changes the
         * other, so both must be set to keep them in step.
         */
        private String map_lat_tencent;
        private String map_lon_tencent;

        /**
         * Defaults to 0, and is_signed to false, when never set, so an unset record cannot be told
         * from a real zero distance or an unsigned dealer.
         */
        private int distance;
        private String is_sell_model_ids;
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

        public String getBusiness_area() {
            return business_area;
        }

        public void setBusiness_area(String business_area) {
            this.business_area = business_area;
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

        public String getIs_sell_model_ids() {
            return is_sell_model_ids;
        }

        public void setIs_sell_model_ids(String is_sell_model_ids) {
            this.is_sell_model_ids = is_sell_model_ids;
        }

        public List<String> getImages() {
            return images;
        }

        /**
         * Stores the caller's list itself rather than a copy; null is accepted and is returned as
         * is by getImages.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
