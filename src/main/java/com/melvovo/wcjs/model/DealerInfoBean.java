/*
 * Wraps one dealer's details under a status and a message, with the dealer data held as a single
 * object rather than a list. Each field is private behind a getter and setter, and the nested
 * sales contact has its own uid-and-name type.
 */
package com.melvovo.wcjs.model;

public class DealerInfoBean {


    /**
     * The status is kept as text, so comparing it with a numeric code means comparing strings or
     * parsing first.
     */
    private String status;
    private String msg;
    /**
     * Null until set; the getter hands back this same object, so edits made through it change this
     * bean.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String dealer_id;
        /**
         * company and company_simple are separate fields with their own accessors, so setting one
         * leaves the other unchanged.
         */
        private String company;
        private String company_simple;
        private String sell_phone;
        private String address;
        /**
         * Coordinates are strings and must be parsed before use, and parsing fails on null or
         * empty text.
         */
        private String map_lon_baidu;
        private String map_lat_baidu;
        private String business_area;
        /**
         * Text here, while DealerBean.DataBean keeps is_signed as a boolean, so copying a value
         * between the two needs an explicit conversion.
         */
        private String is_signed;
        /**
         * A single image string, unlike the image list in DealerBean.DataBean.
         */
        private String dealer_image;
        private SalesInfoBean sales_info;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCompany_simple() {
            return company_simple;
        }

        public void setCompany_simple(String company_simple) {
            this.company_simple = company_simple;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSell_phone() {
            return sell_phone;
        }

        public void setSell_phone(String sell_phone) {
            this.sell_phone = sell_phone;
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

        public String getDealer_id() {
            return dealer_id;
        }

        public void setDealer_id(String dealer_id) {
            this.dealer_id = dealer_id;
        }

        public String getBusiness_area() {
            return business_area;
        }

        public void setBusiness_area(String business_area) {
            this.business_area = business_area;
        }

        public String getIs_signed() {
            return is_signed;
        }

        public void setIs_signed(String is_signed) {
            this.is_signed = is_signed;
        }

        public String getDealer_image() {
            return dealer_image;
        }

        public void setDealer_image(String dealer_image) {
            this.dealer_image = dealer_image;
        }

        public SalesInfoBean getSales_info() {
            return sales_info;
        }

        public void setSales_info(SalesInfoBean sales_info) {
            this.sales_info = sales_info;
        }

        /**
         * Separate from DealerBean.DataBean.SalesInfoBean despite having the same fields, so an
         * instance of one can't be assigned to the other.
         */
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
